/*
 * Lets key classes build a hash code one field at a time by chaining combineHash from a start
 * value.
 */
package app.model;

/**
 * Hash codes of composite keys.
 */
public final class HashUtils {

    /**
     * Folds the object's hash (0 for null) into value, e.g. 3 and a key hashing to 7 give
     * 3 * 31 + 7.
     */
    public static int combineHash(int value, Object object) {
        return value * 31 + (object == null ? 0 : object.hashCode());
    }
}
