/*
 * Draws the tab indicator as the given rectangle with corner radii of 1 in canvas units, using the
 * paint supplied at construction. The scroll state is ignored.
 */
package com.fenvaro.weather.base.ui.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;

public final class RoundRectIndicator extends TabRecyclerView.TabIndicatorDrawer {
    public final Paint paint;

    public RoundRectIndicator(Paint paint) {
        this.paint = paint;
    }

    @Override
    public final void drawIndicator(Canvas canvas, RectF indicator, int scrollState) {
        canvas.drawRoundRect(indicator, 1f, 1f, paint);

    }
}
