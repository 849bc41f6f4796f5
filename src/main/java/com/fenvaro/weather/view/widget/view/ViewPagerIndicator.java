/*
 * Stores the page count and the pager's latest position and offset. Each draw lays the dots in a
 * row centred both ways. All dots are drawn first in the default colour, and the selected dot is
 * then drawn over them, shifted by the offset when trackScroll is on.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page, centred in the view; the current page's dot is drawn in the selected
 * colour and, while tracking the scroll, slides toward the next page by the scroll offset. With a
 * location page the first dot is a ring.
 */
public class ViewPagerIndicator extends View {
    public int pageCount;
    /** Follow the scroll offset (true) or only the selected page (false). */
    public boolean trackScroll = true;
    /** The last scroll direction: true toward higher pages. */
    public boolean forward = true;
    public int position;
    public float positionOffset;
    public boolean hasLocation;
    public int defaultColor = Color.parseColor("#80FFFFFF");
    public int selectedColor = Color.WHITE;
    public final float radius;
    public final float spacing;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Dots have a 3 dp radius, and their centres are 10 dp apart.
        radius = 3 * density;
        spacing = 10 * density;
    }

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
        invalidate();
    }

    public void setDefaultColor(int color) {
        this.defaultColor = color;
        invalidate();
    }

    public final void updateIndicator(float offset, int position, boolean next) {
        this.positionOffset = offset;
        this.position = position;
        this.forward = next;
        invalidate();
    }

    /** The x of the centre of dot index. */
    public final float dotX(int index) {
        float rowWidth = (pageCount - 1) * spacing;
        // For example, width 300, spacing 30 and 3 pages put the centres at 120, 150 and 180.
        return getWidth() / 2f - rowWidth / 2f + index * spacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        // A stroke of half the radius is used for the ring dot.
        paint.setStrokeWidth(radius / 2);
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(defaultColor);
            paint.setStyle(i == 0 && hasLocation ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawCircle(dotX(i), cy, radius, paint);
        }
        if (pageCount > 0) {
            // Position 1 with offset 0.4 and spacing 30 slides the dot 12 px right of dot 1.
            float x = dotX(position) + (trackScroll ? positionOffset * spacing : 0);
            paint.setColor(selectedColor);
            // The selected dot stays a ring only while it rests on the first page. Any offset
            // makes it filled.
            paint.setStyle(position == 0 && hasLocation && positionOffset == 0 ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawCircle(x, cy, radius, paint);
        }
    }
}
