package chart.series;

import android.graphics.Color;

import display.DensityUtils;

public final class LineSeries extends DataSeries {

    public float lineThickness;
    public int color;

    public boolean showLabels;
    public boolean showValues;
    public boolean customColors;
    /** Draw the line as a smoothed curve instead of straight segments. */
    public boolean showLabels2;
    /** Per point, the angle the tooltip icon is turned to (wind direction). */
    public double[] rotationAngles;

    public int[] colorArray;
    public int[] labelColors;

    public LineSeries(){
        reset();
    }

    /**
     * Every label needs a matching value; a length mismatch throws after reset has already run.
     */
    public LineSeries(String[] labels, float[] values){
        reset();
        if(labels.length != values.length) {
            throw new IllegalArgumentException("Arrays size doesn't match.");
        }

        for (int i = 0; i < labels.length; i++) {
            // Each float is widened to double when stored in the point's value.
            addPoint(labels[i], values[i]);
        }
    }

    /**
     * Unlike the float overload, points come from the LabeledDataPoint constructor, which applies
     * the same defaults.
     */
    public LineSeries(String[] labels, double[] values) {
        reset();
        if(labels.length != values.length) {
            throw new IllegalArgumentException("Arrays size doesn't match.");
        }
        for (int i = 0; i < labels.length; i++) {
            points.add(new LabeledDataPoint(labels[i], values[i]));
        }
    }

    /**
     * Values shifted up by total (a negative minimum) so they start at 0, with the tooltip icon
     * of each point; unshifted tells that no shift was made, so the tooltip shows the values as
     * they are instead of adding total back.
     */
    public LineSeries(String[] labels, double[] values, double total, int[] icons, boolean unshifted) {
        this(labels, values);
        this.total = total;
        pointColors = icons;
        showLabels = unshifted;
    }

    /**
     * Creates a series without applying the default settings.
     */
    public LineSeries(int ignored) {
    }


    @Override
    public final String[] getLabels() {
        return labels;
    }

    /**
     * @param label label of the point.
     * @param value value of the point.
     */
    public void addPoint(String label, float value) {
        final LabeledDataPoint point = new LabeledDataPoint();
        // Default range of about plus or minus 2^31, written as a float.
        point.minValue = -2.1474836E9F;
        point.maxValue = 2.1474836E9F;
        point.label = label;
        point.value = value;
        point.color = Color.BLACK;
        point.colors = new int[4];
        point.highlighted = false;
        // Density-scaled sizes, so pixel values depend on the device screen.
        point.labelSize = DensityUtils.dpToPx(4.0F);
        point.strokeWidth = DensityUtils.dpToPx(1.5F);
        point.labelColor = Color.WHITE;

        points.add(point);
    }

    public void reset(){
        // Resets only series-level styling; points already added are kept.
        lineThickness = DensityUtils.dpToPx(4.0F);
        color = Color.BLACK;
        showLabels = false;
        showValues = false;
        customColors = false;
        colorArray = null;
        labelColors = new int[4];
    }

    /**
     * Set the color of points.
     * @param color point color
     */
    public void setPointColor(int color){
        for (final DataPoint point:points){
            // Marks each point so its own color is used.
            point.highlighted = true;
            point.color = color;
        }
    }

    /**
     * Set the size of points.
     */
    public void setPointSize(){
        // Every point must be a LabeledDataPoint or the cast throws ClassCastException. The size 8
        // is in raw pixels, not scaled by density.
        for (final DataPoint point:points){
            ((LabeledDataPoint) point).highlighted = true;
            ((LabeledDataPoint) point).labelSize = 8;
        }
    }

    /**
     * Set the label color of every point.
     * @param color color of labels
     */
    public void setPointLabelColor(int color) {
        // Needs LabeledDataPoint entries, the same as setPointSize.
        for (final DataPoint point : points) {
            ((LabeledDataPoint) point).highlighted = true;
            ((LabeledDataPoint) point).labelColor = color;
        }
    }
    /**
     * Set line colors. Specifies an colour array.
     * @param colors color array
     */
    public void setColors(int[] colors) {
        // A null array throws NullPointerException here, before the length check.
        if (colors.length == 0) {
            throw new IllegalArgumentException("Colors argument can't be null or empty.");
        }
        customColors = true;
        colorArray = colors;
        // Only a still-default black line color is replaced by the first custom color.
        if (color == Color.BLACK) {
            color = colors[0];
        }
    }

    public void setLineThickness(float thickness) {
        // Zero passes this check; only negative values are rejected.
        if (thickness < 0) {
            throw new IllegalArgumentException("Line thickness can't be <= 0.");
        }
        lineThickness = thickness;
    }
}
