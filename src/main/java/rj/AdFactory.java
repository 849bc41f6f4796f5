/*
 * Wraps Arrays.asList in a new ArrayList, giving a resizable list separate from the array.
 */
package rj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List helpers of the smart tips.
 */
public final class AdFactory {

    /** A new list of the given items, in order. */
    public static <T> List<T> listOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
