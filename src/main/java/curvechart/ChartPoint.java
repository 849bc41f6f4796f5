/*
 * Data holder for one chart dot. getLabel rounds the value to a whole number and appends the unit
 * only for label index 0.
 */
package curvechart;

import android.graphics.PointF;

/**
 * One dot of a temperature curve: where it is drawn, the value it stands for and the unit shown
 * after that value.
 */
public final class ChartPoint {
    public PointF point;
    public float value;
    public String label = "";

    /**
     * The text drawn at the dot: label index 0 gives the value with its unit (e.g. "21°"), any
     * other index the bare value.
     */
    public String getLabel(int labelIndex) {
        // Math.round rounds halves up, so 20.5 shows "21" and -0.5 shows "0". With the default
        // empty label, index 0 also gives the bare number.
        String number = String.valueOf(Math.round(value));
        return labelIndex == 0 ? number + label : number;
    }
}
