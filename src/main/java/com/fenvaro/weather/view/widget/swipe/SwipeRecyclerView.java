/*
 * A RecyclerView that closes an open swipe row when a new touch starts outside that row, and drops
 * secondary-pointer downs. On ACTION_DOWN it finds the first child whose SwipeItemViewLayout has
 * menuOpen and hit-tests the touch against the visible children. If the touch landed on a
 * different child or on empty space, it animates that row back to 0 and still dispatches the event
 * normally. findSwipeItemLayout searches a child's view tree depth-first.
 */
package com.fenvaro.weather.view.widget.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecyclerView extends RecyclerView {

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                int tx = (int) ev.getX();
                int ty = (int) ev.getY();
                View v = getOpenedItemView();
                if (v != null) {
                    View hitView = findTouchedView(tx, ty);
                    // A null hitView, meaning the touch landed on no visible child, also counts as
                    // outside and closes the row.
                    if (hitView != v) {
                        SwipeItemViewLayout swipeLayout = findSwipeItemLayout(v);
                        if (swipeLayout != null) {
                            swipeLayout.animateScrollTo(0);
                            // The down is still dispatched, so the touched row also receives it.
                            return super.dispatchTouchEvent(ev);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger's down is not dispatched, so extra pointers never reach the
                // rows.
                return false;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Checks the view itself first and then each child recursively in index order, returning the
     * first match, or null when there is none or the view is null.
     */
    public static SwipeItemViewLayout findSwipeItemLayout(View view) {
        SwipeItemViewLayout swipeItemViewLayout = null;
        if (view instanceof SwipeItemViewLayout) {
            swipeItemViewLayout = (SwipeItemViewLayout) view;
        } else {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                int childCount = vg.getChildCount();
                View child;
                for (int i = 0; i < childCount; i++) {
                    child = vg.getChildAt(i);
                    swipeItemViewLayout = findSwipeItemLayout(child);
                    if (swipeItemViewLayout != null) {
                        break;
                    }
                }
            }
        }
        return swipeItemViewLayout;
    }

    /**
     * Returns the RecyclerView child itself, not the swipe layout inside it, for the first child
     * in index order that is open.
     */
    public final View getOpenedItemView() {
        int childCount = getChildCount();
        View itemView;
        for (int i = 0; i < childCount; i++) {
            itemView = getChildAt(i);
            SwipeItemViewLayout itemLayout = findSwipeItemLayout(itemView);
            if (itemLayout != null) {
                if (itemLayout.menuOpen) {
                    return getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the first VISIBLE child whose hit rect, in this view's coordinates, contains the
     * point. Because child is reset to null after each miss, no match returns null.
     */
    private View findTouchedView(int x, int y) {
        Rect rect = new Rect();
        View child = null;
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            child = getChildAt(index);
            boolean sign = false;
            int visibility = child.getVisibility();
            if (visibility == View.VISIBLE) {
                child.getHitRect(rect);
                sign = rect.contains(x, y);
            }
            if (sign) {
                break;
            }
            child = null;
        }
        return child;
    }
}
