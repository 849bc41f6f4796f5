/*
 * Draws a single curve and the dot for the current column, following the same steps as the
 * two-curve view but for the primary series alone. The path from buildPath is shifted by index
 * view widths in the direction set by forward and drawn with highlightPaint or linePaint. The dot
 * and optional label sit at the view's horizontal centre at the y of the point at index.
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

import java.util.ArrayList;

public class SingleCurveView extends BaseCurveView {
    public SingleCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both axes and the curve points are set.
        if (xAxis == null || yAxis == null || primaryCurvePoints == null) {
            return;
        }
        Path primaryCurvePath = buildPath(primaryCurvePoints);
        // A drawing exception here is printed and the dot is still drawn.
        try {
            Log.d("HourCurveView", "drawCurve: " + index);
            if (forward) {
                primaryCurvePath.offset(getWidth() * index, 0);
            } else {
                primaryCurvePath.offset(-getWidth() * index, 0);
            }
            if (primaryHighlighted) {
                highlightPaint.setColor(primaryColor);
                canvas.drawPath(primaryCurvePath, highlightPaint);
            } else {
                linePaint.setColor(primaryColor);
                canvas.drawPath(primaryCurvePath, linePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (drawPrimaryDots) {
            // 画主线点位
            ArrayList<ChartPoint> dots = primaryDotPoints;
            int borderColor = primaryColor;
            int fillColor = primaryFillColor;
            // The dot step reads dots.get(index) with no range check, so index must be below
            // primaryDotPoints.size().
            if (dots == null) {
                return;
            }
            float x = getWidth() / 2f;
            float y = dots.get(index).point.y;
            dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            dotPaint.setColor(fillColor);
            // Index 0 gets a wider fill ring and a borderColor centre; other columns get a
            // single-colour dot.
            if (index == 0) {
                dotPaint.setStrokeWidth(dotStrokeWidth * 1.3f);
            } else {
                dotPaint.setStrokeWidth(dotStrokeWidth);
            }
            canvas.drawCircle(x, y, dotRadius, dotPaint);

            if (index == 0) {
                dotPaint.setColor(borderColor);
            }
            dotPaint.setStrokeWidth(dotStrokeWidth);
            dotPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, dotRadius, dotPaint);

            if (showLabels) {
                textPaint.setColor(primaryLabelColor);
                int labelPositionX = (int) (x - textPaint.getTextSize() / 2f);
                // The label always sits one text size above the dot.
                int labelPositionY = (int) (y - textPaint.getTextSize());
                canvas.drawText(dots.get(index).getLabel(labelIndex), labelPositionX, labelPositionY, textPaint);

            }
        }
    }
}
