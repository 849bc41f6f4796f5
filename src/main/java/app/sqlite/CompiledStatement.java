package app.sqlite;

/**
 * A compiled SQL statement that changes rows.
 */
public interface CompiledStatement {
    /** The number of rows an UPDATE or DELETE changed. */
    int executeUpdateDelete();

    /** The row id of the inserted row, or -1. */
    long executeInsert();
}
