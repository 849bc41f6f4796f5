/*
 * A container for the Entry contract only: anything that gives a string key.
 */
package model;

/**
 * A list of keyed entries; ItemComparator orders the entries by their keys.
 */
public final class KeyedList {

    public interface Entry {
        String getKey();
    }
}
