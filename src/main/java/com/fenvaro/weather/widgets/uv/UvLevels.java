/*
 * Builds and caches one shared static list of five UV index bands, each with an inclusive min..max
 * range and a color resource, so every caller gets the same list instance.
 */
package com.fenvaro.weather.widgets.uv;

import java.util.ArrayList;

import weather.radar.R;

public final class UvLevels {
    /**
     * Reusable shared list: [0-2], [3-5], [6-7], [8-10], [11-12].
     */
    public static final ArrayList<UvLevelRange> LEVEL_RANGES = new ArrayList<UvLevelRange>();

    /**
     * Returns the shared UV segment range list.
     */
    public static ArrayList<UvLevelRange> buildLevelRanges() {
        // With five entries already present the cached list is returned as is; any other size
        // clears it and rebuilds all five bands.
        if (LEVEL_RANGES.size() == 5) return LEVEL_RANGES;
        LEVEL_RANGES.clear();
        // Build ranges from low UV to high UV.
        LEVEL_RANGES.add(new UvLevelRange(0, 2, R.color.uv_level_0));
        LEVEL_RANGES.add(new UvLevelRange(3, 5, R.color.uv_level_1));
        LEVEL_RANGES.add(new UvLevelRange(6, 7, R.color.uv_level_2));
        LEVEL_RANGES.add(new UvLevelRange(8, 10, R.color.uv_level_3));
        LEVEL_RANGES.add(new UvLevelRange(11, 12, R.color.uv_level_4));
        return LEVEL_RANGES;
    }

    /**
     * Bounds are inclusive, so the band 3..5 covers three index values (3, 4 and 5).
     */
    public static final class UvLevelRange {
        public final int min;
        public final int max;
        public final int colorRes;

        public UvLevelRange(int min, int max, int colorRes) {
            this.min = min;
            this.max = max;
            this.colorRes = colorRes;
        }
    }
}
