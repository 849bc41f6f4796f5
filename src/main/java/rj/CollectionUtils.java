/*
 * Returns the collection's size for use as an initial list capacity; a null collection throws.
 */
package rj;

import java.util.Collection;

/**
 * Sizing helper for lists built from another collection.
 */
public final class CollectionUtils {

    /** The capacity for a list of one entry per item of items: its size. */
    public static int copyOf(Collection<?> items) {
        return items.size();
    }
}
