/*
 * Holds the drag state of a pull-to-refresh list. dragOffset is the list's vertical translation:
 * positive when pulled down, negative when pulled up for load-more. The drag limits are derived
 * lazily from the RecyclerView height, and the interpolators damp movement as the drag grows.
 * triggerRefresh fires at most once per gesture, guarded by refreshPending. The parent layout's
 * nested-scroll handlers read and write these fields through the static accessors and call
 * applyDragOffset to move the list.
 */
package com.fenvaro.weather.widgets.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import weather.main.RefreshCallback;

public class MyScrollRefreshView extends NestedScrollParentLayout {
    public RecyclerView recyclerView;
    public OnRefreshListener refreshListener;
    public final RefreshScrollCallback scrollCallback;
    public ValueAnimator animator;
    /**
     * Set again whenever a nested scroll starts and cleared once a refresh fires.
     */
    public boolean refreshPending;
    public boolean loadMoreEnabled;
    public int maxDragDownDistance;
    public int maxDragUpDistance;
    public int dragOffset;

    public MyScrollRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshPending = true;
        scrollCallback = new RefreshScrollCallback(this);
        dragOffset = 0;
    }

    /**
     * A value of 100 px or less counts as unset and is recomputed as a quarter of the list height,
     * for example 240 for a 960 px list. recyclerView must be set by then.
     */
    private int getMaxDragDownDistance() {
        if (maxDragDownDistance > 100) {
            return maxDragDownDistance;
        }
        return maxDragDownDistance = (int) (recyclerView.getHeight() * 0.25f);
    }

    private int getTriggeringDragDownDistance() {
        // Half the maximum pull, so 120 px for a 960 px list.
        return (int) (getMaxDragDownDistance() * 0.5f);
    }

    /**
     * A tenth of the list height, such as 96 for 960 px. Because of the same 100 px threshold, a
     * list shorter than 1010 px recomputes it on every call.
     */
    private int getMaxDragUpDistance() {
        if (maxDragUpDistance > 100) {
            return maxDragUpDistance;
        }
        maxDragUpDistance = (int) (recyclerView.getHeight() * 0.1f);
        return maxDragUpDistance;
    }

    private int getTriggeringDragUpDistance() {
        // A fifth of the maximum upward drag: 96 * 0.2 = 19.2, truncated to 19.
        return (int) (getMaxDragUpDistance() * 0.2f);
    }

    /**
     * Movement is undamped for the first quarter of the pull, then the factor falls quadratically
     * to 0 at the maximum. At offset 150 of 240 the ratio is 0.625, so (1 - 0.375 / 0.75) = 0.5,
     * squared to 0.25.
     */
    private float getDragDownInterpolatorValue() {
        float visibleRatio = (float) Math.abs(dragOffset) / getMaxDragDownDistance();
        float returnValue = 1;
        if (visibleRatio > 0.25f) {
            returnValue = (1.0f - (visibleRatio - 0.25f) / 0.75f);
            returnValue *= returnValue;
        }
        return returnValue;
    }

    private float getDragUpInterpolatorValue() {
        float visibleRatio = (float) Math.abs(dragOffset) / getMaxDragUpDistance();
        // The factor starts at 0.25 (0.5 squared) and shrinks as the upward drag grows, never
        // going below 0.04 (0.2 squared). At offset -48 of 96: 0.5 - 0.25 = 0.25, squared to
        // 0.0625.
        float returnValue = (0.5f - visibleRatio / 2.0f);
        if (returnValue < 0.2) {
            returnValue = 0.2f;
        }
        return returnValue * returnValue;
    }

    // Accessors used by the nested scroll handling in the parent layout
    public static float getDragDownInterpolator(MyScrollRefreshView view) {
        return view.getDragDownInterpolatorValue();
    }

    public static float getDragUpInterpolator(MyScrollRefreshView view) {
        return view.getDragUpInterpolatorValue();
    }

    public static int getMaxDragDown(MyScrollRefreshView view) {
        return view.getMaxDragDownDistance();
    }

    public static int getMaxDragUp(MyScrollRefreshView view) {
        return view.getMaxDragUpDistance();
    }

    public static int getTriggeringDragUp(MyScrollRefreshView view) {
        return view.getTriggeringDragUpDistance();
    }

    // Fires the refresh once per drag when pulled past the trigger distance
    public static void triggerRefresh(MyScrollRefreshView view) {
        // Only a downward pull beyond half the maximum distance counts.
        if (view.dragOffset > view.getTriggeringDragDownDistance()) {
            OnRefreshListener listener = view.refreshListener;
            if (listener != null && view.refreshPending) {
                ((RefreshCallback) listener).fragment.refreshWeather(true);
                view.refreshPending = false;
            }
        }
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public final void applyDragOffset() {
        // The list is translated by exactly dragOffset pixels.
        recyclerView.setTranslationY(dragOffset);
    }

    public interface OnRefreshListener {

    }

    public static class RefreshScrollCallback implements ScrollCallback {
        /**
         * Gives the parent layout access to this view's drag fields.
         */
        final MyScrollRefreshView owner;

        public RefreshScrollCallback(MyScrollRefreshView owner) {
            this.owner = owner;
        }
    }
}
