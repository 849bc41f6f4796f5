/*
 * Draws a moon image rotated and shaded to show a phase value from 0 up to cycleLength, and
 * recomputes that value from the clock. update takes a whole number from curve for the time, adds
 * the elapsed fraction of the day, and sets waxing or waning when the value wraps past the cycle
 * end. draw turns that value into a display angle, rotates the bitmap, and on a separate layer
 * fills or clears half-discs and ovals to leave the lit shape. draw does nothing until moonBitmap
 * and bounds are set.
 */
package widget;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.internal.play_billing.z_2;

import helper.DetailListHelper;

import java.util.Calendar;

import app.model3.ItemState;

public final class MoonPhaseDrawable extends ItemState {
    public final Calendar calendar = Calendar.getInstance();
    public final z_2 curve = new z_2(5);
    public final Paint fillPaint = new Paint();
    public final Paint bitmapPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL);
    /**
     * Values from 15 up to this draw no shadow, and the waning range starts here. update keeps it
     * at 16.
     */
    public float threshold = 16f;
    public boolean showOutline;
    public RectF bounds;
    public long lastTimeMillis;
    public float currentAngle = 0f;
    public final float scale = 1.0f;
    public float lastAngle;
    /**
     * Length of the phase cycle. update sets it to 29.5, or to 30.5 when the probe in update
     * returns 30.
     */
    public float cycleLength = 29f;
    public Bitmap moonBitmap;
    public Rect srcRect;
    public RectF dstRect;
    public boolean waxing = false;
    public boolean waning = false;
    /**
     * One hour in milliseconds, compared against lastTimeMillis by the render loop.
     */
    public final long refreshIntervalMs = 3600000;

    public final void draw(Canvas canvas) {
        if (moonBitmap == null || bounds == null) return;

        // Rotations pivot at (cx, cx), half the width on both axes.
        int size = (int) (bounds.right - bounds.left);
        int h = (int) (bounds.bottom - bounds.top);
        float cx = size / 2f;
        RectF clip = new RectF(0f, 0f, size, h);
        fillPaint.setXfermode(null);

        // Built once, inset 2 px, from the first bounds drawn. Later size changes reuse it.
        if (dstRect == null) {
            dstRect = new RectF(2f, 2f, size - 2, h - 2);
        }

        canvas.translate(bounds.left, bounds.top);

        fillPaint.setAlpha(245);
        fillPaint.setMaskFilter(null);

        float displayAngle;
        // Bridges a forward wrap: lastAngle 28.6, currentAngle 0.2 and cycle 29.5 give 29.7, which
        // wraps to 0.2.
        if (waxing) {
            displayAngle = lastAngle + (cycleLength - lastAngle + currentAngle) * scale;
            if (displayAngle > cycleLength) displayAngle -= cycleLength;
        } else if (waning) {
            displayAngle = lastAngle - (lastAngle + cycleLength - currentAngle) * scale;
            if (displayAngle < 0f) displayAngle += cycleLength;
        } else{
            // Without a wrap flag, the display value comes from DetailListHelper.interpolate over
            // the two angles.
            displayAngle = DetailListHelper.interpolate(currentAngle, lastAngle, scale, lastAngle);
        }

        float darkSideAngle;
        // For a display value of 6 the fraction is 0.4, so the shade turns 21°. From a fraction of
        // 0.5 up, interpolate supplies the angle.
        if (displayAngle < 15f) { // Waxing
            float fraction = displayAngle / 15f;
            darkSideAngle = fraction < 0.5f
                    ? 15f + fraction * 15f
                    : DetailListHelper.interpolate(1f, fraction, 15f, 15);
        } else { // Waning
            // Waning spans 15 to cycleLength, so 22.25 with cycle 29.5 gives fraction 0.5 and a
            // -15° turn.
            float fraction = (displayAngle - 15f) / (cycleLength - 15f);
            darkSideAngle = -30f + fraction * 30f;
        }

        canvas.save();
        // A value of 22 with cycle 29.5 turns the image 7.5°.
        float rotationAngle = (displayAngle < 15f) ? displayAngle : (cycleLength - displayAngle);
        canvas.rotate(rotationAngle, cx, cx);
        if(moonBitmap != null) {
            canvas.drawBitmap(moonBitmap, srcRect, dstRect, bitmapPaint);
        }
        canvas.restore();

        // The shade goes on its own layer, so the CLEAR drawing below erases shade only and leaves
        // the moon bitmap intact.
        int saved = canvas.saveLayer(clip, fillPaint);
        canvas.save();

        canvas.rotate(darkSideAngle, cx, cx);

        // Shade is lightest far from 15: a value of 1.2 gives alpha 236.
        fillPaint.setAlpha((int) (250f - Math.abs(displayAngle - 15f)));

        // Values from 1 to 1.5 shade the whole disc. Values below 1 fall through to the half-disc
        // drawing.
        boolean isNewMoon = displayAngle >= 1f && displayAngle <= 1.5;
        boolean isPreFullMoon = displayAngle >= 15f && displayAngle < threshold;
        if (isNewMoon) {

            canvas.drawArc(clip, 0f, 360f, true, fillPaint);

        }else if (isPreFullMoon) {
            //do nothing

        }else {
            // The left half is shaded for values up to 15, and the right half from threshold. Each
            // is nudged 1 px outward.
            if (displayAngle <= 15f) {
                clip.left += 1f;
                canvas.drawArc(clip, 90f, 180f, true, fillPaint);
            }else if (displayAngle >= threshold) {
                clip.left -= 1f;
                canvas.drawArc(clip, 270f, 180f, true, fillPaint);
            }

            // Waxing spans 13.5 units from 1.5 to 15, and waning spans cycleLength - threshold.
            // The rate is progress across that span, floored at 0: a value of 8.25 gives 6.75 /
            // 13.5 = 0.5.
            float spaceAngle = (displayAngle < 15f) ? 13.5f : cycleLength - threshold;
            float spaceAngleRate = 0f;
            if (displayAngle < 15f) {
                spaceAngleRate = (displayAngle - 1.5f) * 1 / spaceAngle;
            } else if (displayAngle >= threshold) {
                spaceAngleRate = (displayAngle - threshold) * 1 / spaceAngle;
            }
            if (spaceAngleRate < 0f) {
                spaceAngleRate = 0f;
            }

            // Midpoint of the waning span: 16 + 6.75 = 22.75 for cycle 29.5.
            float duanAngle = threshold + spaceAngle/2f;

            float phase = 0.0f;
            // The oval's half-width shrinks to 0 at rate 0.5, a straight edge. It grows to half
            // the width at rate 0 or 1, so rate 0.25 gives a quarter of the width.
            if (spaceAngleRate == 0.0f) {
                phase = cx;
            } else {
                float p;
                if (spaceAngleRate <= 0.5f) {
                    p = 0.5f - spaceAngleRate;
                } else {
                    p = spaceAngleRate - 0.5f;
                }
                phase = p * size;
            }
            float shadowWidth = phase > cx ? cx : phase;

            float endAngle = 0f;
            int alpha = 250;
            // Wide ovals fade their outline: a half-width of 0.8·cx gives alpha 204, and a full cx
            // gives 0.
            if (shadowWidth > 0.75f * cx) {
                endAngle = 1.0f - shadowWidth / cx;
                alpha = (int) (endAngle * 4 * 255);
            }
            strokePaint.setAlpha(alpha);
            RectF rightOval = new RectF(cx - shadowWidth, 0f, cx + shadowWidth, h);
            // Adding the oval's right half to the shaded left half covers more than half the disc.
            // 8.25 is where the rate crosses 0.5.
            if (displayAngle <= 8.25 ) {//半月左上左下时
                canvas.drawArc(rightOval, 270f, 180f, true, fillPaint);

                if (showOutline){
                    if (rightOval.left == rightOval.right) { // 外线太细时，change to a line
                        canvas.drawLine(cx, 0, cx, h, strokePaint);
                    } else {
                        canvas.drawArc(rightOval, 270f, 180f, false, strokePaint);
                    }
                }
            } else if (displayAngle < 15f) {
                // Clearing the oval from the shaded half leaves less than half covered.
                fillPaint.setXfermode(clearMode);
                canvas.drawOval(rightOval, fillPaint);
                if (showOutline){
                    canvas.drawArc(rightOval, 90f, 180f, false, strokePaint);
                }
            } else if ((displayAngle >= 15f) && (displayAngle < threshold)) {
                //do nothing
            } else if (displayAngle <= duanAngle || spaceAngleRate <= 0.5f) {
                // Early in the waning span, the oval is cleared from the right-half shade.
                fillPaint.setXfermode(clearMode);
                canvas.drawOval(rightOval, fillPaint);
                if (showOutline){
                    if (rightOval.left == rightOval.right) { // 外线太细时，change to a line
                        canvas.drawLine(cx, 0, cx, h, strokePaint);
                    } else {
                        canvas.drawArc(rightOval, 270f, 180f, false, strokePaint);
                    }
                }
            } else {//半月右下右上时
                // Late in the waning span, the oval's left half is added to the right-half shade.
                canvas.drawArc(rightOval, 90f, 180f, true, fillPaint);

                if (showOutline){
                    canvas.drawArc(rightOval, 90f, 180f, false, strokePaint);
                }
            }
        }

        // Undoes the shade rotation, then restoreToCount composites the layer over the bitmap.
        canvas.restore();
        canvas.restoreToCount(saved);
    }

    /**
     * 18:30 gives 0.75. From 23:55 the hour counts as 0, and minutes are otherwise ignored.
     */
    public final float getHourFraction(long timeMillis) {
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 23 && calendar.get(Calendar.MINUTE) >= 55) {
            hour = 0;
        }
        return hour / 24f;
    }

    public final void update(long timeMillis) {
        // The first call sets both angles equal, so no wrap flag is raised.
        if (lastTimeMillis == 0) {
            currentAngle = curve.l(timeMillis, null);
            lastAngle = currentAngle = currentAngle + getHourFraction(timeMillis);
        } else {
            lastAngle = currentAngle;
            currentAngle = curve.l(timeMillis, null);
            currentAngle = currentAngle + getHourFraction(timeMillis);

            // Small moves against the direction of time are held back. For example, at 23:55 a
            // value of 12.9583 would drop to 12.0, but it stays at 12.9583 because the drop is
            // under 1 and time moved forward.
            if (timeMillis > lastTimeMillis) {
                if (currentAngle > lastAngle || (Math.abs(currentAngle - lastAngle) >= 1f)) {
                    //normal case
                } else {
                    currentAngle = lastAngle;
                }
            } else {
                if (currentAngle < lastAngle || (Math.abs(currentAngle - lastAngle) >= 1f)) {
                    //normal case
                } else {
                    currentAngle = lastAngle;
                }
            }

            // A fall while time moves forward, such as 29.4 to 0.1, is a wrap past the cycle end.
            // A rise while time moves back is the reverse wrap.
            if (currentAngle < lastAngle && timeMillis > lastTimeMillis ) {
                waxing = true;
            }else{
                waxing = false;
            }

            if (currentAngle > lastAngle && timeMillis < lastTimeMillis ) {
                waning = true;
            }else{
                waning = false;
            }
        }

        // Probes curve at a time (30 - today's value) days ahead: a value of 10 probes 20 days
        // later.
        int tomorrowAngle = curve.l(timeMillis + (30-curve.l(timeMillis, null)) * 24L * 3600 * 1000, null);
        if (tomorrowAngle == 30) {
            cycleLength = 30.5f;
            threshold = 16f;
        }else{
            cycleLength = 29.5f;
            threshold = 16f;
        }
        // Stored last, so the next call and the render loop compare against this time.
        lastTimeMillis = timeMillis;
    }
}
