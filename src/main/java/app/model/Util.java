/*
 * Static helper for comparing key fields that may be null.
 */
package app.model;

/**
 * Comparisons of key parts.
 */
public final class Util {

    /**
     * True when both are null or a equals b.
     */
    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
