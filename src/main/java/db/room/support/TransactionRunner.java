package db.room.support;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one bound statement per call, reusing the statement handed out by acquireStatement.
 */
public abstract class TransactionRunner extends HourlyReadTask
{
    public TransactionRunner(BaseWeatherDataService database) {
        super(database);
    }
    
    public abstract void bind(SupportSQLiteStatement statement, Object item);
    
    /**
     * The statement is always released in finally, even when bind or execution throws, so it is
     * never left checked out.
     */
    public void runInTransaction(final Object o) {
        final SupportSQLiteStatement statement = this.acquireStatement();
        try {
            bind(statement, o);
            statement.I0();
        }
        finally {
            this.releaseStatement(statement);
        }
    }
}
