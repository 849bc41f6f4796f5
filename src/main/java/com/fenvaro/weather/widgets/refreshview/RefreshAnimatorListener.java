/*
 * Applies each frame of the return animation to the refresh view: the animated integer becomes
 * dragOffset, and the list is translated to match.
 */
package com.fenvaro.weather.widgets.refreshview;

import android.animation.ValueAnimator;

public final class RefreshAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MyScrollRefreshView view;

    public RefreshAnimatorListener(MyScrollRefreshView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator built with int values, as setIntValues provides in
        // onStopNestedScroll.
        int currentValue = (Integer)animation.getAnimatedValue();
        MyScrollRefreshView refreshView = view;
        // The offset is written before translation so later scroll handling starts from the
        // animated position.
        refreshView.dragOffset = currentValue;
        refreshView.applyDragOffset();
        if (currentValue <= 0) {
            MyScrollRefreshView.OnRefreshListener listener = refreshView.refreshListener;
            if (listener != null) {
                MyScrollRefreshView.getTriggeringDragUp(refreshView);
                listener.getClass();
            }
        }
    }
}
