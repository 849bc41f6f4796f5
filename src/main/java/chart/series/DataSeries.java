package chart.series;

import com.google.android.play.core.appupdate.d_2;

import java.util.ArrayList;

public abstract class DataSeries {

    public final ArrayList<DataPoint> points;
    public boolean pointLabels;
    public String[] labels;
    public int[] pointColors;

    /**
     * Animation progress.
     */
    public float progress = 1;
    public double[] values;

    public double total;

    public DataSeries() {
        points = new ArrayList<>();
    }

    public boolean dirty = false;

    /**
     * Returns the point at the given index.
     *
     * @param index The index of the point.
     * @return Returns the point.
     */
    public final DataPoint getPoint(int index) {
        // Index is checked against the current size before access.
        d_2.d(index, points.size());
        return points.get(index);
    }

    /**
     * Return the points as x, y pairs in a float 2D array.
     * @return x, y pairs in float[][]
     */
    public final float[][] toPointArray() {
        final int size = points.size();
        // One row per point; an empty series gives a zero-length array.
        final float[][] posSet = new float[size][2];
        for (int i = 0; i < size; i++) {
            posSet[i][0] = points.get(i).x;
            posSet[i][1] = points.get(i).y;
        }
        return posSet;
    }

    /**
     * Return the raw value of the point at given index.
     *
     * @param index index of the point.
     * @return Returns the value.
     * @see #getPoint(int)
     */
    public final double getValue(int index) {
        // Same index check as getPoint, then returns the raw double value.
        d_2.d(index, points.size());
        return points.get(index).value;
    }

    public String[] getLabels(){
        return labels;
    }

    /**
     * Return the set of data points as a String.
     * @return Returns the points as a <b>String</b>
     */
    public final String toString(){
        // Delegates to the list, which prints each point using DataPoint.toString.
        return points.toString();
    }
}
