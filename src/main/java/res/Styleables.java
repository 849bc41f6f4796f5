package res;

import weather.radar.R;

/**
 * Attribute id arrays of custom views, in increasing id order as obtainStyledAttributes needs; a
 * view reads each attribute at its index in the array.
 */
public final class Styleables {
    /** 0 big-star threshold, 1 max size, 2 meteorite colour, 3 meteorites on, 4 interval, 5 min size, 6 star colours, 7 count. */
    public static final int[] ANIMATED_STARS_VIEW = {
            R.attr.starsView_bigStarThreshold, R.attr.starsView_maxStarSize,
            R.attr.starsView_meteoritesColor, R.attr.starsView_meteoritesEnabled,
            R.attr.starsView_meteoritesInterval, R.attr.starsView_minStarSize,
            R.attr.starsView_starColors, R.attr.starsView_starCount};
    /** 0 auto start, 1 reverse direction. */
    public static final int[] PROGRESS_HELPER = {
            R.attr.progressHelper_autoStart, R.attr.progressHelper_reverseDirection};
}
