/*
 * Runs a drawing loop on a surface holder taken from the superclass: each frame paints black, then
 * the bubble field and moon phase when each is selected. Between frames the loop decays swingSpeed
 * toward zero and passes it to the bubbles as wind. It refreshes the moon phase at most once per
 * refreshIntervalMs. When motion settles, the 16 ms delay relaxes to 32 ms, and a delay of 100 ms
 * or more idles the loop without drawing.
 */
package widget;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.facebook.rebound.e_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnimatedSurface
        extends e_2 {

    public final BubbleField bubbles = new BubbleField();
    public final MoonPhaseDrawable moonPhase = new MoonPhaseDrawable();
    /**
     * Decays by 0.5 per frame: 2.0 becomes 1.5, then 1.0, then snaps to 0 because it is no longer
     * beyond ±1.
     */
    public float swingSpeed;
    /**
     * Milliseconds slept after each posted frame. It becomes 32 only when it was 16 and swingSpeed
     * is zero.
     */
    public int frameDelay = 16;
    public RenderLoop renderThread;
    public float swingOffset;
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public final class RenderLoop
            implements Runnable {
        /**
         * Checked before each iteration, so the loop ends after the frame in progress.
         */
        public boolean stopRequested = false;

        @Override
        public final void run() {
            // Counts caught throwables: the sixth one ends the loop, and each earlier one waits a
            // second before retrying.
            int failureCount = 0;
            while (!this.stopRequested) {
                try {
                    // Delays of 100 ms or more only sleep and recheck, without locking the canvas.
                    if(frameDelay >= 100){
                        try {
                            Thread.sleep(frameDelay);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    // With no holder there is nothing to draw on, so the loop ends for good.
                    SurfaceHolder holder = (SurfaceHolder) AnimatedSurface.this.a;
                    if(holder == null) {
                        return;
                    }
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        canvas.drawColor(0xFF000000);
                        if(bubbles.selected) {
                            bubbles.draw(canvas);
                        }
                        // Advances even when the bubbles are hidden. From 1000 it goes to 1010 and
                        // then wraps to 0.
                        bubbles.pulsePhase += 10f;
                        if (bubbles.pulsePhase > 1000f) {
                            bubbles.pulsePhase = 0f;
                        }
                        if(moonPhase.selected) {
                            moonPhase.draw(canvas);
                        }
                        // lastTimeMillis starts at 0, so the first frame always updates. abs also
                        // triggers an update if the clock jumps back by more than the interval.
                        if (Math.abs(System.currentTimeMillis() - moonPhase.lastTimeMillis) > moonPhase.refreshIntervalMs) {
                            moonPhase.update(System.currentTimeMillis());
                        }
                        holder.unlockCanvasAndPost(canvas);
                        Thread.sleep(frameDelay);
                        if (swingSpeed > 1.0f) {
                            swingSpeed -= 0.5f;
                        } else if (swingSpeed < -1.0f) {
                            swingSpeed += 0.5f;
                        } else {
                            swingSpeed = 0.0f;
                        }
                        // Only the default 16 ms delay is relaxed. Other delays are left alone.
                        if (swingSpeed == 0.0f) {
                            if (frameDelay == 16) {
                                frameDelay = 32;
                            }
                        }
                        bubbles.windSpeed = swingSpeed;
                    }else{
                        // A null canvas means the surface cannot be drawn, so the loop stops.
                        holder.toString();
                        break;
                    }
                } catch (Throwable e) {
                    // Any throwable, including from drawing or sleep, is counted here rather than
                    // ending the thread at once.
                    e.printStackTrace();
                    failureCount++;
                    if(failureCount > 5){
                        break;
                    }
                    AnimatedSurface.this.getClass();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                }
            }
        }
    }
}
