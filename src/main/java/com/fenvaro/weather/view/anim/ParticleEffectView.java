/*
 * A view that draws a list of Particle objects and drives them with a one-second linear
 * ValueAnimator repeated forever, used only as a frame tick handled by ParticleUpdateListener. The
 * animator runs while the view is attached and is cancelled on detach. Each tick advances every
 * particle and invalidates the view, and onDraw then draws the particles in list order.
 */
package com.fenvaro.weather.view.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class ParticleEffectView extends View {
    public final ArrayList<Particle> particles;
    public final ValueAnimator animator;
    /**
     * Wall-clock time of the previous tick in milliseconds; starting at 0 makes the first delta
     * out of range, so it is replaced by the default.
     */
    public long lastFrameTime = 0;

    public ParticleEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        particles = new ArrayList<>();
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ParticleUpdateListener(this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (particles.isEmpty()) return;
        for (Particle particle : particles) {
            particle.draw(canvas);
        }
    }

    /**
     * Defining behaviors of particles
     */
    public static abstract class Particle {
        public abstract void update(long deltaTime);
        public abstract void draw(Canvas canvas);
    }
}
