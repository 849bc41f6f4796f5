/*
 * Holds two independent paint sets: the m-prefixed path, dash, point and text paints, and the
 * line, highlight, dot and text paints. The constructor sizes both in density-independent units;
 * subclasses use them with the colours, flags and point lists declared here. onSizeChanged records
 * the pixel spans in xAxis and yAxis. buildPath turns a point list into a smooth polyline through
 * spline, at the resolution set by setCurveSteps, and getHalfPath splits a measured path in two by
 * length. Nothing is drawn here.
 */
package chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LayoutDirection;
import android.view.View;

import curvechart.ChartPoint;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Base of the one-cell curve views: the paints for the solid curve, the dashed curve, the dots and
 * the labels, and the half of a curve that a dashed start needs. The list-row curve views
 * (view.curve) draw, in row index, their slice of curves laid out for the whole list: the primary
 * (high) and secondary (low) curve points and their labelled dots.
 */
public abstract class BaseCurveView extends View {
    public final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mLineDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dotRadius;
    public final float dotStrokeWidth;
    public int primaryColor = Color.parseColor("#FFFF8740");
    public int secondaryColor = Color.parseColor("#FF84E6FC");
    public int primaryFillColor = Color.WHITE;
    public int secondaryFillColor = Color.WHITE;
    public int primaryLabelColor = Color.WHITE;
    public int secondaryLabelColor = Color.WHITE;
    public boolean primaryHighlighted;
    public boolean secondaryHighlighted;
    public boolean drawPrimaryDots = true;
    public boolean drawSecondaryDots = true;
    public boolean showLabels = true;
    /** Label form of ChartPoint.getLabel: 0 the value with its unit. */
    public int labelIndex;
    /** The row this view draws; the curves are shifted by index view widths. */
    public int index;
    /** True in right-to-left layouts, where the loaders lay the points out towards negative x. */
    public boolean forward =
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL;
    public ArrayList<PointF> primaryCurvePoints;
    public ArrayList<PointF> secondaryCurvePoints;
    public ArrayList<ChartPoint> primaryDotPoints;
    public ArrayList<ChartPoint> secondaryDotPoints;
    /** Pixel spans {start, end} of the laid-out view; null until it has a size. */
    public float[] xAxis;
    public float[] yAxis;
    /**
     * Default of 8 pieces per stretch; setCurveSteps keeps it at 1 or more.
     */
    private int curveSteps = 8;

    public BaseCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Multiplies every dp size below; at density 3 the 2 dp strokes are 6 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeWidth(2 * density);
        mLineDashPaint.setStyle(Paint.Style.STROKE);
        mLineDashPaint.setStrokeWidth(2 * density);
        // Dashes of 4 dp with 3 dp gaps, starting at phase 0; at density 3 that is a 12 px dash
        // and a 9 px gap.
        mLineDashPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        mPointPaint.setStyle(Paint.Style.FILL);
        mTxtPaint.setColor(Color.WHITE);
        mTxtPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity, unlike density, follows the user's font size setting, so the labels grow
        // with it.
        mTxtPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(3 * density);
        dotRadius = 3 * density;
        dotStrokeWidth = 1.5f * density;
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change, so code that reads these arrays always gets the current
        // width and height.
        xAxis = new float[]{0, w};
        yAxis = new float[]{0, h};
    }

    /** Straight pieces each stretch between two points is drawn with (at least 1). */
    public void setCurveSteps(int steps) {
        // A count of 0 or below becomes 1, which joins the points with straight lines, because t=1
        // lands exactly on the next point.
        curveSteps = Math.max(1, steps);
        invalidate();
    }

    /**
     * A smooth path through the points (a Catmull-Rom spline, each stretch drawn as curveSteps
     * straight pieces); the end points are repeated as their own neighbours.
     */
    public Path buildPath(ArrayList<PointF> points) {
        Path path = new Path();
        if (points.isEmpty()) {
            return path;
        }
        path.moveTo(points.get(0).x, points.get(0).y);
        // n points make n-1 stretches. A single point gives a path with only its moveTo, and an
        // empty list returns above with no moveTo at all.
        for (int i = 0; i < points.size() - 1; i++) {
            // At the ends the missing neighbour is the end point itself: for i=0, p0 is p1, and
            // for the last stretch, p3 is p2.
            PointF p0 = points.get(Math.max(0, i - 1));
            PointF p1 = points.get(i);
            PointF p2 = points.get(i + 1);
            PointF p3 = points.get(Math.min(points.size() - 1, i + 2));
            // Starts at step 1 because t=0 would return p1, which the path has already reached.
            for (int step = 1; step <= curveSteps; step++) {
                float t = step / (float) curveSteps;
                path.lineTo(spline(p0.x, p1.x, p2.x, p3.x, t), spline(p0.y, p1.y, p2.y, p3.y, t));
            }
        }
        return path;
    }

    /**
     * Catmull-Rom in one coordinate. At t=0 it reduces to p1, and at t=1 the terms cancel to p2,
     * so the curve passes through every point. For p0=p1=0 and p2=p3=10, t=0.5 gives
     * 0.5*(5+7.5-2.5)=5.
     */
    private static float spline(float p0, float p1, float p2, float p3, float t) {
        float t2 = t * t;
        float t3 = t2 * t;
        return 0.5f * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t2 + (3 * p1 - p0 - 3 * p2 + p3) * t3);
    }

    /** The first or the second half, by length, of the path that pm measures. */
    public final Path getHalfPath(PathMeasure pm, boolean firstHalf) {
        Path half = new Path();
        float length = pm.getLength();
        // For a length of 100, the first half runs from 0 to 50 and the second from 50 to 100;
        // startWithMoveTo true makes each half begin with its own moveTo.
        pm.getSegment(firstHalf ? 0 : length / 2, firstHalf ? length / 2 : length, half, true);
        return half;
    }
}
