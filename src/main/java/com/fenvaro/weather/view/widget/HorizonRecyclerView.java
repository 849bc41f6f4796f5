/*
 * A RecyclerView for horizontal lists that, on each move, decides whether its parent may take the
 * gesture. On touch-down and on lift it nudges the list a few pixels away from whichever end it
 * rests at.
 */
package com.fenvaro.weather.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizonRecyclerView extends RecyclerView {


    /**
     * Holds the ACTION_DOWN position, not the previous move's, so each move's deltas are measured
     * from the start of the gesture.
     */
    public float lastTouchX;
    public float lastTouchY;

    public HorizonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {

            case MotionEvent.ACTION_DOWN:

                lastTouchX = e.getX();
                lastTouchY = e.getY();

                //触摸开始，不能向右继续滚
                if (!canScrollHorizontally(1)) {
                    // When the content is wider than the view, the 2px nudge makes
                    // canScrollHorizontally(1) true again, so the first moves of this gesture do
                    // not at once hand the gesture to the parent.
                    scrollBy(-2,0);
                } else if (!canScrollHorizontally(-1)) {
                    //触摸开始，不能向左继续滚
                    scrollBy(2,0);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!canScrollHorizontally(1)) {
                    // On lift the list is pulled 6px back from the right end, but only 2px from
                    // the left end.
                    scrollBy(-6,0);
                } else if (!canScrollHorizontally(-1)) {
                    scrollBy(2,0);
                }
                break;
            case MotionEvent.ACTION_MOVE:

                // Positive diffX means the finger has moved left since touch-down, and positive
                // diffY means it has moved up.
                float diffX = lastTouchX - e.getX();
                float diffY = lastTouchY - e.getY();

                //向右滚动中，滚到底了
                if (!canScrollHorizontally(1)) {
                    // At either end any move lets the parent intercept, whatever its direction.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    Log.d("CoordinatorRecyclerView", "dispatchTouchEvent-A: ");
                    return super.dispatchTouchEvent(e);
                }

                //向左滚动中，滚到底了
                if (!canScrollHorizontally(-1)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    Log.d("CoordinatorRecyclerView", "dispatchTouchEvent-B: ");
                    return super.dispatchTouchEvent(e);
                }

                // The 60 offset makes the test depend on direction. A 100px swipe right with 30px
                // vertical gives |60-100|=40 > 30, so the list keeps the gesture. A 60px swipe
                // right gives 0, so the parent may intercept.
                boolean canScrollHorizontally = Math.abs(60 + diffX) > Math.abs(diffY);
                getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally);
        }
        return super.dispatchTouchEvent(e);
    }
}
