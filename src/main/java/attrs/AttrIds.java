/*
 * Holds a single-entry array of attribute resource ids.
 */
package attrs;

public final class AttrIds {
    public static final int[] resourceIds;

    static {
        resourceIds = new int[]{2130969325};
    }
}
