/*
 * Runs on each animation frame and acts according to kind. For kind 1 it copies the frame's value
 * into the target view and redraws it; any other kind does nothing.
 */
package com.google.android.material.textfield;

import android.animation.ValueAnimator;

import com.fenvaro.weather.view.widget.view.WindDirectionView;

/**
 * Animation-frame actions by kind: 1 shows a WindDirectionView's animated angle.
 */
public final class c_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            WindDirectionView view = (WindDirectionView) target;
            // The cast to float requires a float-valued animator; any other value type throws
            // ClassCastException.
            view.currentValue = (float) animation.getAnimatedValue();
            view.invalidate();
        }
    }
}
