package helper;

/**
 * Small string and arithmetic helpers shared by views, formatters and parsers.
 */
public final class DetailListHelper {

    private DetailListHelper() {
    }

    /** The text of a followed by the text of b, e.g. concat(7, "") gives "7". */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String formatWithId(String prefix, int id) {
        return prefix + id;
    }

    public static String formatWithPrefix(String prefix, int value) {
        return prefix + value;
    }

    public static String formatWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** prefix before value, e.g. pad("0", 5) gives "05". */
    public static String pad(String prefix, int value) {
        return prefix + value;
    }

    /** (a - b) * t + base: moves from base by t of the distance a - b. */
    public static float interpolate(float a, float b, float t, float base) {
        return (a - b) * t + base;
    }

    /** Same sum as interpolate, for durations: (a - b) * t + base. */
    public static float combine(float a, float b, float t, float base) {
        return (a - b) * t + base;
    }
}
