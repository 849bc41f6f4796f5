/*
 * One hundred falling white streaks kept in a single flat float array in view-relative units,
 * where 0 to 1 spans the width and height. update moves them and draw renders each one as a line.
 */
package com.fenvaro.weather.view.anim;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public final class StreakParticle extends ParticleEffectView.Particle {
    public final Paint paint;
    // Five values per streak: head x, head y, speed, tail x, tail y
    public final float[] particleData;
    public final Random random = new Random();

    public StreakParticle() {
        paint = new Paint();
        paint.setAntiAlias(false);
        paint.setStrokeWidth(3.0f);
        paint.setColor(-1);
        particleData = new float[500];

        // Each streak is reset and then given a random start height, so the first frames show
        // streaks spread over the view instead of all starting at the top.
        for (int i1 = 0; i1 < 100; i1 = i1 + 1) {
            resetParticle(i1);
            particleData[i1 * 5 + 1] = random.nextFloat();

        }
    }

    @Override
    public final void draw(final Canvas canvas) {
        float f = (float) canvas.getWidth();
        // Line width scales with the canvas: a 1080px-wide canvas gives about 3.1px.
        paint.setStrokeWidth(f / 350.0f);
        int particleCount = particleData.length / 5;
        for (int i = 0; i < particleCount; i = i + 1) {
            int offset = i * 5;
            float right = particleData[offset] * canvas.getWidth();
            float bottom = particleData[offset + 1] * canvas.getHeight();
            float left = particleData[offset + 3] * canvas.getWidth();
            float top = particleData[offset + 4] * canvas.getHeight();

            // Alpha falls from 80 at the top to 0 at the bottom; a head at a quarter of the height
            // gets (1 - 0.25) * 80 = 60.
            paint.setAlpha((int) ((1.0f - bottom / canvas.getHeight()) * 80.0f));
            canvas.drawLine(left, top, right, bottom, paint);

        }

    }

    @Override
    public final void update(long deltaTime) {
        int particleCount = particleData.length / 5;
        for (int i = 0; i < particleCount; i = i + 1) {
            int offset = i * 5;
            // With speed between 0.0005 and 0.001 per millisecond, a 16 ms tick moves a streak
            // 0.008 to 0.016 of the view.
            float distance = particleData[offset + 2] * deltaTime;

            // x drifts sideways by half the distance and is wrapped back into 0..1, so a streak
            // leaving the right edge re-enters on the left.
            particleData[offset] = (distance / 2.0f) + particleData[offset];
            while (particleData[offset] < 0.0f) {
                particleData[offset] = particleData[offset] + 1.0f;
            }
            while (particleData[offset] > 1.0f) {
                particleData[offset] = particleData[offset] - 1.0f;
            }
            particleData[offset + 1] = particleData[offset + 1] + distance;
            // Once the head passes the bottom, the streak restarts at the top with a new x and
            // speed.
            if (particleData[offset + 1] > 1.0f) {
                resetParticle(i);
            }
            // The tail trails the head by the distance in x and twice that in y, so faster streaks
            // draw longer lines; right after a reset the tail lies above the top edge.
            particleData[offset + 3] = particleData[offset] - distance;
            particleData[offset + 4] = particleData[offset + 1] - (distance * 2.0f);

        }
    }


    public final void resetParticle(int i) {
        int offset = i * 5;
        particleData[offset + 1] = 0.0f;
        particleData[offset] = this.random.nextFloat();
        // (r + 1) / 2000 with r in [0, 1) gives a speed in [0.0005, 0.001).
        particleData[offset + 2] = (this.random.nextFloat() + 1.0f) / 2000.0f;
        particleData[offset + 3] = 0.0f;
        particleData[offset + 4] = 0.0f;
    }
}
