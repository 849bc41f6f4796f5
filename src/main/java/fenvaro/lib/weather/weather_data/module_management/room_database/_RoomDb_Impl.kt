/*
 * Room database implementation for a single city table at schema version 6. createOpenHelper wires
 * a RoomOpenHelper delegate that creates, drops, opens and validates the `_CityDataEntity` table,
 * then asks the configured factory for the SQLite helper; Room calls these hooks while opening the
 * database. The invalidation tracker observes the same table, clearAllTables empties it, and
 * getCityDao hands out one lazily built DAO. No auto-migrations or type converters are declared.
 */
package fenvaro.lib.weather.weather_data.module_management.room_database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.gms.internal.ads.zb0
import dao.CityDao
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "KotlinNullnessAnnotation")
public class _RoomDb_Impl : _RoomDb() {
  /**
   * Built on the first getCityDao call and reused afterwards; Kotlin's default lazy is
   * synchronized, so concurrent first calls share one instance.
   */
  private val _cityDao: Lazy<zb0> = lazy {
    zb0(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 6 is the schema version that the open helper compares with the database's stored version
    // to choose between creating the schema and migrating it.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(6) {
      open override fun createAllTables(db: SupportSQLiteDatabase) {
        // Primitive fields are NOT NULL while text and blob columns allow null; cityId is the only
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_CityDataEntity` (`cityId` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `locationName` TEXT, `locationNameByUser` INTEGER NOT NULL, `optionalLocationNamesBytes` BLOB, `cityName` TEXT, `isLocatedCity` INTEGER NOT NULL, `timezoneGmtOffset` REAL NOT NULL, `timezoneGmtId` TEXT, `adminName` TEXT, `countryName` TEXT, `countryId` TEXT, `regionName` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `cityKey` TEXT, `Accu_CityKey` TEXT, `WorldWeatherOnline_CityKey` TEXT, `WeatherBit_CityKey` TEXT, `OpenWeather_CityKey` TEXT, `LatLon_CityKey` TEXT, `settingsBytes` BLOB, PRIMARY KEY(`cityId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the identity hash so that later opens can check the on-disk schema against this
        // code; it must equal the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '061ada02805df21c7f5c58b36d96106d')")
      }

      open override fun dropAllTables(db: SupportSQLiteDatabase) {
        // The table is dropped before the callbacks run, so onDestructiveMigration observers see
        // the database with it already gone.
        db.execSQL("DROP TABLE IF EXISTS `_CityDataEntity`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      open override fun onCreate(db: SupportSQLiteDatabase) {
        // Forwards the creation event to each registered callback, in list order.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      open override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is stored and the invalidation tracker set up before the callbacks run, so
        // a callback that queries through Room finds both ready.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      open override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before migrations run, so that migration SQL does not fire
        // them.
        dropFtsSyncTriggers(db)
      }

      open override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 22 matches the 22 columns put below.
        val _columnsCityDataEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(22)
        // The arguments are name, affinity, not-null flag, primary-key position (1 for cityId, 0
        // for every other column), default value and origin.
        _columnsCityDataEntity.put("cityId", TableInfo.Column("cityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("locationName", TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("locationNameByUser", TableInfo.Column("locationNameByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("optionalLocationNamesBytes", TableInfo.Column("optionalLocationNamesBytes", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("cityName", TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("isLocatedCity", TableInfo.Column("isLocatedCity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("timezoneGmtOffset", TableInfo.Column("timezoneGmtOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("timezoneGmtId", TableInfo.Column("timezoneGmtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("adminName", TableInfo.Column("adminName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("countryName", TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("countryId", TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("regionName", TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("cityKey", TableInfo.Column("cityKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("Accu_CityKey", TableInfo.Column("Accu_CityKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("WorldWeatherOnline_CityKey", TableInfo.Column("WorldWeatherOnline_CityKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("WeatherBit_CityKey", TableInfo.Column("WeatherBit_CityKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("OpenWeather_CityKey", TableInfo.Column("OpenWeather_CityKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("LatLon_CityKey", TableInfo.Column("LatLon_CityKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDataEntity.put("settingsBytes", TableInfo.Column("settingsBytes", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCityDataEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCityDataEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCityDataEntity: TableInfo = TableInfo("_CityDataEntity", _columnsCityDataEntity, _foreignKeysCityDataEntity, _indicesCityDataEntity)
        // Reads the table's live schema from SQLite so it can be compared with the expected
        // description above.
        val _existingCityDataEntity: TableInfo = TableInfo.read(db, "_CityDataEntity")
        if (!_infoCityDataEntity.equals(_existingCityDataEntity)) {
          // A false result makes RoomOpenHelper fail the open, carrying this expected-versus-found
          // text.
          return RoomOpenHelper.ValidationResult(false, "_CityDataEntity(fenvaro.lib.weather.weather_data.module_management.room_database._CityDataEntity).\n"
                  + " Expected:\n" + _infoCityDataEntity + "\n"
                  + " Found:\n" + _existingCityDataEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "061ada02805df21c7f5c58b36d96106d",
    "afc278246b2710d35d601d3dec5e2ad1")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The factory from the configuration decides the concrete SQLite helper, and the database name
    // comes from config.name.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun clearAllTables() {
    // Required by RoomDatabase: empties the only table in one transaction.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `_CityDataEntity`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even on failure; if setTransactionSuccessful was not reached, the delete is rolled
      // back.
      super.endTransaction()
    }
  }

  /**
   * Empty, so Room has no generated migrations to apply between versions.
   */
  public open override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = listOf<Migration>()

  public open override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()

  public open override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>  {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // CityDao is mapped to an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(CityDao::class.java, Collections.emptyList<Class<*>>())
    return _typeConvertersMap
  }

  /**
   * No shadow tables or views are mapped, so observers are notified only of changes to
   * `_CityDataEntity`.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0),
      HashMap<String, Set<String>>(0), "_CityDataEntity")

  /**
   * Every call returns the same DAO instance held by the lazy field.
   */
  public override fun getCityDao(): CityDao = _cityDao.value
}
