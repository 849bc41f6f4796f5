/*
 * Draws two thin vertical lines, one at the left edge and one at the right edge, shaded by a
 * vertical gradient that is transparent at the top and bottom and faintly tinted in the middle.
 * The gradient shader is built on the first draw that has a non-zero size and is then reused by
 * the single paint for both lines.
 */
package com.fenvaro.weather.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import display.DensityUtils;

public class GradientLineBgView extends View {

    public final Paint linePaint = new Paint();
    /**
     * Positions 0, 0.5 and 1 pair with the three colors below, putting the tinted color at half
     * height.
     */
    public final float[] gradientPositions = {0f, 0.5f, 1f};
    public final int[] gradientColors = {Color.parseColor("#00CDEDFF"), Color.parseColor("#1ACDEDFF"), Color.parseColor("#00CDEDFF")};
    public LinearGradient gradient = null;

    public GradientLineBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setAntiAlias(true);
        // The stroke width comes from DensityUtils.dpToPx(1).
        linePaint.setStrokeWidth(DensityUtils.dpToPx(1));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero size would give a degenerate gradient, so nothing is drawn until layout has
        // happened.
        if (getHeight() == 0 || getWidth() == 0) {
            return;
        }
        // The shader spans the height seen at this first draw and is kept for every later draw.
        if (gradient == null) {
            gradient = new LinearGradient(0f, 0f, 0f, getHeight(), gradientColors, gradientPositions, Shader.TileMode.CLAMP);
            linePaint.setShader(gradient);
        }
        canvas.drawLine(0f, 0f, 0f, getHeight(), linePaint);
        canvas.drawLine(getWidth(), 0f, getWidth(), getHeight(), linePaint);
    }
}
