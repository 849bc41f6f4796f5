/*
 * Keeps the SQLiteProgram given at construction in a final field that subclasses can bind
 * arguments through.
 */
package app.db;

import android.database.sqlite.SQLiteProgram;

/**
 * Base of the statement wrappers: holds the framework program whose arguments are bound.
 */
public class StatementBase {
    public final SQLiteProgram program;

    public StatementBase(SQLiteProgram program) {
        this.program = program;
    }
}
