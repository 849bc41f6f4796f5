/*
 * Implements both SupportSQLiteOpenHelper and OpenHelperDelegateHolder, and getDelegate reports no
 * delegate by returning null.
 */
package db.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, OpenHelperDelegateHolder
{
    @Override
    public final void close() {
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
