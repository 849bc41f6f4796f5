/*
 * A NestedScrollView that lets mostly horizontal drags reach its children instead of claiming them
 * for vertical scrolling. It sums the absolute x and y movement since the last ACTION_DOWN and
 * declines to intercept while the horizontal total leads.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LineScrollView extends NestedScrollView {
    public float totalDeltaX;
    public float totalDeltaY;
    public float lastX, lastY;

    public LineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = ev.getAction();

        switch (action){

            case MotionEvent.ACTION_MOVE:

                float currentX = ev.getX();
                float currentY = ev.getY();

                // The totals add absolute steps, so a drag of 30 px right and then 30 px back
                // counts as 60 px horizontal.
                totalDeltaX += Math.abs(currentX - lastX);
                totalDeltaY += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;

                // 横向移动更多时不拦截，交给子视图处理
                if (totalDeltaX > totalDeltaY) {
                    return false;
                }

                break;

            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN still falls through to super.onInterceptTouchEvent, so the scroll
                // view sees the start of every gesture.
                totalDeltaX = totalDeltaY = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }


}
