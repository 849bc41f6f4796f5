package suninfo;

/**
 * One point of the sun's daily path: the hour of day (0..24) and its place in the view, which
 * SunMovePathView sets on layout.
 */
public final class SunPoint {
    public final float hour;
    public float x;
    public float y;

    public SunPoint(float hour) {
        this.hour = hour;
    }
}
