/*
 * Holds two Object fields whose meaning depends on the constructor. Built from a
 * WorkDatabase_Impl, it stores work names through an insert adapter inside a transaction and lists
 * the names for a work spec id. Built from a c5_2 and a flag name, resolveFlag reads that flag
 * through the content resolver and caches results in static maps of u4_2, guarded by a lock on
 * that class. Each method casts the fields to the types its own constructor stored, so a call on
 * an instance built another way throws ClassCastException.
 */
package app.dispatch2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.workmodel.WorkName;
import app.workmodel.WorkNameAccess;
import app.workmodel.WorkNameInsertAdapter;
import db.room.support.RoomDatabase;
import db.room.support.RoomStatement;
import ad.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;

public final class WorkDataStore
        implements WorkNameAccess {

    public final Object source;
    public final Object key;

    public WorkDataStore(WorkDatabase_Impl database) {
        this.source = database;
        this.key = new WorkNameInsertAdapter(database);
    }

    @Override
    public void insert(WorkName workSpec) {
        RoomDatabase database = (WorkDatabase_Impl) this.source;
        // Checked before the transaction starts; endTransaction in finally rolls back unless
        // setTransactionSuccessful was reached, e.g. when the adapter throws.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((WorkNameInsertAdapter) this.key).insert(workSpec);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList getNames(String workSpecId) {
        RoomStatement statement = RoomStatement.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
        // A null id binds SQL NULL, and since work_spec_id=NULL is never true, the result is an
        // empty list.
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.source;
        database.assertNotMainThread();
        Cursor cursor = ViewFinder.query(database, statement, false);
        try {
            ArrayList names = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null names stay as null entries; the finally block closes the cursor and
                // releases the statement even if reading fails.
                names.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return names;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public Object resolveFlag() {
        c5_2 source2 = (c5_2) this.source;
        String key2 = (String) this.key;
        ContentResolver resolver = source2.a.getContentResolver();
        Uri uri = u4_2.a;
        Object obj;
        synchronized (u4_2.class) {
            // The first call creates the cache, a fresh token j and a content observer; later
            // calls clear every cache map and replace the token when flag d was set since the last
            // check.
            if (u4_2.e == null) {
                u4_2.d.set(false);
                u4_2.e = new HashMap(16, 1.0f);
                u4_2.j = new Object();
                resolver.registerContentObserver(u4_2.a, true, new s4_2(null));
            } else if (u4_2.d.getAndSet(false)) {
                u4_2.e.clear();
                u4_2.f.clear();
                u4_2.g.clear();
                u4_2.h.clear();
                u4_2.i.clear();
                u4_2.j = new Object();
            }
            obj = u4_2.j;
            // A cached key returns at once, including a null cached for a key the provider did not
            // have.
            if (u4_2.e.containsKey(key2)) {
                String str = (String) u4_2.e.get(key2);
                return str != null ? str : null;
            }
            int length = u4_2.k.length;
        }
        // Not cached: query the provider outside the lock.
        Cursor query = resolver.query(u4_2.a, null, null, new String[]{key2}, null);
        if (query == null) {
            return null;
        }
        String string;
        try {
            if (!query.moveToFirst()) {
                synchronized (u4_2.class) {
                    // Cache writes happen only if the token is unchanged, so the results of a
                    // query that overlapped a cache clear are not stored.
                    if (obj == u4_2.j) {
                        u4_2.e.put(key2, null);
                    }
                }
                return null;
            }
            // The value is column 1 of the first row.
            string = query.getString(1);
        } finally {
            query.close();
        }
        if (string != null && string.equals(null)) {
            string = null;
        }
        synchronized (u4_2.class) {
            if (obj == u4_2.j) {
                u4_2.e.put(key2, string);
            }
        }
        return string;
    }

    public WorkDataStore(AppMeasurementDynamiteService appMeasurementDynamiteService, c1_2 service) {
        this.key = appMeasurementDynamiteService;
        this.source = service;
    }

    public WorkDataStore(c5_2 flagSource, String flagName) {
        this.source = flagSource;
        this.key = flagName;
    }
}
