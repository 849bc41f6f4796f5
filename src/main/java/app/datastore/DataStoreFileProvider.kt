/*
 * Resolves the owner's file inside the app's files directory, so name "settings" gives
 * datastore/settings.preferences_pb there.
 */
package app.datastore

import android.content.Context
import java.io.File

class DataStoreFileProvider(
    private val context: Context,
    private val owner: DataStoreDelegate
) : Function0<File> {

    override fun invoke(): File {
        return File(context.applicationContext.filesDir, "datastore/${owner.name}.preferences_pb")
    }

}
