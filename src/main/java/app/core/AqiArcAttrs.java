/*
 * Declares four public constant int arrays holding five, eight, ten and five values; within
 * attrGroupThree, attrGroupFour and attrGroupTwo the values run consecutively, while
 * attrGroupOne's do not.
 */
package app.core;

public final class AqiArcAttrs {
    public static final int[] attrGroupOne = new int[]{2130968672, 2130968976, 2130969457, 2130969579, 2130970171};
    public static final int[] attrGroupThree = new int[]{2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259};
    public static final int[] attrGroupFour = new int[]{2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727};
    public static final int[] attrGroupTwo = new int[]{2130969117, 2130969118, 2130969119, 2130969120, 2130969121};
}
