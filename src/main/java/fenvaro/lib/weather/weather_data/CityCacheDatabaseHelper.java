/*
 * Creates the SQLite schema for one city cache table through the SQLiteOpenHelper lifecycle: the
 * platform calls onCreate when the database file is first created, and onCreate builds CityEntity
 * keyed by an auto-increment databaseId.
 */
package fenvaro.lib.weather.weather_data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class CityCacheDatabaseHelper extends SQLiteOpenHelper {


    /**
     * Name, cursor factory and version go unchanged to SQLiteOpenHelper; the stored version
     * compared with this one decides whether the platform calls onCreate or onUpgrade.
     */
    public CityCacheDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing CityEntity table untouched. Each row holds a city's
        // coordinates, UTC offset, update time and the ids of its last current, daily and hourly
        // weather entries. The name columns and field1 to field4 accept null.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `CityEntity` (" +
                        "`databaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`cityEntityId` INTEGER NOT NULL, " +
                        "`lat` REAL NOT NULL, " +
                        "`lon` REAL NOT NULL, " +
                        "`lastUpdateTime` INTEGER NOT NULL, " +
                        "`lastCurrentWeatherEntityId` INTEGER NOT NULL, " +
                        "`lastDailyWeatherEntityId` INTEGER NOT NULL, " +
                        "`lastHourlyWeatherEntityId` INTEGER NOT NULL, " +
                        "`isLocatedCity` INTEGER NOT NULL, " +
                        "`sort` INTEGER NOT NULL, " +
                        "`cityNameRenamed` TEXT, " +
                        "`cityNameOrigin` TEXT, " +
                        "`cityCountryName` TEXT, " +
                        "`cityRegionName` TEXT, " +
                        "`utcOffset` REAL NOT NULL, " +
                        "`field1` TEXT, " +
                        "`field2` TEXT, " +
                        "`field3` TEXT, " +
                        "`field4` TEXT" +
                        ")"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
