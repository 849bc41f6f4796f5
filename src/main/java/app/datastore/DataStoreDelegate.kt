/*
 * Builds one shared object on the first getValue call and returns that cached instance on every
 * later call. Only the application context of thisRef is handed on. Its file comes from
 * DataStoreFileProvider, named after name, and produceMigrations and scope are used only during
 * that first build.
 */
package app.datastore

import android.content.Context
import app.model.Helpers
import kotlin.reflect.KProperty

/***
 * name: The name of dataStore
 * produceMigrations: produces the migrations to run on the dataStore
 * scope: scope handed to the dataStore
 *
 */
class DataStoreDelegate(
    val name: String,
    private val produceMigrations: (Context) -> kotlin.collections.List<z0.d_2<d1.e_2>>,
    private val scope: sm.c0_2
) {
    @Volatile
    private var cachedDataStore: d1.c_2? = null
    private val lock = Any()

    fun getValue(property: KProperty<*>, thisRef: Context): d1.c_2 {
        // This is double-checked locking. The @Volatile read skips the lock once the object is
        // built, and the second null check inside the lock stops two threads that both saw null
        // from building it twice.
        return cachedDataStore ?: synchronized(lock) {
            if (cachedDataStore == null) {
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                val corruptionHandler = a1.a_2()
                val preferenceAgent =
                    b1.f_2(
                        sn.m_2.a,
                        d1.d_2(DataStoreFileProvider(applicationContext, this))
                    )
                cachedDataStore = d1.c_2(
                    d1.c_2(
                        z0.m_2(
                            preferenceAgent,
                            Helpers.singletonListOf(
                                z0.e_2(migrations, null)
                            ),
                            corruptionHandler,
                            scope
                        )
                    )
                )
            }
            return cachedDataStore!!
        }
    }

}
