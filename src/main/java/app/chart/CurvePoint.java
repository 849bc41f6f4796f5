/*
 * An immutable pair of float coordinates, both fixed in the constructor.
 */
package app.chart;

/**
 * A point of a temperature curve, in the pixels of its list column.
 */
public final class CurvePoint {
    public final float x;
    public final float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
