/*
 * Adapts a framework SQLiteStatement to CompiledStatement. The same statement goes both to the
 * StatementBase parent and into this field, and both execute methods forward to it.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

import app.sqlite.CompiledStatement;

/**
 * Forwards statement execution to the framework {@link android.database.sqlite.SQLiteStatement}.
 */
public final class SqliteStatementWrapper extends StatementBase
        implements CompiledStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sqLiteStatement) {
        super(sqLiteStatement);
        statement = sqLiteStatement;
    }

    @Override
    public final int executeUpdateDelete() {
        // Returns the number of rows the framework reports as affected.
        return statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        // Returns the new row ID, or -1 if the framework insert fails.
        return statement.executeInsert();
    }
}
