/*
 * Adds label size, stroke width and label color to DataPoint; the two-argument constructor sets
 * defaults, the no-argument one sets none.
 */
package chart.series;

import android.graphics.Color;

import display.DensityUtils;

public final class LabeledDataPoint extends DataPoint{
    public float labelSize;
    public float strokeWidth;
    public int labelColor;

    public LabeledDataPoint(String label, double value) {
        this.minValue = -2.1474836E9F;
        this.maxValue = 2.1474836E9F;
        this.label = label;
        this.value = value;
        this.color = Color.BLACK;
        this.colors = new int[4];
        this.highlighted = false;
        // dp values become pixels here, so they vary with screen density.
        this.labelSize = DensityUtils.dpToPx(4.0F);
        this.strokeWidth = DensityUtils.dpToPx(1.5f);
        this.labelColor = Color.WHITE;
    }

    public LabeledDataPoint() {

    }
}
