/*
 * Draws white dots that drift sideways across the view. The star list is built lazily on the first
 * draw once both sides exceed 10 px. Each later draw moves every star by its twinkleStep plus
 * expandSpeed and wraps it at the edges. MoonPhaseLayout sets expandSpeed from its drag speed
 * through setExpandSpeed.
 */
package com.fenvaro.jpweatherinfo.moon_phase.stars;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import moon.stars.StarParams;

/**
 * StarsTwinkledView可以实现月球背后星星闪烁的效果
 */
public class StarsTwinkledView extends View {

    public ArrayList<StarParams> stars;

    public final Paint paint = new Paint();
    /**
     * Cancelled and then ended when the view detaches.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);

    /**
     * Read only for stars whose y field is 1, where it sets their alpha.
     */
    public float phase = 1.0f;
    public final Random random = new Random();
    public long startTime = 0l;
    public float expandSpeed;

    public StarsTwinkledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(animator != null) {
            animator.cancel();
            animator.end();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Building waits until both sides exceed 10 px, which also keeps the nextInt bounds
        // positive.
        if(stars == null){
            int width = getWidth();
            int height = getHeight();
            if (width > 10 && height > 10) {
                if (stars == null) {
                    stars = new ArrayList<>();

                    Random rand = new Random();
                    int x = 0;
                    int y = 0;
                    int randomDiameter;
                    // 320 entries get a third argument of 0 and a size from 0 to 4. Then 40
                    // entries get 1 and a size from 2 to 4.
                    for(int i = 0; i< 320;i++) {
                        x = rand.nextInt(width);
                        y = rand.nextInt(height);
                        randomDiameter = rand.nextInt(5);
                        stars.add(new StarParams(x, y, 0, randomDiameter));
                    }
                    for(int i = 0; i< 40;i++){
                        x = rand.nextInt(width);
                        y = rand.nextInt(height);
                        randomDiameter = rand.nextInt(3)+2;
                        stars.add(new StarParams(x, y, 1, randomDiameter));
                    }
                }
            }
        }

        if (stars == null) {
            return ;
        }

        int starSum = stars.size();
        for(int i = 0;i < starSum; i++) {
            StarParams tmpStar = stars.get(i);
            paint.setStrokeWidth(tmpStar.diameter);
            // A star's alpha field is drawn as its x centre. Below zero it restarts 0 to 19 px
            // past the right edge. If a negative step pushes it beyond width + 10, it comes back
            // at −10 to 14.
            if(tmpStar.alpha < 0) {
                tmpStar.alpha = getWidth() + random.nextInt(20);
            }
            tmpStar.alpha -= tmpStar.twinkleStep + expandSpeed;
            if(tmpStar.alpha > getWidth() + 10) {
                tmpStar.alpha = random.nextInt(25) - 10;
            }
            if (tmpStar.y == 1) {
                // sin(phase·π)·255 ranges from 0 to 255 and peaks when phase is 0.5.
                paint.setAlpha((int) (Math.sin(phase * Math.PI) * 255));
                canvas.drawCircle(tmpStar.alpha, tmpStar.x, tmpStar.radius, paint);
            } else {
                paint.setAlpha(255);
                canvas.drawCircle(tmpStar.alpha, tmpStar.x, tmpStar.radius, paint);
            }
        }

    }

    /**
     * Takes effect on the next draw. A positive value adds to the leftward drift, and a negative
     * one can reverse it.
     */
    public void setExpandSpeed(float speed) {
        expandSpeed = speed;
    }
}
