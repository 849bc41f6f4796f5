/*
 * Binds a Logger to a fixed level and two flags, so a caller can log a message with zero to three
 * values. Each method forwards to Logger.log and fills the unused value slots with null.
 */
package app.dispatch2;

public final class LogHelper {
    public final Logger logger;
    public final int level;
    public final boolean debugEnabled;
    public final boolean verboseEnabled;

    public LogHelper(Logger logger, int level, boolean debugEnabled, boolean verboseEnabled) {
        this.logger = logger;
        this.level = level;
        this.debugEnabled = debugEnabled;
        this.verboseEnabled = verboseEnabled;
    }

    public final void logMessage(String message) {
        boolean verbose = this.verboseEnabled;
        logger.log(level, debugEnabled, verbose, message, null, null, null);
    }

    public final void logWithValue(Object value, String message) {
        boolean debug = this.debugEnabled;
        boolean verbose = this.verboseEnabled;
        logger.log(level, debug, verbose, message, value, null, null);
    }

    public final void logWithTwoValues(Object value, Object value2, String message) {
        int logLevel = level;
        boolean debug = this.debugEnabled;
        logger.log(logLevel, debug, verboseEnabled, message, value, value2, null);
    }

    /**
     * The message comes first here, unlike the other methods, where it comes last.
     */
    public final void logWithThreeValues(String message, Object value, Object value2, Object value3) {
        logger.log(level, debugEnabled, verboseEnabled, message, value, value2, value3);
    }
}
