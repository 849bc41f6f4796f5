package chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the one-cell curve views: the paints for the solid curve, the dashed curve, the dots and
 * the labels, and the half of a curve that a dashed start needs.
 */
public abstract class BaseCurveView extends View {
    public final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mLineDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeWidth(2 * density);
        mLineDashPaint.setStyle(Paint.Style.STROKE);
        mLineDashPaint.setStrokeWidth(2 * density);
        mLineDashPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        mPointPaint.setStyle(Paint.Style.FILL);
        mTxtPaint.setColor(Color.WHITE);
        mTxtPaint.setTextAlign(Paint.Align.CENTER);
        mTxtPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The first or the second half, by length, of the path that pm measures. */
    public final Path getHalfPath(PathMeasure pm, boolean firstHalf) {
        Path half = new Path();
        float length = pm.getLength();
        pm.getSegment(firstHalf ? 0 : length / 2, firstHalf ? length / 2 : length, half, true);
        return half;
    }
}
