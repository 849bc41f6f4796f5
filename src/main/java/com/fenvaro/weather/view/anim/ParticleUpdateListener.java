/*
 * Per-frame tick for ParticleEffectView: advances every particle by the elapsed milliseconds and
 * requests a redraw.
 */
package com.fenvaro.weather.view.anim;

import android.animation.ValueAnimator;

public final class ParticleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ParticleEffectView view;

    public ParticleUpdateListener(ParticleEffectView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        if (!view.isAttachedToWindow() || view.particles.isEmpty()) {
            animator.cancel();
        }

        long now = System.currentTimeMillis();
        long deltaTime = now - view.lastFrameTime;

        // Gaps below 0 or above 32 ms, such as the first frame when lastFrameTime is 0, become 16
        // ms so particles do not jump.
        if (deltaTime < 0 || deltaTime > 32) {
            deltaTime = 16;
        }

        view.lastFrameTime = now;

        for (ParticleEffectView.Particle particle : view.particles) {
            particle.update(deltaTime);
        }
        view.invalidate();
    }
}
