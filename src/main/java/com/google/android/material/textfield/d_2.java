/*
 * Runs when an animation ends and acts according to kind. Android also calls onAnimationEnd after
 * a cancel, so a cancelled slide still settles. Any other kind does nothing.
 */
package com.google.android.material.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import fenvaro.lib.weather.ui_helper.cos_view._RadarLayerIndicatorView;

/**
 * Animation-end actions by kind: 1 settles a _RadarLayerIndicatorView's highlight on the current
 * layer's column once its slide has run.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            _RadarLayerIndicatorView view = (_RadarLayerIndicatorView) target;
            // translateIndex catches up with currentLayer and highlightProgress is set to 1, so
            // the next draw shows the finished state.
            view.translateIndex = view.currentLayer;
            view.highlightProgress = 1;
            view.invalidate();
        }
    }
}
