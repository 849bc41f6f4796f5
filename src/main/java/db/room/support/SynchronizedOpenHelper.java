/*
 * Implements SupportSQLiteOpenHelper and OpenHelperDelegateHolder; close is the only synchronized
 * member, locking on the instance, and getDelegate returns null.
 */
package db.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SynchronizedOpenHelper implements SupportSQLiteOpenHelper, OpenHelperDelegateHolder
{
    public SynchronizedOpenHelper() {
        throw null;
    }
    
    @Override
    public final synchronized void close() {
        throw null;
    }
    
    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return null;
    }
    
    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }
    
    @Override
    public final void setWriteAheadLoggingEnabled(final boolean b) {
        throw null;
    }
}
