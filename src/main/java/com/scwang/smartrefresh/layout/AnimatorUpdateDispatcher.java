/*
 * Forwards each ValueAnimator frame to a view picked by mode: mode 0 passes the frame to
 * SmartRefreshLayout.d, and any other mode writes the animated value into an AqiArcView and
 * redraws it.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.view.anim.AqiArcView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final ViewGroup target;

    public AnimatorUpdateDispatcher(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.target = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup viewGroup = target;
        // Any mode other than 0 assumes the target is an AqiArcView, so a different view type
        // throws ClassCastException.
        switch (mode) {
            case 0:
                SmartRefreshLayout.d((SmartRefreshLayout) viewGroup, animation);
                break;
            default:
                AqiArcView aqiArcView = (AqiArcView) viewGroup;
                aqiArcView.getClass();
                // The animator must produce Integer values, and postInvalidate queues the redraw,
                // so updates also work off the UI thread.
                aqiArcView.aqiValue = (Integer) animation.getAnimatedValue();
                aqiArcView.postInvalidate();
                break;
        }
    }
}
