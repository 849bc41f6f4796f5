/*
 * Maps weather codes to small integers through two separate lookups: a fixed table of icon groups
 * filled once when the class loads, and a switch in mapCode. Neither lookup uses the other, and
 * each gives 0 for any code it does not list, so 0 also stands for an unknown code.
 */
package app.util2;

import android.util.SparseIntArray;

public final class WeatherIconMap {

    /** Icon group of each weather code (see {@link #getIconGroup}). */
    private static final SparseIntArray groupMap = new SparseIntArray();

    static {
        // Codes 20 apart often share a group, such as 7, 27, 47 and 67 in group 4, though 60 and
        // 41 take groups of their own.
        groupMap.put(0, 0);
        groupMap.put(20, 0);
        groupMap.put(40, 0);
        groupMap.put(60, 1);
        groupMap.put(1, 2);
        groupMap.put(21, 2);
        groupMap.put(61, 2);
        groupMap.put(41, 3);
        groupMap.put(7, 4);
        groupMap.put(27, 4);
        groupMap.put(47, 4);
        groupMap.put(67, 4);
        groupMap.put(8, 5);
        groupMap.put(28, 5);
        groupMap.put(48, 5);
        groupMap.put(68, 5);
        groupMap.put(14, 5);
        groupMap.put(34, 5);
        groupMap.put(54, 5);
        groupMap.put(74, 5);
        groupMap.put(4, 6);
        groupMap.put(24, 6);
        groupMap.put(44, 6);
        groupMap.put(64, 6);
        groupMap.put(5, 6);
        groupMap.put(25, 6);
        groupMap.put(45, 6);
        groupMap.put(65, 6);
        groupMap.put(6, 6);
        groupMap.put(26, 6);
        groupMap.put(46, 6);
        groupMap.put(66, 6);
        groupMap.put(9, 7);
        groupMap.put(29, 7);
        groupMap.put(49, 7);
        groupMap.put(69, 7);
        groupMap.put(10, 9);
        groupMap.put(30, 9);
        groupMap.put(50, 9);
        groupMap.put(70, 9);
        groupMap.put(11, 9);
        groupMap.put(31, 9);
        groupMap.put(51, 9);
        groupMap.put(71, 9);
        groupMap.put(12, 9);
        groupMap.put(32, 9);
        groupMap.put(52, 9);
        groupMap.put(72, 9);
        groupMap.put(13, 10);
        groupMap.put(33, 10);
        groupMap.put(53, 10);
        groupMap.put(73, 10);
    }

    /**
     * The icon group of a weather code; a code that is not listed gives 0.
     */
    public static int getIconGroup(int weatherCode) {
        // SparseIntArray.get without a default returns 0 for a missing key, so an unlisted code
        // looks the same as codes 0, 20 and 40.
        return groupMap.get(weatherCode);
    }

    /**
     * Several inputs share an output, such as 6 and 10 giving 8, and anything outside 3–11 gives
     * 0.
     */
    public static int mapCode(int code) {
        switch (code) {
            case 3:
            case 4:
                return 1;
            case 5:
                return 2;
            case 6:
            case 10:
                return 8;
            case 7:
                return 4;
            case 8:
            case 9:
                return 11;
            case 11:
                return 3;
            default:
                return 0;
        }
    }

}
