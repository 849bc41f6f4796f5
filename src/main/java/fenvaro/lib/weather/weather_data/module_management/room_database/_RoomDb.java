package fenvaro.lib.weather.weather_data.module_management.room_database;

import android.util.Log;

import app.db.c_2;
import dao.CityDataDao;
import db.room.support.l_2;
import w1.a_2;

/**
 * Room database for the city data. Each migration adds the columns that the
 * next schema version of {@code _CityDataEntity} needs.
 */
public abstract class _RoomDb extends l_2 {
    public abstract CityDataDao cityDataDao();

    public static final a_2 MIGRATION_1_TO_2 = new a_2(1, 2) {
        @Override
        public final void a(c_2 database) {
            database.F("ALTER TABLE " + "`_CityDataEntity`" + " add `timezoneGmtId` TEXT");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 1->2");
        }
    };

    public static final a_2 MIGRATION_2_TO_3 = new a_2(2, 3) {
        @Override
        public final void a(c_2 database) {
            database.F("ALTER TABLE " + "`_CityDataEntity`" + " add `countryId` TEXT");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 2->3");
        }
    };

    public static final a_2 MIGRATION_3_TO_4 = new a_2(3, 4) {
        @Override
        public final void a(c_2 database) {
            database.F("ALTER TABLE " + "`_CityDataEntity`" + " add `OpenWeather_CityKey` TEXT");
            database.F("ALTER TABLE " + "`_CityDataEntity`" + " add `LatLon_CityKey` TEXT");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 3->4");
        }
    };

    public static final a_2 MIGRATION_4_TO_5 = new a_2(4, 5) {
        @Override
        public final void a(c_2 database) {
            database.F("ALTER TABLE " + "`_CityDataEntity`" + " add `locationName` TEXT");
            database.F("ALTER TABLE " + "`_CityDataEntity`" + " add `optionalLocationNamesBytes` BLOB");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 4->5");
        }
    };

    public static final a_2 MIGRATION_5_TO_6 = new a_2(5, 6) {
        @Override
        public final void a(c_2 database) {
            database.F("ALTER TABLE " + "`_CityDataEntity`" + " add `locationNameByUser` INTEGER DEFAULT 0 NOT NULL");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 5->6");
        }
    };
}
