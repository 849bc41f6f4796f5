/*
 * Creates a city table through SQLiteOpenHelper. When the platform first creates the database file
 * it calls onCreate, which builds CityEntity with an auto-increment cityId key. Each row holds one
 * city's flags and sort order, and a separate last-update timestamp for each kind of weather data.
 * It also stores localized and English names for the city, region, country and admin area, plus
 * coordinates and time-zone details.
 */
package fenvaro.lib.weather.weather_data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class CityDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Passes its arguments unchanged to SQLiteOpenHelper, which opens the named database when it
     * is first requested and compares the stored version with this one.
     */
    public CityDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps a table that is already present. Every INTEGER and REAL column is
        // NOT NULL, so an insert must supply the flags, sort order, each timestamp, both
        // coordinates, timezoneGmtOffset and timezoneIsDaylightSaving. The TEXT columns accept
        // null.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS `CityEntity` (" +
                        "`cityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`isLocatedCity` INTEGER NOT NULL, " +
                        "`isCityPlaceHolder` INTEGER NOT NULL, " +
                        "`sort` INTEGER NOT NULL, " +
                        "`lastUpdateTime` INTEGER NOT NULL, " +
                        "`lastUpdateCurrentWeatherTime` INTEGER NOT NULL, " +
                        "`lastUpdateDailyWeatherTime` INTEGER NOT NULL, " +
                        "`lastUpdateHourlyWeatherTime` INTEGER NOT NULL, " +
                        "`lastUpdateAlertInfoTime` INTEGER NOT NULL, " +
                        "`lastUpdateCloudMapTime` INTEGER NOT NULL, " +
                        "`lastUpdateLifeIndexInfoTime` INTEGER NOT NULL, " +
                        "`dataLang` TEXT, " +
                        "`cityKey` TEXT, " +
                        "`cityLocalizedName` TEXT, " +
                        "`cityEnglishName` TEXT, " +
                        "`cityLatitude` REAL NOT NULL, " +
                        "`cityLongitude` REAL NOT NULL, " +
                        "`regionId` TEXT, " +
                        "`regionLocalizedName` TEXT, " +
                        "`regionEnglishName` TEXT, " +
                        "`countryId` TEXT, " +
                        "`countryLocalizedName` TEXT, " +
                        "`countryEnglishName` TEXT, " +
                        "`adminId` TEXT, " +
                        "`adminLocalizedName` TEXT, " +
                        "`adminEnglishName` TEXT, " +
                        "`timezoneCode` TEXT, " +
                        "`timezoneName` TEXT, " +
                        "`timezoneGmtOffset` REAL NOT NULL, " +
                        "`timezoneIsDaylightSaving` INTEGER NOT NULL, " +
                        "`timezoneNextOffsetChange` TEXT" +
                        ")"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
