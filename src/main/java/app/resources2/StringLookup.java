/*
 * Declares string lookup by integer index, plus a per-index validity check and a name lookup.
 */
package app.resources2;

public interface StringLookup {
    String getString(int index);

    boolean isValid(int index);

    String lookupName(int index);
}
