/*
 * Concrete Room database behind AppDataBase. It builds the open helper that creates, validates and
 * drops tb_horoscope_info, registers that table for change tracking, clears it on request and
 * hands out one lazily made DAO. Room calls createAllTables and onCreate on first creation, and
 * onOpen on every open, which stores the connection and starts tracking. onValidateSchema checks
 * the table on disk against the expected columns. The identity hash written into room_master_table
 * is the same one passed to RoomOpenHelper, which compares them when the database opens.
 */
package com.quavitia.lib_moon_data.astrology.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dispatch2.HoroscopeInfoDaoImpl
import jf.HoroscopeInfoDao

import java.util.HashMap
import java.util.HashSet

class AppDataBase_Impl : AppDataBase() {
  /**
   * Built on the first getHoroscopeDao call, so every caller shares one DAO bound to this
   * database.
   */
  private val _horoscopeInfoDao: HoroscopeInfoDaoImpl by lazy {
    HoroscopeInfoDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) carries schema version 1, which matches the version declared on AppDataBase.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column names, types and NOT NULL flags must agree with onValidateSchema and with
        // TableHoroscopeInfo, or validation fails when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_horoscope_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateRange` TEXT NOT NULL, `constellationType` INTEGER NOT NULL, `dataType` INTEGER NOT NULL, `data` TEXT NOT NULL, `lang` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a48074c51a6aeef1f3c10f91bfce282')")
      }

      // After the drop, each registered callback is told that a destructive migration happened.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tb_horoscope_info`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the opened connection and sets up invalidation tracking on it before the
        // callbacks' onOpen runs, so the callbacks see a tracked database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected shape: seven NOT NULL columns with no defaults, only id at primary-key position
        // 1, and no foreign keys or indices. If the table on disk lacked lang, TableInfo.read
        // would return six columns, equals would fail, and the message would list both the
        // Expected and the Found shapes.
        val _columnsTbHoroscopeInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsTbHoroscopeInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbHoroscopeInfo.put("dateRange", TableInfo.Column("dateRange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbHoroscopeInfo.put("constellationType", TableInfo.Column("constellationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbHoroscopeInfo.put("dataType", TableInfo.Column("dataType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbHoroscopeInfo.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbHoroscopeInfo.put("lang", TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTbHoroscopeInfo.put("lastUpdateTime", TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTbHoroscopeInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTbHoroscopeInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTbHoroscopeInfo: TableInfo = TableInfo("tb_horoscope_info", _columnsTbHoroscopeInfo, _foreignKeysTbHoroscopeInfo, _indicesTbHoroscopeInfo)
        val _existingTbHoroscopeInfo: TableInfo = TableInfo.read(db, "tb_horoscope_info")
        if (!_infoTbHoroscopeInfo.equals(_existingTbHoroscopeInfo)) {
          return RoomOpenHelper.ValidationResult(false, "tb_horoscope_info(com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo).\n Expected:\n" + _infoTbHoroscopeInfo + "\n Found:\n" + _existingTbHoroscopeInfo)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9a48074c51a6aeef1f3c10f91bfce282", "7454caca169f60eebb8f7e3a21aa385e")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Only tb_horoscope_info is observed, with no shadow tables or views, so change notifications
   * cover that table alone.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_horoscope_info")
  }

  /**
   * Must run off the main thread. Rows are deleted inside a transaction. The finally block always
   * ends the transaction and forces a full WAL checkpoint. It runs VACUUM only when no outer
   * transaction is still open, because SQLite refuses VACUUM inside a transaction.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `tb_horoscope_info`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Records that the DAO needs no type converters, since the entity's columns are plain String,
   * Int and Long.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(HoroscopeInfoDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Both this set and the list below are empty because version 1 has no auto-migrations.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getHoroscopeDao(): HoroscopeInfoDao = _horoscopeInfoDao
}
