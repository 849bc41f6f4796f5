/*
 * Moves and draws every bubble as a circle each frame. Each bubble shifts left by its speed plus
 * the shared windSpeed, and bubbles that leave the range are respawned.
 */
package widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

import app.model3.ItemState;

public final class BubbleField extends ItemState {
    public final Paint paint = new Paint();
    public ArrayList<Bubble> bubbles;
    public float windSpeed;
    public float pulsePhase = 1f;
    public final Random random = new Random();

    public final void draw(Canvas canvas) {
        if (bubbles == null) return;

        for (Bubble bubble : bubbles) {
            paint.setStrokeWidth(bubble.strokeWidth);

            // A bubble past the left edge restarts at index plus 0 to 19.
            if (bubble.x < 0) {
                bubble.x = index + random.nextInt(20);
            }

            bubble.x -= (bubble.speed + windSpeed);

            // Negative wind can push a bubble past index + 10. It then restarts at -10 to 14, and
            // negative starts reset next frame.
            if (bubble.x > index + 10) {
                bubble.x = random.nextInt(25) - 10;
            }

            if (bubble.type == 1) {
                // Type 1 bubbles pulse with alpha 255 × sin(pulsePhase°): phase 30 gives 127, and
                // phase 90 gives 255.
                paint.setAlpha((int) (255 * Math.sin(Math.toRadians(pulsePhase))));
                canvas.drawCircle(bubble.x, bubble.y, bubble.radius, paint);
            } else {
                paint.setAlpha(0xFF);
                canvas.drawCircle(bubble.x, bubble.y, bubble.radius, paint);
            }
        }
    }
}
