/*
 * Draws a dark shadow over the moon for a point in the lunar cycle. onDraw maps curDayOfMonth,
 * shifted by startOffset and scale in waxing, waning or plain mode, to a position named rotate on
 * a 0 to cycleLength scale. On that scale, about 1 to 1.5 is drawn as new moon and 15 up to
 * phaseThreshold as full. The shadow is a half disc plus a terminator ellipse whose width follows
 * progress through each half-cycle; the ellipse is either added or cleared with CLEAR inside a
 * saved layer, and can be edged with a blurred stroke. Each draw also drives the MoonPhaseLayout
 * behind rotateListener and, through MoonPhaseListener, the activity's day label and info panel.
 */
package com.fenvaro.jpweatherinfo.moon_phase.moon_view;

import helper.DetailListHelper;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.google.android.gms.internal.play_billing.z_2;

import java.text.Format;
import java.util.Calendar;

import moonphase.calendar.MoonPhaseListener;

/**
 * Canvas for drawing a black background-based moon
 */
public class MoonBlackBackView extends View {
    /**
     * Reused by hourFraction, which overwrites its time on every call; it works in the default
     * time zone.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final z_2 scratchData = new z_2(5);
    public final Paint fillPaint = new Paint();
    public final Paint blurPaint = new Paint();
    /**
     * CLEAR erases layer pixels wherever it draws, which cuts the lit part out of the shadow.
     */
    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public long lastTime;
    public float curDayOfMonth = 0;
    /**
     * The cycle runs from 0 to cycleLength. The full-moon band runs from 15 up to phaseThreshold.
     */
    public float cycleLength = 29f;
    public float startOffset;
    public float phaseThreshold = 16f;
    public float scale = 1f;

    public boolean needBlurMask;
    public boolean waxing = false;
    public boolean waning = false;
    public RotateListener rotateListener;

    public MoonBlackBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final BlurMaskFilter filter = new BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL);
        fillPaint.setStrokeWidth(6.0f);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.BLACK);
        blurPaint.setMaskFilter(filter);
        blurPaint.setColor(Color.BLACK);
        // The blurred edge stroke is 1 px wide before Android P and 50 px from P on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            blurPaint.setStrokeWidth(1f);
        } else {
            blurPaint.setStrokeWidth(50f);
        }
        blurPaint.setStyle(Paint.Style.STROKE);
    }

    public float getCurDayOfMonth() {
        return curDayOfMonth;
    }

    public long getLastTime() {
        return lastTime;
    }

    /**
     * Returns hour / 24 and ignores minutes, so 12:30 gives 0.5 and 23:10 gives about 0.958. From
     * 23:55 to 23:59 the hour counts as 0, giving 0.
     */
    public final float hourFraction(long timestamp) {
        final Calendar calendar = this.calendar;
        calendar.setTimeInMillis(timestamp);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 23 && calendar.get(Calendar.MINUTE) >= 55)
            hour = 0;
        return hour / 24f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        final float cx = width / 2;
        final RectF oval = new RectF();
        oval.left = 0;
        oval.top = 0;
        oval.right = width;
        oval.bottom = height;

        final Paint paint = fillPaint;
        paint.setXfermode(null);
        // The offscreen layer confines CLEAR to the shadow drawn here, so it does not punch
        // through whatever lies beneath the view.
        int saveLayer = canvas.saveLayer(oval, paint);
        canvas.save();

        paint.setAlpha(245);
        paint.setMaskFilter(null);
        float rotate;
        // Example with startOffset 5, cycleLength 29 and day 10. Waxing gives 5 + 34*scale, which
        // is 39 at scale 1 and wraps to 10. Waning gives 5 - 24*scale, which is -19 at scale 1 and
        // wraps to 10. The plain mode gives 5 + 5*scale. Only one wrap is applied.
        if (waxing) {
            rotate = startOffset + (cycleLength - startOffset + curDayOfMonth) * scale;
            if (rotate > cycleLength) rotate = rotate - cycleLength;
        } else if (waning) {
            rotate = startOffset - (startOffset + cycleLength - curDayOfMonth - 0) * scale;
            if (rotate < 0) rotate = rotate + cycleLength;
        } else {
            rotate = startOffset + (curDayOfMonth - startOffset) * scale;
        }

        // Compute rotation angle
        float r = rotate < 15f ? rotate / 15f : (rotate - 15f) / (cycleLength - 15f);
        // With rotate below 15, r = rotate / 15, and r below 0.5 tilts 15 to 22.5 degrees.
        // Otherwise r = (rotate - 15) / (cycleLength - 15) and the tilt runs from -30 to 0; for
        // example, rotate 22 gives r 0.5 and -15 degrees.
        float degrees;
        if (rotate < 15f) {
            if (r < 0.5f) degrees = 15f + r * 15f;
            else degrees = DetailListHelper.interpolate(1f, r, 15f, 15f);
        } else {
            degrees = -30f + r * 30f;
        }

        // The pivot uses half the width for both axes, so it is the centre only for a square view.
        canvas.rotate(degrees, cx, cx);
        final RotateListener listener = rotateListener;
        if (listener != null) {
            // For example, rotate 22 gives a moon image rotation of 29 - 22 = 7.
            final float moonRotation = rotate < 15f ? rotate : cycleLength - rotate;
            // Unchecked cast: any RotateListener that is not a MoonRotateListener throws here.
            final MoonPhaseLayout layout = ((MoonRotateListener) listener).layout;
            layout.binding.ivMoon.setRotation(moonRotation);
            if (layout.touchEnabled) {
                layout.moonScale = rotate;
                final float moonScale = layout.baseScale + MoonPhaseLayout.scaleOfMoon(layout);
                layout.binding.divMoon.setScaleX(moonScale);
                layout.binding.divMoon.setScaleY(moonScale);
            }
            final MoonPhaseLayout.MoonDayChangeListener dayChangeListener = layout.moonDayChangeListener;
            if (dayChangeListener != null) {
                // The labelled block lets a break skip the label and info update without leaving
                // onDraw.
                notifyDayChange:
                {
                    final long time = layout.binding.viewMoonBlack.getLastTime();
                    final MoonPhaseListener phaseListener = (MoonPhaseListener) dayChangeListener;
                    final long zonedTime = z_2.d(time, MoonPhaseActivity.sTimeZone);
                    final MoonPhaseActivity activity = phaseListener.activity;
                    final boolean autoAdvancing = activity.binding.divMoon.isAutoAdvancing;
                    final Format format = activity.dateFormat;
                    String label;
                    // While auto-advancing, an update happens only when the formatted day string
                    // changes. Otherwise it needs the time to differ from the last notified time
                    // by at least 600000 ms, so a 5-minute move updates nothing.
                    if (autoAdvancing) {
                        label = format.format(zonedTime);
                        if (label == null || label.equals(phaseListener.label)) break notifyDayChange;
                        phaseListener.label = label;
                    } else {
                        if (Math.abs(phaseListener.timestamp - time) < 600000L) break notifyDayChange;
                        label = format.format(zonedTime);
                    }
                    phaseListener.timestamp = time;
                    final String weekday = activity.weekdayFormat.format(zonedTime);
                    activity.binding.tvDay.setText(weekday + "\n" + label);
                    activity.updateMoonInfo(time);
                }
            }
        }

        // Alpha is 250 at rotate 15 and falls to 236 at rotate 1 or 29; the cast truncates the
        // fraction.
        paint.setAlpha((int) (250f - Math.abs(rotate - 15)));

        final float threshold = phaseThreshold;
        // Below 1, rotate falls through to the crescent branch, where the negative fraction is
        // clamped to 0.
        if (rotate >= 1f && rotate <= 1.5) {
            // New Moon
            canvas.drawArc(oval, 0, 360f, true, paint);
        } else if (rotate >= 15f && rotate < threshold) {
            // Full Moon, nothing to mask
        } else {
            // Waxing Crescent or Waxing Gibbous or Waning Gibbous or Waning Crescent
            if (rotate <= 15f) {
                oval.left = oval.left + 1.0f;
                canvas.drawArc(oval, 90f, 180f, true, paint);
            } else if (rotate >= threshold) {
                oval.left = oval.left - 1.0f;
                canvas.drawArc(oval, 270f, 180f, true, paint);
            }

            // The first half-cycle spans 1.5 to 15 (13.5 units); the second spans phaseThreshold
            // to cycleLength, which is 13 with the defaults.
            final float consume = rotate < 15f ? 13.5f : cycleLength - threshold;
            float fraction;
            if (rotate < 15f) {
                // For example, rotate 8.25 gives 6.75 / 13.5 = 0.5, and rotate 1.5 gives 0.
                fraction = (rotate - 1.5f) * 1f / consume;
            } else if (rotate >= threshold) {
                fraction = (rotate - threshold) * 1f / consume;
            } else {
                fraction = 0f;
            }
            if (fraction < 0f) fraction = 0f;

            // Only read once rotate has reached phaseThreshold, where it is 16 + 6.5 = 22.5 with
            // the defaults.
            final float middle = threshold + consume / 2f;
            final float space;
            if (fraction == 0f) {
                space = cx;
            } else if (fraction <= 0.5f) {
                // The ellipse half-width is |0.5 - fraction| * width; width 200 and fraction 0.2
                // give 60, and the result is capped at cx below.
                space = (0.5f - fraction) * width;
            } else {
                space = (fraction - 0.5f) * width;
            }

            final float radius = space > cx ? cx : space;
            // The blur fades as the ellipse nears full width: a radius of 0.9*cx gives ratio 0.4
            // and alpha 102, and a radius of cx gives 0.
            if (radius > cx * 0.75f) {
                float ratio = radius / cx;
                ratio = (1 - ratio) * 4f;
                final int alpha = (int) (255 * ratio);
                blurPaint.setAlpha(alpha);
            } else {
                blurPaint.setAlpha(255);
            }

            // Ellipse of the terminator
            final RectF shadow = new RectF();
            shadow.left = cx - radius;
            shadow.top = 0;
            shadow.right = cx + radius;
            shadow.bottom = height;

            // With the left half disc already dark, adding the right half of the ellipse up to
            // 8.25 leaves a crescent; from 8.25 to 15, clearing the whole ellipse leaves a gibbous
            // shape.
            if (rotate <= 8.25) {
                canvas.drawArc(shadow, 270f, 180f, true, paint);
                if (needBlurMask) {
                    // Equal edges mean a zero radius, so a vertical line replaces the degenerate
                    // arc.
                    if (shadow.left == shadow.right) {
                        canvas.drawLine(cx, 0, cx, height, blurPaint);
                    } else {
                        canvas.drawArc(shadow, 270f, 180f, false, blurPaint);
                    }
                }
            } else if (rotate < 15) {
                paint.setXfermode(clearMode);
                canvas.drawOval(shadow, paint);
                if (needBlurMask) {
                    canvas.drawArc(shadow, 90f, 180f, false, blurPaint);
                }
            } else if (rotate >= 15f && rotate < threshold) {
                // Full Moon, nothing to mask

            } else if (rotate <= middle || fraction <= 0.5f) {
                // Clear the ellipse out of the shadow
                paint.setXfermode(clearMode);
                canvas.drawOval(shadow, paint);
                if (needBlurMask) {
                    if (shadow.left == shadow.right) {
                        canvas.drawLine(cx, 0, cx, height, blurPaint);
                    } else {
                        canvas.drawArc(shadow, 270f, 180f, false, blurPaint);
                    }
                }
            } else {
                // Add half of the ellipse to the shadow
                canvas.drawArc(shadow, 90f, 180f, true, paint);
                if (needBlurMask) canvas.drawArc(shadow, 90f, 180f, false, blurPaint);
            }
        }
        // Undoes the rotation, then restoreToCount composites the offscreen layer onto the canvas.
        canvas.restore();
        canvas.restoreToCount(saveLayer);
    }

    public interface RotateListener {
    }

    public void setNeedBlurMask(boolean needBlurMask) {
        this.needBlurMask = needBlurMask;
    }

    /**
     * onDraw casts the listener to MoonRotateListener, so only that type may be passed.
     */
    public void setIRotateListener(RotateListener listener) {
        this.rotateListener = listener;
    }
}
