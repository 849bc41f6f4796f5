/*
 * Lets a subclass define how one item is bound to Room's shared statement, then executes that
 * statement as an insert.
 */
package db.room.support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one bound statement per call, reusing the statement handed out by acquire.
 */
public abstract class TransactionRunner extends SharedSQLiteStatement
{
    public TransactionRunner(RoomDatabase database) {
        super(database);
    }
    
    /**
     * Must set every placeholder from item, since runInTransaction executes the statement as soon
     * as this returns.
     */
    public abstract void bind(SupportSQLiteStatement statement, Object item);
    
    public void runInTransaction(final Object o) {
        final SupportSQLiteStatement statement = this.acquire();
        try {
            bind(statement, o);
            // Executed as an insert; the returned row id is discarded.
            statement.executeInsert();
        }
        finally {
            // Release sits in finally so the shared statement goes back even when binding or the
            // insert throws.
            this.release(statement);
        }
    }
}
