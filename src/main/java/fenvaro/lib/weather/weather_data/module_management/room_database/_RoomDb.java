/*
 * Room database exposing CityDao, with Migration constants that each raise the schema by exactly
 * one version using ALTER TABLE. The constants are meant for the Room builder, and Room chains
 * them from the stored version to the current one, so a version 2 database reaching 5 runs 2→3,
 * then 3→4, then 4→5 in that order. A gap in the chain leaves Room without a path for that
 * upgrade.
 */
package fenvaro.lib.weather.weather_data.module_management.room_database;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.CityDao;

/**
 * Room database for the city data. Each migration adds the columns that the
 * next schema version of {@code _CityDataEntity} needs.
 */
public abstract class _RoomDb extends RoomDatabase {
    public abstract CityDao getCityDao();

    public static final Migration MIGRATION_1_TO_2 = new Migration(1, 2) {
        @Override
        public final void migrate(@NonNull SupportSQLiteDatabase database) {
            // A TEXT column with no default is nullable, so rows that already exist read NULL here
            // after the upgrade.
            database.execSQL("ALTER TABLE " + "`_CityDataEntity`" + " add `timezoneGmtId` TEXT");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 1->2");
        }
    };

    public static final Migration MIGRATION_2_TO_3 = new Migration(2, 3) {
        @Override
        public final void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE " + "`_CityDataEntity`" + " add `countryId` TEXT");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 2->3");
        }
    };

    public static final Migration MIGRATION_3_TO_4 = new Migration(3, 4) {
        @Override
        public final void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite adds one column per ALTER TABLE statement, so the two new keys need two
            // separate statements.
            database.execSQL("ALTER TABLE " + "`_CityDataEntity`" + " add `OpenWeather_CityKey` TEXT");
            database.execSQL("ALTER TABLE " + "`_CityDataEntity`" + " add `LatLon_CityKey` TEXT");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 3->4");
        }
    };

    public static final Migration MIGRATION_4_TO_5 = new Migration(4, 5) {
        @Override
        public final void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE " + "`_CityDataEntity`" + " add `locationName` TEXT");
            // The BLOB column also has no default, so existing rows hold NULL until rewritten.
            database.execSQL("ALTER TABLE " + "`_CityDataEntity`" + " add `optionalLocationNamesBytes` BLOB");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 4->5");
        }
    };

    public static final Migration MIGRATION_5_TO_6 = new Migration(5, 6) {
        @Override
        public final void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite rejects adding a NOT NULL column to a table without a default, so DEFAULT 0
            // is required, and every existing row reads 0.
            database.execSQL("ALTER TABLE " + "`_CityDataEntity`" + " add `locationNameByUser` INTEGER DEFAULT 0 NOT NULL");
            Log.d("_RoomDb", "_RoomDataBaseModuleManager.migrate: 5->6");
        }
    };
}
