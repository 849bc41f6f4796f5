package com.google.android.play.core.appupdate;

/**
 * App helpers: index checks.
 */
public final class d_2 {

    /** index when it lies in 0..size-1; otherwise IndexOutOfBoundsException. */
    public static int d(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of 0.." + (size - 1));
        }
        return index;
    }
}
