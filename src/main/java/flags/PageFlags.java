package flags;

/**
 * Process-wide marks of screens opened in this run.
 */
public final class PageFlags {
    /** Set once the daily forecast screen has been opened. */
    public static Boolean dailyShown;
}
