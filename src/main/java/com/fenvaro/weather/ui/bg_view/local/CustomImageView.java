/*
 * Draws one replaceable Drawable stretched over the whole view: onLayout keeps the view's size in
 * a shared Rect, setCustomDrawable stores the drawable and asks for a redraw, and onDraw gives
 * that Rect to the drawable as its bounds before drawing it.
 */
package com.fenvaro.weather.ui.bg_view.local;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class CustomImageView extends View {
    public Drawable drawable;
    public final Rect bounds = new Rect();

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false); // 关键！通知系统该View需要执行onDraw
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }

    public void setCustomDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            // Bounds are in the view's own coordinates, so the origin is 0,0 and only width and
            // height come from the layout; an unchanged layout keeps the previous Rect.
            bounds.set(0, 0, right - left, bottom - top);
        }
    }
}
