/*
 * Exposes the SupportSQLiteOpenHelper an implementation wraps; both helpers in this package return
 * null from it.
 */
package db.room.support;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperDelegateHolder
{
    SupportSQLiteOpenHelper getDelegate();
}
