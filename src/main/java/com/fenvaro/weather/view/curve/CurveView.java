/*
 * Draws two curves and, for the current column, one dot and optional label per curve. Each path is
 * built from its point list by buildPath and shifted by index view widths in the direction set by
 * forward, so this view shows its column's slice of the curve. Dots sit at the view's horizontal
 * centre at the y of the point at index, and the curve with the larger value puts its label above,
 * the other below, keeping them apart. Colours, paints and highlight flags are fields from
 * BaseCurveView that each draw call recolours.
 */
package com.fenvaro.weather.view.curve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;

import chart.BaseCurveView;
import curvechart.ChartPoint;
import display.DensityUtils;

import java.util.ArrayList;

public class CurveView extends BaseCurveView {

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A highlighted curve uses highlightPaint, otherwise linePaint; only the shared paint's colour
     * changes per call, and any drawing exception is caught and printed.
     */
    public final void drawCurve(Canvas canvas, Path path, boolean primary) {
        try {
            Log.d("HourCurveView", "drawCurve: " + index);
            if (forward) {
                // Example: width 100 and index 3 move the path 300 px right when forward, 300 px
                // left otherwise.
                path.offset(getWidth() * index, 0);
            } else {
                path.offset(-getWidth() * index, 0);
            }

            if (primary) {
                if (primaryHighlighted) {
                    highlightPaint.setColor(primaryColor);
                    canvas.drawPath(path, highlightPaint);
                } else {
                    linePaint.setColor(primaryColor);
                    canvas.drawPath(path, linePaint);
                }
            } else {
                if (secondaryHighlighted) {
                    highlightPaint.setColor(secondaryColor);
                    canvas.drawPath(path, highlightPaint);
                } else {
                    linePaint.setColor(secondaryColor);
                    canvas.drawPath(path, linePaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the dot for the point at index as two circles: a filled and stroked one in fillColor,
     * then a plain fill on top; index must be below dots.size(), which onDraw checks first.
     */
    public final void drawDots(Canvas canvas, ArrayList<ChartPoint> dots, int borderColor, int fillColor,
                          boolean labelAbove, int labelColor) {
        if (dots == null) {
            return;
        }
        float x = getWidth() / 2f;
        float y = dots.get(index).point.y;

        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dotPaint.setColor(fillColor);
        // The stroke extends past dotRadius and leaves a ring around the second circle; the first
        // column's ring is 1.3 times wider.
        if (index == 0) {
            dotPaint.setStrokeWidth(dotStrokeWidth * 1.3f);
        } else {
            dotPaint.setStrokeWidth(dotStrokeWidth);
        }
        canvas.drawCircle(x, y, dotRadius, dotPaint);

        // Only index 0 gets a borderColor centre; other columns draw both circles in fillColor.
        if (index == 0) {
            dotPaint.setColor(borderColor);
        }
        dotPaint.setStrokeWidth(dotStrokeWidth);
        dotPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, dotRadius, dotPaint);

        if (showLabels) {
            textPaint.setColor(labelColor);
            // The label starts half a text size left of centre and sits one text size above the
            // dot plus 1dp, or below it plus 8dp, as labelAbove chooses.
            int labelPositionX = (int) (x - textPaint.getTextSize() / 2f);
            int labelPositionY = (int) (labelAbove ? (y - textPaint.getTextSize()) + DensityUtils.dp(1) :
                    (y + textPaint.getTextSize()) + DensityUtils.dp(8));

            canvas.drawText(dots.get(index).getLabel(labelIndex), labelPositionX, labelPositionY, textPaint);

        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xAxis == null || yAxis == null) {
            return;
        }
        if (primaryCurvePoints != null && secondaryCurvePoints != null) {
            Path primaryCurvePath = buildPath(primaryCurvePoints);
            // 画主线
            drawCurve(canvas, primaryCurvePath, true);

            Path secondaryCurvePath = buildPath(secondaryCurvePoints);
            // 画次线
            drawCurve(canvas, secondaryCurvePath, false);
        }

        // Dots need an entry at index in both lists; otherwise only the curves are drawn.
        if (primaryDotPoints == null || secondaryDotPoints == null || index >= primaryDotPoints.size()
                || index >= secondaryDotPoints.size()) {
            return;
        }
        ChartPoint priPoint = primaryDotPoints.get(index);
        ChartPoint secPoint = secondaryDotPoints.get(index);
        float priValue = priPoint.value;
        float secValue = secPoint.value;

        // On equal values first is false, so the primary label goes below and the secondary above.
        boolean first = priValue > secValue;

        Log.d("HourCurveView", "onDraw: " + priValue + "   " + secValue);

        if (drawPrimaryDots) {
            // 画主线点位
            drawDots(canvas, primaryDotPoints, primaryColor, primaryFillColor, first, primaryLabelColor);
        }
        if (drawSecondaryDots) {
            // 画次线点位
            drawDots(canvas, secondaryDotPoints, secondaryColor, secondaryFillColor, !first, secondaryLabelColor);
        }

    }


}
