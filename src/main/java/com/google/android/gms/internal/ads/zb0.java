/*
 * Stores and loads CityEntry rows in the _CityDataEntity table through Room. getAll reads every
 * column in sort order, count returns the number of rows, insert writes or replaces one row, and
 * delete removes a row by cityId. COLUMNS fixes one column order for the insert placeholders and
 * for the cursor reads. Every method first makes Room's check against blocking calls inside a
 * suspending transaction. Each write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached.
 */
package com.google.android.gms.internal.ads;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.CityDao;
import db.room.support.TransactionRunner;
import entity.CityEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The CityDao of _RoomDb (_RoomDb_Impl creates it under this name): reads and writes the columns
 * of _CityDataEntity, each value bound as a parameter.
 */
public final class zb0 implements CityDao {
    /**
     * This column order is shared by both directions: insert placeholder n (counting from 1) binds
     * column n, and getAll reads that column at index n-1. A change here must therefore move the
     * SQL, the bind indices and the cursor indices together.
     */
    private static final String COLUMNS = "`cityId`,`sort`,`locationName`,`locationNameByUser`,`optionalLocationNamesBytes`,"
            + "`cityName`,`isLocatedCity`,`timezoneGmtOffset`,`timezoneGmtId`,`adminName`,`countryName`,`countryId`,"
            + "`regionName`,`latitude`,`longitude`,`cityKey`,`Accu_CityKey`,`WorldWeatherOnline_CityKey`,"
            + "`WeatherBit_CityKey`,`OpenWeather_CityKey`,`LatLon_CityKey`,`settingsBytes`";

    private final RoomDatabase database;
    /**
     * Built once from the insert SQL and the binding below, then used by every call to insert.
     */
    private final TransactionRunner insertion;
    /**
     * Room's shared statement: acquire hands out the one compiled DELETE, and release must give it
     * back so that the next delete can reuse it.
     */
    private final SharedSQLiteStatement deletion;

    public zb0(RoomDatabase database) {
        this.database = database;
        this.insertion = new TransactionRunner(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes and rewrites a row that clashes on a primary or unique
                // key, so insert also serves as update.
                return "INSERT OR REPLACE INTO `_CityDataEntity` (" + COLUMNS
                        + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                // The cast expects every item given to this runner to be a CityEntry.
                CityEntry e = (CityEntry) item;
                statement.bindLong(1, e.cityId);
                statement.bindLong(2, e.sort);
                bindText(statement, 3, e.locationName);
                // Booleans are stored as the integers 1 and 0, and getAll turns any non-zero value
                // back into true.
                statement.bindLong(4, e.locationNameByUser ? 1 : 0);
                // Nullable text and blob fields go through the helpers, so null becomes SQL NULL.
                // Ints, doubles and booleans are always bound directly.
                bindBlob(statement, 5, e.optionalLocationNamesBytes);
                bindText(statement, 6, e.cityName);
                statement.bindLong(7, e.isLocatedCity ? 1 : 0);
                statement.bindDouble(8, e.timezoneGmtOffset);
                bindText(statement, 9, e.timezoneGmtId);
                bindText(statement, 10, e.adminName);
                bindText(statement, 11, e.countryName);
                bindText(statement, 12, e.countryId);
                bindText(statement, 13, e.regionName);
                statement.bindDouble(14, e.latitude);
                statement.bindDouble(15, e.longitude);
                bindText(statement, 16, e.cityKey);
                bindText(statement, 17, e.accuCityKey);
                bindText(statement, 18, e.worldWeatherOnlineCityKey);
                bindText(statement, 19, e.weatherBitCityKey);
                bindText(statement, 20, e.openWeatherCityKey);
                bindText(statement, 21, e.latLonCityKey);
                bindBlob(statement, 22, e.settingsBytes);
            }
        };
        this.deletion = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `_CityDataEntity` WHERE `cityId` = ?";
            }
        };
    }

    /**
     * Used for every nullable text column: null binds NULL and any other value binds its string.
     * getAll mirrors this with isNull checks.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index);
        else statement.bindString(index, value);
    }

    private static void bindBlob(SupportSQLiteStatement statement, int index, byte[] value) {
        if (value == null) statement.bindNull(index);
        else statement.bindBlob(index, value);
    }

    @Override
    public List<CityEntry> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT " + COLUMNS + " FROM `_CityDataEntity` ORDER BY `sort`", 0);
        // Room's guard that throws if this blocking read is made from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means the query takes no
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The capacity is preset to the row count. An empty table gives an empty list, never
            // null.
            List<CityEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CityEntry e = new CityEntry();
                // Indices follow COLUMNS from 0. Non-null columns are read directly, and nullable
                // ones only after isNull, so NULL stays null.
                e.cityId = cursor.getInt(0);
                e.sort = cursor.getInt(1);
                e.locationName = cursor.isNull(2) ? null : cursor.getString(2);
                e.locationNameByUser = cursor.getInt(3) != 0;
                e.optionalLocationNamesBytes = cursor.isNull(4) ? null : cursor.getBlob(4);
                e.cityName = cursor.isNull(5) ? null : cursor.getString(5);
                e.isLocatedCity = cursor.getInt(6) != 0;
                e.timezoneGmtOffset = cursor.getDouble(7);
                e.timezoneGmtId = cursor.isNull(8) ? null : cursor.getString(8);
                e.adminName = cursor.isNull(9) ? null : cursor.getString(9);
                e.countryName = cursor.isNull(10) ? null : cursor.getString(10);
                e.countryId = cursor.isNull(11) ? null : cursor.getString(11);
                e.regionName = cursor.isNull(12) ? null : cursor.getString(12);
                e.latitude = cursor.getDouble(13);
                e.longitude = cursor.getDouble(14);
                e.cityKey = cursor.isNull(15) ? null : cursor.getString(15);
                e.accuCityKey = cursor.isNull(16) ? null : cursor.getString(16);
                e.worldWeatherOnlineCityKey = cursor.isNull(17) ? null : cursor.getString(17);
                e.weatherBitCityKey = cursor.isNull(18) ? null : cursor.getString(18);
                e.openWeatherCityKey = cursor.isNull(19) ? null : cursor.getString(19);
                e.latLonCityKey = cursor.isNull(20) ? null : cursor.getString(20);
                e.settingsBytes = cursor.isNull(21) ? null : cursor.getBlob(21);
                list.add(e);
            }
            return list;
        } finally {
            // Runs on success and on exception alike. It closes the cursor and returns the query
            // object to Room's pool, so the query must not be used afterwards.
            cursor.close();
            query.release();
        }
    }

    @Override
    public int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `_CityDataEntity`", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // COUNT(*) always yields exactly one row; the fallback to 0 only covers a cursor that
            // has none.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(CityEntry city) {
        database.assertNotSuspendingTransaction();
        // The write commits only if setTransactionSuccessful is reached. An exception from the
        // runner skips that call, and endTransaction then rolls the write back.
        database.beginTransaction();
        try {
            insertion.runInTransaction(city);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(int cityId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deletion.acquire();
        // The id is bound before the transaction begins. Deleting an id that isn't stored changes
        // zero rows and raises nothing.
        statement.bindLong(1, cityId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is returned only after endTransaction, so the shared slot frees up
            // once the work has been committed or rolled back.
            deletion.release(statement);
        }
    }
}
