/*
 * Keeps a float progress clamped to min..max and maps it to a thumb x between two ends inset by
 * the bubble radius. moveTo maps touches back the other way. config copies a BubbleConfigBuilder's
 * values in, and getConfigBuilder copies the current ones out for editing. The dragging flag
 * decides whether the value is drawn in a bubble above an enlarged thumb or as plain text above
 * it.
 */
package com.fenvaro.weather.view.widget.seek;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import bubble.BubbleConfigBuilder;

/**
 * A seek bar from min to max (0 to 100 by default) whose thumb shows the value in a bubble while
 * it is dragged. The part of the track before the thumb has the second track colour; with rtl the
 * bar runs from right to left.
 */
public class BubbleSeekBar extends View {

    /**
     * onProgressChanged fires on every down and move, and onProgressFinished fires once on up or
     * cancel. Both receive the clamped float and its rounded int.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(float progressFloat, int progress);

        void onProgressFinished(float progressFloat, int progress);
    }

    public float min = 0f;
    public float max = 100f;
    public float progress = 0f;
    public boolean rtl;
    public int trackColor = Color.LTGRAY;
    public int secondTrackColor = Color.rgb(0x42, 0x85, 0xF4);
    public int thumbColor = Color.rgb(0x42, 0x85, 0xF4);
    public int thumbTextColor = Color.rgb(0x42, 0x85, 0xF4);
    public int bubbleColor = Color.rgb(0x42, 0x85, 0xF4);
    public int sectionTextColor = Color.LTGRAY;
    public OnProgressChangedListener listener;
    public boolean dragging;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float trackWidth = dp(2f);
    public final float thumbRadius = dp(8f);
    public final float bubbleRadius = dp(14f);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centre alignment makes the x given to drawText the middle of the text, so labels centre
        // on the thumb.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public BubbleConfigBuilder getConfigBuilder() {
        BubbleConfigBuilder builder = new BubbleConfigBuilder(this);
        builder.min = min;
        builder.max = max;
        builder.progress = progress;
        builder.rtl = rtl;
        builder.trackColor = trackColor;
        builder.secondTrackColor = secondTrackColor;
        builder.thumbColor = thumbColor;
        builder.thumbTextColor = thumbTextColor;
        builder.bubbleColor = bubbleColor;
        builder.sectionTextColor = sectionTextColor;
        return builder;
    }

    public void config(BubbleConfigBuilder builder) {
        min = builder.min;
        // max is forced above min, so min 10 with max 5 becomes 10 to 11 and the width max - min
        // is never zero.
        max = builder.max > builder.min ? builder.max : builder.min + 1f;
        rtl = builder.rtl;
        trackColor = builder.trackColor;
        secondTrackColor = builder.secondTrackColor;
        thumbColor = builder.thumbColor;
        thumbTextColor = builder.thumbTextColor;
        bubbleColor = builder.bubbleColor;
        sectionTextColor = builder.sectionTextColor;
        // Progress is applied last so that it is clamped to the new range, and setProgress
        // redraws.
        setProgress(builder.progress);
    }

    /** Moves the thumb to value, kept within min..max. */
    public void setProgress(float value) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public float getProgressFloat() {
        return progress;
    }

    public int getProgress() {
        // Math.round rounds halves up, so 42.5 shows as 43.
        return Math.round(progress);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the bubble, the thumb, 8 dp of gap and the vertical padding. The
        // preferred width is 200 dp.
        int height = (int) (bubbleRadius * 2 + thumbRadius * 2 + dp(8f)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((int) dp(200f), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        // The track ends are inset by the bubble radius so the bubble is not clipped when the
        // thumb sits at either end.
        return getPaddingLeft() + bubbleRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - bubbleRadius;
    }

    private float thumbX() {
        float fraction = (progress - min) / (max - min);
        if (rtl) fraction = 1f - fraction;
        // With range 0 to 100, progress 25 and ends 20 and 220, x is 70. With rtl the fraction
        // flips to 0.75 and x is 170.
        return left() + (right() - left()) * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits a thumb radius plus 4 dp above the bottom padding, which leaves the space
        // above it for the bubble.
        float y = getHeight() - getPaddingBottom() - thumbRadius - dp(4f);
        float x = thumbX();
        paint.setStrokeWidth(trackWidth);
        paint.setColor(trackColor);
        canvas.drawLine(left(), y, right(), y, paint);
        paint.setColor(secondTrackColor);
        // The highlighted part runs from the start end (the right end with rtl) to the thumb.
        canvas.drawLine(rtl ? right() : left(), y, x, y, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, y, dragging ? thumbRadius * 1.3f : thumbRadius, paint);
        if (dragging) {
            float bubbleY = y - thumbRadius - dp(4f) - bubbleRadius;
            paint.setColor(bubbleColor);
            canvas.drawCircle(x, bubbleY, bubbleRadius, paint);
            paint.setColor(Color.WHITE);
            // Subtracting half of descent plus ascent centres the digits vertically in the bubble.
            canvas.drawText(String.valueOf(getProgress()), x, bubbleY - (paint.descent() + paint.ascent()) / 2, paint);
        } else {
            paint.setColor(thumbTextColor);
            canvas.drawText(String.valueOf(getProgress()), x, y - thumbRadius - dp(4f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch goes to other views.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Keeps scrolling parents from taking over the gesture during the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Because a down falls through to here, the thumb jumps to the touch point at
                // once.
                moveTo(event.getX());
                if (listener != null) listener.onProgressChanged(progress, getProgress());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                dragging = false;
                invalidate();
                if (listener != null) listener.onProgressFinished(progress, getProgress());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        // Math.max(1f, ...) keeps the division defined when the view is too narrow for a track.
        // For example, x 120 between ends 20 and 220 gives fraction 0.5, which is progress 50 on a
        // 0 to 100 range.
        float fraction = (x - left()) / Math.max(1f, right() - left());
        fraction = Math.max(0f, Math.min(1f, fraction));
        if (rtl) fraction = 1f - fraction;
        setProgress(min + (max - min) * fraction);
    }
}
