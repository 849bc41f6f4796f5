/*
 * Draws a horizontal air-quality scale of five or six coloured segments, with threshold labels
 * beneath and a marker bubble above that shows the current value. A caller sets the width with
 * setScaleWidth, then passes level, value and thresholds to setSixSegmentValues or
 * setFiveSegmentValues, which fill labels, maxValue and unitWidth. setFiveSegmentValues also sets
 * mode to 7, which onDraw uses to choose the five-segment layout. onDraw places the bubble by
 * interpolating the value between the two thresholds around it, and setOffset scales both the
 * bubble's x position and its printed number.
 */
package com.fenvaro.air.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.datastore.preferences.protobuf.g_2;
import androidx.fragment.app.m_2;

import app.airquality.AirQualityUtils;

import java.util.Locale;

import weather.radar.R;

public class AqiDashLineView extends View {
    /**
     * Fixed at dpToPx(65); onMeasure reports it as the height whatever the parent asks for.
     */
    public final int viewHeight;
    /**
     * Pixel width of one coloured segment; every x position in onDraw is startX plus a multiple of
     * it. The constructor, setScaleWidth and setFiveSegmentValues each overwrite it, so the last
     * of them to run decides it.
     */
    public float segmentPitch;
    public final float horizontalMargin;
    /**
     * Zero until setScaleWidth runs; onMeasure reports it as the measured width.
     */
    public int viewWidth;
    /**
     * Thickness of the coloured bar, which spans from viewHeight - lineOffset - dpToPx(15) down to
     * viewHeight - dpToPx(15).
     */
    public final float lineOffset;
    /**
     * Reference line for the bubble in five-segment mode: the bubble's top is placed at this value
     * minus the bubble height minus dpToPx(4) or dpToPx(5).
     */
    public final float iconBottom;

    public final Paint segmentPaint;
    public final Paint labelPaint;
    public final Paint bubblePaint;
    public final Paint linePaint;

    public int level;
    public String[] labels;
    public float[] segmentWidths;
    public int[] thresholds;
    public int value;
    /**
     * Replaced by the last threshold once values are set; 1000 until then.
     */
    public int maxValue = 1000;
    /**
     * Multiplier from setOffset that defaults to 0. It scales the number printed in the bubble
     * and, except when value is 0, the bubble's x coordinate.
     */
    public float offset;
    /**
     * Pixels per unit of value: the full bar length divided by maxValue.
     */
    public float unitWidth;

    /**
     * -1 selects the six-segment layout. 7 is set only by setFiveSegmentValues and selects five
     * segments; nothing here sets it back.
     */
    public int mode = -1;


    public AqiDashLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        horizontalMargin = dpToPx(22);
        viewHeight = (int) AqiDashLineView.dpToPx(65);

        // 六段数据宽度
        // total - margin * 2 - 头尾
        segmentPitch = (displayMetrics.widthPixels - horizontalMargin * 2 - dpToPx(100)) / 6;

        // scaledDensity includes the user's font scale, so this reference line moves with the
        // text-size setting.
        iconBottom = (35 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5F);

        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        dpToPx(25);
        lineOffset = dpToPx(5);

        int labelSize = (int) AqiDashLineView.dpToPx(11);
        int strokeWidth = (int) AqiDashLineView.dpToPx(2);


        // Rasterises the marker drawable at its intrinsic size into bubbleBitmap. onDraw reads
        // this bitmap's width to centre the bubble before replacing it, so it must exist before
        // the first draw.
        Drawable drawable = getResources().getDrawable(R.drawable.ic2_marker_map1);
        // Opacity -1 is PixelFormat.OPAQUE and gets RGB_565; any other opacity keeps an alpha
        // channel with ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -0x1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        bubbleBitmap = bitmap;

        this.bubblePaint = new Paint();
        this.bubblePaint.setAntiAlias(true);
        this.bubblePaint.setColor(this.getResources().getColor(R.color.color_air_1));
        this.bubblePaint.setTextAlign(Paint.Align.CENTER);
        new Path();
        new RectF();
        this.segmentPaint = new Paint();
        // -16777216 is 0xFF000000, opaque black; onDraw sets a colour before each segment it
        // draws.
        this.segmentPaint.setColor(-16777216);
        this.segmentPaint.setAntiAlias(true);
        this.segmentPaint.setStrokeWidth(this.lineOffset);
        this.labelPaint = new Paint();
        this.labelPaint.setColor(this.getResources().getColor(R.color.base_aqi_dash_item_text_sub_title_color));
        this.labelPaint.setAntiAlias(true);
        this.labelPaint.setStrokeCap(Paint.Cap.ROUND);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(labelSize);
        this.labelPaint.setFakeBoldText(true);
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.FILL);
        this.linePaint.setStrokeWidth((float) strokeWidth);
        new Path();
    }

    /**
     * Delegates to g_2.a with 1 as the second argument; every size in this view is computed
     * through it.
     */
    public static float dpToPx(int dp) {
        return g_2.a(dp, 1);
    }

    /**
     * Expects ascending thresholds, one more than the number of segments, for example {0, 50, 100,
     * 150, 200, 300, 500}: maxValue becomes 500 and unitWidth becomes 6 * segmentPitch / 500. An
     * empty array throws when maxValue is read, and a last threshold of 0 makes unitWidth
     * infinite. mode is left as it is, so after a five-segment call the view keeps drawing five
     * segments.
     */
    public final void setSixSegmentValues(int level, int value, int[] thresholds) {
        this.level = level;
        this.value = value;
        this.thresholds = thresholds;
        // labels must match thresholds in length, because onDraw loops over labels while indexing
        // thresholds.
        this.labels = new String[this.thresholds.length];

        int i;
        for (i = 0; i < this.thresholds.length; ++i) {
            this.labels[i] = m_2.e(new StringBuilder(), this.thresholds[i], "");
        }

        this.maxValue = this.thresholds[this.thresholds.length - 1];
        // segmentPitch is read here, so setScaleWidth must run before this for its pitch to take
        // effect.
        this.unitWidth = this.getDistance() / (float) this.maxValue;
        this.segmentWidths = new float[this.thresholds.length - 1];

        for (i = 0; i < this.segmentWidths.length; ++i) {
            this.segmentWidths[i] = (float) (this.thresholds[i + 1] - this.thresholds[i]);
        }

        this.invalidate();
    }

    /**
     * The pitch is rebuilt from the full screen width divided by 5, replacing the value from
     * setScaleWidth. unitWidth becomes 5 * segmentPitch / maxValue; with thresholds {0, 50, 100,
     * 150, 200, 300} that is 5 * segmentPitch / 300.
     */
    public final void setFiveSegmentValues(int level, int value, int[] thresholds) {

        mode = 7;

        Context context = this.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // 五段数据
        segmentPitch = (displayMetrics.widthPixels - horizontalMargin * 2 - dpToPx(100)) / 5;

        this.level = level;
        this.value = value;
        this.thresholds = thresholds;
        this.labels = new String[this.thresholds.length];

        int i;
        for (i = 0; i < this.thresholds.length; ++i) {
            this.labels[i] = m_2.e(new StringBuilder(), this.thresholds[i], "");
        }

        this.maxValue = this.thresholds[this.thresholds.length - 1];
        this.unitWidth = (5 * this.segmentPitch) / (float) this.maxValue;
        this.segmentWidths = new float[this.thresholds.length - 1];

        for (i = 0; i < this.segmentWidths.length; ++i) {
            this.segmentWidths[i] = (float) (this.thresholds[i + 1] - this.thresholds[i]);
        }

        this.invalidate();
    }

    /**
     * Length of the six-segment bar; setSixSegmentValues divides it by maxValue, while
     * five-segment mode computes its own length.
     */
    public float getDistance() {

        // 6段线段长度
        return segmentPitch * 6;
    }

    /**
     * Pixel length that the current value covers on the bar: with a pitch of 100, maxValue 500 and
     * value 250, unitWidth is 1.2 and the result is 300.
     */
    public float getMaxUnitWidth() {
        return unitWidth * value;
    }

    public float getUnitWidth() {
        return unitWidth;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are overridden, so setScaleWidth must run before measuring or the
        // view measures zero wide.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(this.viewWidth, viewHeight);
    }

    /**
     * Both branches clear the canvas to transparent, draw the segments, labels and bubble, and
     * then call clearAnimation. The bubble is rebuilt on every draw from the current value, offset
     * and level.
     */
    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float startX;
        float bubbleX;
        float baseX;
        float segmentX;
        float bubbleY;

        if (mode == 7) {

            // Centres five segments: with viewWidth 1000 and a pitch of 150, startX is (1000 -
            // 750) / 2 = 125.
            startX = (this.viewWidth - 5 * this.segmentPitch) / 2.0F;
            this.segmentPaint.setColor(0);
            canvas.drawColor(0);

            int offset = (int) AqiDashLineView.dpToPx(15);


            // The bar is lineOffset thick and ends dpToPx(15) above the bottom, which leaves room
            // for the labels.
            float startY = viewHeight - lineOffset - offset;
            float heightRect = viewHeight - offset;
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_1));
            // The first rect runs past its slot to 2 * startX + pitch with rounded corners. The
            // next segment starts at startX + pitch and is drawn later, so when startX is at most
            // pitch it covers the overlap and only the left end shows rounded.
            canvas.drawRoundRect(new RectF(startX, startY, startX * 2.0F + this.segmentPitch, heightRect), 15.0F, 15.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_2));
            canvas.drawRoundRect(new RectF(startX * 2.0F + this.segmentPitch - startX, startY, startX + (this.segmentPitch * 2 + this.segmentPitch * 0), heightRect), 0.0F, 0.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_3));
            canvas.drawRoundRect(new RectF(startX + (this.segmentPitch * 2 + this.segmentPitch * 0), startY, startX + (this.segmentPitch * 3 + this.segmentPitch * 0), heightRect), 0.0F, 0.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_6));
            // Five-segment mode uses colours 1, 2, 3, 4 and 6. This last segment starts startX / 2
            // before its slot and is drawn before the color_air_4 segment, which covers that
            // overlap and its rounded left corners when startX is at most 2 * pitch; drawing them
            // in the other order would expose those corners.
            canvas.drawRoundRect(new RectF(startX / 2.0F + this.segmentPitch * 4, startY, startX + (this.segmentPitch * 5 + this.segmentPitch * 0), heightRect), 15.0F, 15.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_4));
            canvas.drawRoundRect(new RectF(startX + (this.segmentPitch * 3 + this.segmentPitch * 0), startY, startX + (this.segmentPitch * 4 + this.segmentPitch * 0), heightRect), 0.0F, 0.0F, this.segmentPaint);
            this.labelPaint.setColor(-16777216);

            int index;
            for (index = 0; index < this.labels.length; ++index) {
                // Each centred label sits under segment boundary index, with its baseline at
                // heightRect + dpToPx(15), which is the view's bottom edge.
                canvas.drawText(this.labels[index], startX + this.segmentPitch * index, heightRect + offset, this.labelPaint);
            }

            // A value of 0 centres the bubble on the bar start without offset scaling. The
            // centring uses the previous bitmap's width, because the new one is created after it.
            if (this.value == 0) {
                startX = startX - this.bubbleBitmap.getWidth() / 2.0F;
                // The bubble text is (int) (value * offset): value 120 with offset 0.5 prints 60.
                this.bubbleBitmap = AirQualityUtils.createMarkerBitmap(this.getContext().getResources(),
                        String.valueOf((int) (this.value * this.offset)), this.level);
                startY = iconBottom - this.bubbleBitmap.getHeight() - AqiDashLineView.dpToPx(5);
                canvas.drawBitmap(this.bubbleBitmap, startX, startY, this.bubblePaint);
            } else if (this.value < this.thresholds[this.thresholds.length - 1]) {
                // A nonzero value at or below thresholds[0] stops at index 0, where
                // thresholds[index - 1] throws ArrayIndexOutOfBoundsException; the catch absorbs
                // it and no bubble is drawn.
                try {
                    float distance = 0.0F;

                    // Finds the first threshold at or above value and interpolates inside the
                    // segment below it. With thresholds {0, 50, 100, 150, 200, 300} and value 75,
                    // index is 2, previous is 50, distance is 25 / 50 * pitch = 0.5 pitch, and
                    // bubbleX is baseX + 1.5 pitch.
                    for (index = 0; index < this.labels.length; ++index) {
                        int threshold = this.thresholds[index];
                        if (this.value <= threshold) {
                            this.bubbleBitmap = AirQualityUtils.createMarkerBitmap(this.getContext().getResources(),
                                    String.valueOf((int) (this.value * this.offset)), this.level);
                            bubbleY = iconBottom - this.bubbleBitmap.getHeight() - AqiDashLineView.dpToPx(4);
                            baseX = startX - this.bubbleBitmap.getWidth() / 2.0F;
                            // baseX is startX minus half the bubble width, so the bubble's centre
                            // lands on the computed point.
                            segmentX = baseX + (index - 1) * this.segmentPitch;
                            if (index < this.thresholds.length) {
                                float upper = (float) this.thresholds[index];
                                int previous = this.thresholds[index - 1];
                                float range = upper - previous * 1.0F;
                                // Equal neighbouring thresholds give a range of 0, so distance
                                // stays 0 and the bubble sits at the segment start.
                                if (range != 0.0F) {
                                    distance = (this.value - previous) * 1.0F / range * this.segmentPitch;
                                }

                                Log.d("lessValue", "drawLine: " + index + "_________" + distance + "______________" + this.segmentPitch);
                                bubbleX = segmentX + distance;
                                float maxX = baseX + this.segmentPitch * 5;
                                // Keeps the bubble from passing the bar's right end.
                                if (bubbleX > maxX) {
                                    bubbleX = maxX;
                                }

                                // The x coordinate is scaled from the canvas's left edge, not from
                                // startX: offset 1 draws at the computed point, and 0.5 draws
                                // halfway to it.
                                canvas.drawBitmap(this.bubbleBitmap, bubbleX * this.offset, bubbleY, this.bubblePaint);
                                break;
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                // A value at or above the last threshold puts the bubble at the right end, again
                // centred with the previous bitmap's width.
                startX = startX - this.bubbleBitmap.getWidth() / 2.0F;
                bubbleX = startX + this.segmentPitch * 5;
                this.bubbleBitmap = AirQualityUtils.createMarkerBitmap(this.getContext().getResources(),
                        String.valueOf((int) (this.value * this.offset)), this.level);
                startY = iconBottom - this.bubbleBitmap.getHeight() - AqiDashLineView.dpToPx(5);
                canvas.drawBitmap(this.bubbleBitmap, bubbleX * this.offset, startY, this.bubblePaint);
            }

            this.clearAnimation();
        } else {

            // Centres six segments, the same way as the five-segment branch.
            startX = (this.viewWidth - 6 * this.segmentPitch) / 2.0F;
            this.segmentPaint.setColor(0);
            canvas.drawColor(0);

            int offset = (int) AqiDashLineView.dpToPx(15);

            float startY = viewHeight - lineOffset - offset;
            float heightRect = viewHeight - offset;
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_1));
            // As in five-segment mode, the later color_air_2 rect covers this rect's overlap, so
            // only the left end shows rounded.
            canvas.drawRoundRect(new RectF(startX, startY, startX * 2.0F + this.segmentPitch, heightRect), 15.0F, 15.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_2));
            canvas.drawRoundRect(new RectF(startX * 2.0F + this.segmentPitch - startX, startY, startX + (this.segmentPitch * 2 + this.segmentPitch * 0), heightRect), 0.0F, 0.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_3));
            canvas.drawRoundRect(new RectF(startX + (this.segmentPitch * 2 + this.segmentPitch * 0), startY, startX + (this.segmentPitch * 3 + this.segmentPitch * 0), heightRect), 0.0F, 0.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_4));
            canvas.drawRoundRect(new RectF(startX + (this.segmentPitch * 3 + this.segmentPitch * 0), startY, startX + (this.segmentPitch * 4 + this.segmentPitch * 0), heightRect), 0.0F, 0.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_6));
            // Six-segment mode draws color_air_6 before color_air_5 so the fifth segment covers
            // this one's rounded left end.
            canvas.drawRoundRect(new RectF(startX / 2.0F + this.segmentPitch * 5, startY, startX + (this.segmentPitch * 6 + this.segmentPitch * 0), heightRect), 15.0F, 15.0F, this.segmentPaint);
            this.segmentPaint.setColor(this.getResources().getColor(R.color.color_air_5));
            canvas.drawRoundRect(new RectF(startX + (this.segmentPitch * 4 + this.segmentPitch * 0), startY, startX + (this.segmentPitch * 5 + this.segmentPitch * 0), heightRect), 0.0F, 0.0F, this.segmentPaint);
            this.labelPaint.setColor(-16777216);

            int index;
            for (index = 0; index < this.labels.length; ++index) {
                // Baselines sit 2 pixels higher than in five-segment mode.
                canvas.drawText(this.labels[index], startX + this.segmentPitch * index, heightRect + offset - 2.0F, this.labelPaint);
            }

            // heightRect is reused as the bubble's top: dpToPx(32) above the bar top, in all three
            // cases below.
            heightRect = startY - dpToPx(32);
            if (this.value == 0) {
                startX = startX - this.bubbleBitmap.getWidth() / 2.0F;
                this.bubbleBitmap = AirQualityUtils.createMarkerBitmap(this.getContext().getResources(),
                        String.valueOf((int) (this.value * this.offset)), this.level);
                canvas.drawBitmap(this.bubbleBitmap, startX, heightRect, this.bubblePaint);
            } else if (this.value < this.thresholds[this.thresholds.length - 1]) {
                try {
                    float distance = 0.0F;

                    for (index = 0; index < this.labels.length; ++index) {
                        int threshold = this.thresholds[index];
                        if (this.value <= threshold) {
                            this.bubbleBitmap = AirQualityUtils.createMarkerBitmap(this.getContext().getResources(),
                                    String.valueOf((int) (this.value * this.offset)), this.level);
                            baseX = startX - this.bubbleBitmap.getWidth() / 2.0F;
                            // Same interpolation as in five-segment mode; an exception from index
                            // 0 is absorbed by the catch below in the same way.
                            segmentX = baseX + (index - 1) * this.segmentPitch;
                            if (index < this.thresholds.length) {
                                float upper = (float) this.thresholds[index];
                                int previous = this.thresholds[index - 1];
                                float range = upper - previous * 1.0F;
                                if (range != 0.0F) {
                                    distance = (this.value - previous) * 1.0F / range * this.segmentPitch;
                                }

                                Log.d("lessValue", "drawLine: " + index + "_________" + distance + "______________" + this.segmentPitch);
                                bubbleX = segmentX + distance;
                                // Clamps the bubble to the right end of six segments.
                                float maxX = baseX + this.segmentPitch * 6;
                                if (bubbleX > maxX) {
                                    bubbleX = maxX;
                                }

                                canvas.drawBitmap(this.bubbleBitmap, bubbleX * this.offset, heightRect, this.bubblePaint);
                                break;
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                startX = startX - this.bubbleBitmap.getWidth() / 2.0F;
                // Right-end position for values at or above the last threshold.
                bubbleX = startX + this.segmentPitch * 6;
                this.bubbleBitmap = AirQualityUtils.createMarkerBitmap(this.getContext().getResources(),
                        String.valueOf((int) (this.value * this.offset)), this.level);
                canvas.drawBitmap(this.bubbleBitmap, bubbleX * this.offset, heightRect, this.bubblePaint);
            }

            this.clearAnimation();
        }

    }

    /**
     * Replaced with a new marker bitmap on every draw; widths read before the replacement come
     * from the previous bitmap.
     */
    public Bitmap bubbleBitmap;

    // 切换背景气泡背景色
    public final int[] levelColors = {R.color.color_air_1, R.color.color_air_2, R.color.color_air_3,
            R.color.color_air_4, R.color.color_air_5, R.color.color_air_6};

    /**
     * An index from 0 to 5 selects color_air_1 to color_air_6; any other index throws
     * ArrayIndexOutOfBoundsException. SRC_IN replaces the bitmap's colours with this one while
     * keeping its alpha, and the filter applies to every later bubble because all of them are
     * drawn with bubblePaint.
     */
    public void setBubbleColor(int index) {
        bubblePaint.setColorFilter(new PorterDuffColorFilter(getResources().getColor(levelColors[index]), PorterDuff.Mode.SRC_IN));
    }

    /**
     * invalidate makes the next draw rescale the bubble text and position.
     */
    public void setOffset(float value) {
        offset = value;
        invalidate();
    }

    /**
     * This formula subtracts dpToPx(30) rather than the constructor's dpToPx(100): if the margins
     * come to 66 pixels each and the deduction to 90, a width of 1080 gives (1080 - 132 - 90) / 6
     * = 143. Nothing here invalidates or requests layout, so the call must come before measuring.
     */
    public void setScaleWidth(int width) {
        viewWidth = width;
        segmentPitch = (viewWidth - horizontalMargin * 2 - dpToPx(30)) / 6;
    }

}
