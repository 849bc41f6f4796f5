/*
 * Draws a horizontal UV index scale: a bar of colored bands, number labels under the band
 * boundaries, and a marker for the current level. setLevel stores the level and redraws, setOffset
 * moves the marker horizontally, setBubbleColor tints the marker, and setDefTextColor sets the
 * label color used on the next draw. onDraw builds one of two mirrored layouts depending on
 * whether the default locale was right-to-left when the view was created. The marker's x position
 * comes from offset alone; level only decides whether a marker is drawn and which number is
 * printed in white, so callers need to set both.
 */
package com.fenvaro.weather.view.widget.view;

import helper.DetailListHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;


import display.DensityUtils;

import java.util.Locale;

import weather.radar.R;

public class UvLevelLineView extends View {

    public final float barHeight;

    public final float sideMargin = DensityUtils.dp2px(22);
    /**
     * Width of one band unit in pixels, from the screen width rather than the view width: (screen
     * width - 2 * sideMargin - 30dp) / 6.5, so that the bar spans 6.5 units. If segmentWidth is
     * 100 px, the bar is 650 px long.
     */
    public final float segmentWidth = (getResources().getDisplayMetrics().widthPixels - sideMargin * 2 - dpToPx(30)) / 6.5F;

    public final float lineY = DensityUtils.dp2px(35);

    /**
     * Holds values up to 12. Negative values are stored as given, and then no marker is drawn,
     * because the marker loops in onDraw only match 0..12.
     */
    public int level;
    public final Paint barPaint;
    public final Paint textPaint;
    public final Paint bubblePaint;
    public final Path bubblePath;
    public final RectF bounds;
    public final Paint fillPaint;
    /**
     * Pixel shift of the marker along the bar. A positive value moves the marker toward the high
     * end of the scale in both layouts.
     */
    public float offset;

    public int defTextColor = Color.WHITE;

    /**
     * Read once, at construction, so a locale change only takes effect for views created
     * afterwards.
     */
    public final boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    public final Bitmap icon;

    public UvLevelLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DensityUtils.dp2px(33);
        DensityUtils.dp2px(25);
        barHeight = DensityUtils.dp2px(10);
        int textSize = DensityUtils.sp2px(getContext(), 11);
        int strokelineWidth = (int) DensityUtils.dp2px(2);

        // Renders the icon drawable into a bitmap once so that onDraw only blits it. The bitmap is
        // ARGB_8888 when the drawable is not opaque, keeping its transparent areas, and RGB_565
        // otherwise.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_home_ultraviolet);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setTint(getResources().getColor(R.color.uv_level_0));
        drawable.draw(canvas);
        icon = bitmap;

        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setColor(getResources().getColor(R.color.uv_level_0));
        bubblePaint.setTextAlign(Paint.Align.CENTER);
        bubblePath = new Path();
        bounds = new RectF();

        barPaint = new Paint();
        barPaint.setColor(Color.BLACK);
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(barHeight);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.color_666666));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokelineWidth);

        new Path();
    }

    /**
     * Only the upper bound is clamped. Values above 12 become 12, which draws the marker at the
     * "+" end.
     */
    public void setLevel(int level) {
        this.level = level > 12 ? 12 : level;
        invalidate();
    }
    /**
     * Pixel distance of a level from the start of the bar, half a segment per level. For example,
     * level 7 with segmentWidth 100 gives 350, the same x (minus marginx) at which onDraw places
     * label 7. Level 12 is special-cased to 6.5 units minus 15 px, near the bar's far end.
     */
    public float getDistance() {
        if (level == 12) {
            return segmentWidth * 6.5f - 15;
        }
        return (level / 2f) * segmentWidth;

    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float radiusX = 15;
        float radiusY = 15;
        // Both branches draw the same bands, marker and labels. The RTL branch measures every x
        // from getWidth() so that the scale reads right to left.
        if (rtl) {
            // The RTL branch uses a fixed inset of two thirds of sideMargin, while the LTR branch
            // centers the 6.5-unit bar in the view width.
            float marginx = (sideMargin * 2) / 3;
            barPaint.setColor(Color.TRANSPARENT);
            canvas.drawColor(Color.TRANSPARENT);
            barPaint.setColor(getResources().getColor(R.color.uv_level_0));
            canvas.drawRoundRect(new RectF(getWidth() - marginx, 0, getWidth() - (segmentWidth * 1.5f + marginx * 2), barHeight), radiusX, radiusY, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_1));
            canvas.drawRoundRect(new RectF(getWidth() - (segmentWidth * 1.5f + marginx), 0, getWidth() - (segmentWidth * 3 + marginx * 2), barHeight), 0, 0, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_2));
            canvas.drawRoundRect(new RectF(getWidth() - (segmentWidth * 3 + marginx), 0, getWidth() - (segmentWidth * 4 + marginx * 2), barHeight), 0, 0, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_4));
            canvas.drawRoundRect(new RectF(getWidth() - (segmentWidth * 4 + marginx), 0, getWidth() - (segmentWidth * 5.5f + marginx * 2), barHeight), 0, 0, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_5));
            canvas.drawRoundRect(new RectF(getWidth() - (segmentWidth * 5.5f + marginx), 0, getWidth() - (segmentWidth * 6.5f + marginx), barHeight), radiusX, radiusY, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_5));
            canvas.drawRoundRect(new RectF(getWidth() - (segmentWidth * 5.5f + marginx), 0, getWidth() - (segmentWidth * 6 + marginx), barHeight), 0, 0, barPaint);

            // Stops at the first i equal to level. The bubble position does not depend on i: it is
            // marginx (10 px further in for level 0), mirrored and shifted by offset.
            for (int i = 0; i <= 12; i++) {

                float left = 0.0f;
                if (i == 0) {
                    left = marginx + 10.0f;
                } else {
                    left = marginx;
                }
                if (i == level) {
                    PointF endPoint = new PointF(left, lineY - dpToPx(10));
                    PointF p2 = new PointF(left, lineY + dpToPx(15));
                    PointF p3 = new PointF(left - dpToPx(15), dpToPx(30));
                    PointF p4 = new PointF(left + dpToPx(15), dpToPx(30));
                    PointF p5 = new PointF(left - dpToPx(16), lineY + dpToPx(13));
                    PointF p6 = new PointF(left + dpToPx(16), lineY + dpToPx(13));

                    // Bubble outline, mirrored horizontally for right-to-left layouts
                    bubblePath.reset();
                    // Teardrop outline: it starts at a top point 10dp above lineY, curves down one
                    // side to a point 15dp below lineY, and returns up the other side. Each x is
                    // mirrored as getWidth() - x - offset.
                    bubblePath.moveTo(getWidth() - endPoint.x - offset, endPoint.y);
                    bubblePath.cubicTo(getWidth() - p3.x - offset, p3.y, getWidth() - p5.x - offset, p5.y,
                            getWidth() - p2.x - offset, p2.y);
                    bubblePath.cubicTo(getWidth() - p6.x - offset, p6.y, getWidth() - p4.x - offset, p4.y,
                            getWidth() - endPoint.x - offset, endPoint.y);
                    canvas.save();
                    canvas.drawPath(bubblePath, bubblePaint);
                    // Levels 0, 3, 6, 8, 11 and 12 already have a label from the loop below, so
                    // the white number is drawn only for the other levels, on top of the bubble.
                    if (!(level == 0 || level == 3 || level == 6 || level == 8 || level == 11 || level == 12)) {
                        textPaint.setColor(Color.WHITE);
                        canvas.drawText(i + "", getWidth() - ((i / 2f) * segmentWidth + marginx), lineY + dpToPx(7), textPaint);
                    }
                    break;
                }
            }

            // In this branch the labels always use this fixed color, so defTextColor and the white
            // highlight of the current level apply only to the LTR layout.
            textPaint.setColor(getResources().getColor(R.color.color_dd_66));
            for (int i = 0; i <= 12; i++) {
                if (i == 0) {
                    String valueStr = DetailListHelper.concat(i, "");
                    canvas.drawText(valueStr, getWidth() - ((i / 2f) * segmentWidth + marginx + 10), lineY + dpToPx(7), textPaint);
                } else if (i == 12) {
                    canvas.drawText("+", getWidth() - (segmentWidth * 6.5f + marginx - 10), lineY + dpToPx(7), textPaint);
                } else if ((i == 3) || (i == 6) || (i == 8) || (i == 11)) {
                    String valueStr = DetailListHelper.concat(i, "");
                    canvas.drawText(valueStr, getWidth() - ((i / 2f) * segmentWidth + marginx), lineY + dpToPx(7), textPaint);
                }
            }
        } else {
            // Centers the bar: half of the width left after 6.5 units and half a sideMargin.
            float marginx = ((getWidth() - 6.5f * segmentWidth - sideMargin / 2) / 2);
            barPaint.setColor(Color.TRANSPARENT);
            canvas.drawColor(Color.TRANSPARENT);
            barPaint.setColor(getResources().getColor(R.color.uv_level_0));
            // Bands are drawn from low to high. Several right edges overshoot by marginx, and each
            // following band paints over that overshoot, including the rounded right corners of
            // the first band. Drawing them in a different order would let an overshoot cover a
            // later band.
            canvas.drawRoundRect(new RectF(marginx, 0, segmentWidth + segmentWidth / 2 + marginx * 2, barHeight), radiusX, radiusY, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_1));
            canvas.drawRoundRect(new RectF(segmentWidth + segmentWidth / 2 + marginx, 0, segmentWidth * 3 + marginx * 2, barHeight), 0, 0, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_2));
            canvas.drawRoundRect(new RectF(segmentWidth * 3 + marginx, 0, segmentWidth * 4 + marginx * 2, barHeight), 0, 0, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_4));
            canvas.drawRoundRect(new RectF(segmentWidth * 4 + marginx, 0, segmentWidth * 5.5f + marginx, barHeight), 0, 0, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_5));

            // The last band is a rounded rect to give the bar a round right end. The square rect
            // drawn over its left part flattens the corners where it meets the previous band.
            canvas.drawRoundRect(new RectF(segmentWidth * 5 + segmentWidth / 2 + marginx, 0, segmentWidth * 6.8f + marginx, barHeight), radiusX, radiusY, barPaint);
            barPaint.setColor(getResources().getColor(R.color.uv_level_5));
            canvas.drawRoundRect(new RectF(segmentWidth * 5 + segmentWidth / 2 + marginx, 0, (segmentWidth * 6.8f), barHeight), 0, 0, barPaint);
            for (int i = 0; i <= 12; i++) {
                float left = 0.0f;
                if (i == 0) {
                    left = marginx + 10.0f;
                } else if (i == 12) {
                    left = marginx + 4.0f;
                } else {
                    left = marginx;
                }
                if (i == level) {
                    // The icon is centered on (left + offset, lineY), then moved down 4 px.
                    // bubblePaint's color filter from setBubbleColor tints it.
                    canvas.drawBitmap(icon, left + offset - icon.getWidth() / 2f, lineY - icon.getHeight() / 2f + 4, bubblePaint);
                    if (!(level == 0 || level == 3 || level == 6 || level == 8 || level == 11 || level == 12)) {
                        textPaint.setColor(Color.WHITE);
                        canvas.drawText(i + "", (i / 2f) * segmentWidth + marginx, lineY + dpToPx(7), textPaint);
                    }
                    break;
                }
            }

            // Labels sit on the band boundaries: label i is at i/2 units from marginx. With
            // segmentWidth 100, label 3 is at 150 (band 0 to band 1), 6 at 300, 8 at 400 and 11 at
            // 550. Level 0 is nudged 10 px inward, and 12 is drawn as "+" near the bar's right
            // end.
            for (int i = 0; i <= 12; i++) {
                // The color is reset on each pass, so only the label equal to level turns white,
                // where it lies over the marker.
                textPaint.setColor(defTextColor);
                if (i == 0) {
                    if (i == level) {
                        textPaint.setColor(Color.WHITE);
                    }
                    String valueStr = DetailListHelper.concat(i, "");
                    canvas.drawText(valueStr, (i / 2f) * segmentWidth + marginx + 10, lineY + dpToPx(7), textPaint);
                } else if (i == 3 || i == 6 || i == 8 || i == 11) {
                    if (i == level) {
                        textPaint.setColor(Color.WHITE);
                    }
                    String valueStr = DetailListHelper.concat(i, "");
                    canvas.drawText(valueStr, (i / 2f) * segmentWidth + marginx, lineY + dpToPx(7), textPaint);
                } else if (i == 12) {
                    if (i == level) {
                        textPaint.setColor(Color.WHITE);
                    }
                    canvas.drawText("+", segmentWidth * 6.8f + marginx - 10, lineY + dpToPx(7), textPaint);
                }
            }
        }
        clearAnimation();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes the default View measurement, so its layout has to give it enough height
        // for the bar, the marker, which reaches 15dp below lineY, and the labels.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bounds.set(60, 5, 60, 5);
    }

    /**
     * Takes a color band index, not the 0..12 level. Indexes 0 to 5 map to uv_level_0..5, and
     * anything else, including negatives, maps to uv_level_6. SRC_IN keeps each drawn pixel's
     * alpha and replaces its color, so both the icon bitmap and the RTL bubble take the band
     * color. The method does not invalidate, so the new color appears on the next redraw.
     */
    public void setBubbleColor(int level) {
        if (level == 0) {
            bubblePaint.setColorFilter(
                    new PorterDuffColorFilter(getResources().getColor(R.color.uv_level_0), PorterDuff.Mode.SRC_IN));
        } else if (level == 1) {
            bubblePaint.setColorFilter(
                    new PorterDuffColorFilter(getResources().getColor(R.color.uv_level_1), PorterDuff.Mode.SRC_IN));
        } else if (level == 2) {
            bubblePaint.setColorFilter(
                    new PorterDuffColorFilter(getResources().getColor(R.color.uv_level_2), PorterDuff.Mode.SRC_IN));
        } else if (level == 3) {
            bubblePaint.setColorFilter(
                    new PorterDuffColorFilter(getResources().getColor(R.color.uv_level_3), PorterDuff.Mode.SRC_IN));
        } else if (level == 4) {
            bubblePaint.setColorFilter(
                    new PorterDuffColorFilter(getResources().getColor(R.color.uv_level_4), PorterDuff.Mode.SRC_IN));
        } else if (level == 5) {
            bubblePaint.setColorFilter(
                    new PorterDuffColorFilter(getResources().getColor(R.color.uv_level_5), PorterDuff.Mode.SRC_IN));
        } else {
            bubblePaint.setColorFilter(
                    new PorterDuffColorFilter(getResources().getColor(R.color.uv_level_6), PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * Used only by the LTR label loop. The method does not invalidate, so the new color shows on
     * the next redraw.
     */
    public void setDefTextColor(int color) {
        defTextColor = color;
    }

    /**
     * Typically set to getDistance() for the current level so that the marker lines up with that
     * level's label. It redraws immediately.
     */
    public void setOffset(float v) {
        offset = v;
        invalidate();
    }

    /**
     * Converts through DensityUtils.toPixels, while the fields use DensityUtils.dp2px.
     */
    public static float dpToPx(int dp) {
        return DensityUtils.toPixels(dp);
    }
}
