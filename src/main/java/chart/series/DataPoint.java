package chart.series;

abstract public class DataPoint implements Comparable{
    public float x;
    public float y;
    public String label;
    public int color;
    public int[] colors;
    public double value;

    public float minValue;
    public float maxValue;
    public float scale;
    public boolean highlighted;

    /** Where the point's animation starts and ends, and the y range its end positions took. */
    public float startX, startY, endX;
    public float maxY = -Float.MAX_VALUE, minY = Float.MAX_VALUE;

    @Override
    public final int compareTo(Object other) {
        // Values are narrowed to float before comparing, so doubles that differ only beyond float
        // precision compare as equal.
        return Float.compare((float) value, (float) ((DataPoint) other).value);
    }

    @Override
    public final String toString(){
        return "Label=" + label + " \nValue=" + value + "\nX = " + x + "\nY = " + y;
    }
}
