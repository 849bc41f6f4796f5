/*
 * Draws the pager titles in one horizontal row, scrolled so that the current title sits at the
 * view centre, or a blend of the current and next titles during a swipe. Title centres are
 * measured from text widths plus a 48dp gap, once for each title list, and cached in titleCenters
 * until setTitleArray clears them. Each frame builds a horizontal gradient shader over the visible
 * window, with an opaque middle band as wide as the current title, so titles fade toward the
 * edges. It also scales the current and next titles with the swipe offset. itemCount, currentItem
 * and offset come from PagerAttachableView.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import java.util.ArrayList;

import helper.DetailListHelper;

import app.util2.NightUtils;

import app.view.PagerAttachableView;

public class TextNavigatorView extends PagerAttachableView {

    /**
     * Edge, band, band and edge colours for the fade; setColors must supply exactly four to match
     * gradientPositions, or LinearGradient rejects them.
     */
    public int[] gradientColors = {0x22666666, 0xFF686868, 0xFF686868, 0x22666666};
    public final Paint textPaint;
    public final float textAscent;
    public final float textDescent;
    public final ArrayList<String> titles = new ArrayList<>();
    public final float itemSpacing;
    /**
     * Reused gradient stops: 0, band start, band end, 1.
     */
    public final float[] gradientPositions = new float[4];
    /**
     * Centre x of each title before scrolling; null until the first draw after a title change.
     */
    public float[] titleCenters = null;

    public TextNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size of 12sp and a title gap of 48dp, converted with this view's display metrics.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        itemSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textDescent = textPaint.descent();
        textAscent = textPaint.ascent();
    }

    public void setColors(int[] colors) {
        this.gradientColors = colors;
    }

    public void setTitleArray(ArrayList<String> labels) {
        titles.clear();
        titles.addAll(labels);
        // Drops the cached centres so that the next draw measures the new titles.
        titleCenters = null;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long start = System.nanoTime();
        // Past this check, titles must hold at least currentItem + 1 entries, since they are read
        // by pager position.
        if (itemCount == 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();

        // The first title is centred in the view, and each next one sits half of both widths plus
        // the gap away, leftward in RTL: widths 40 and 60 put the second centre 20 + 30 + 48 =
        // 98px right of the first.
        if (titleCenters == null) {
            titleCenters = new float[titles.size()];
            for (int i = 0; i < titles.size(); i++) {
                if (i == 0) {
                    titleCenters[0] = width / 2;
                } else {
                    String start1 = titles.get(i - 1);
                    String end1 = titles.get(i);
                    float startWidth = textPaint.measureText(start1);
                    float endWidth = textPaint.measureText(end1);
                    if (NightUtils.isRtl(getContext())) {
                        titleCenters[i] = titleCenters[i - 1] - startWidth / 2 - endWidth / 2 - itemSpacing;
                    } else {
                        titleCenters[i] = titleCenters[i - 1] + startWidth / 2 + endWidth / 2 + itemSpacing;
                    }
                }
            }
        }
        canvas.save();

        // Scrolls so the current centre lands at width / 2: a centre 98px right of the first gives
        // startX 98 and a translate of -98. While offset > 0 and a next title exists,
        // DetailListHelper.interpolate moves startX toward the next centre.
        float startX = titleCenters[currentItem] - width / 2;
        if (offset > 0 && currentItem + 1 < titleCenters.length) {
            startX = DetailListHelper.interpolate(titleCenters[currentItem + 1], titleCenters[currentItem], offset, startX);
        }
        canvas.translate(-startX, 0);

        float currentSlideWidth;
        String currentLabel = titles.get(currentItem);
        if (offset > 0 && currentItem + 1 < titles.size()) {
            String nextLabel = titles.get(currentItem + 1);
            float width1 = textPaint.measureText(currentLabel);
            float width2 = textPaint.measureText(nextLabel);
            // The band width blends linearly: widths 40 and 60 at offset 0.5 give 50.
            currentSlideWidth = (1 - offset) * width1 + width2 * offset;
        } else {
            currentSlideWidth = textPaint.measureText(currentLabel);
        }
        gradientPositions[0] = 0;
        // Centres the band in the window as a fraction of the width: a 60px band in a 300px view
        // gives stops 0, 0.4, 0.6, 1.
        gradientPositions[1] = 0.5f - currentSlideWidth / width / 2;
        gradientPositions[2] = 0.5f + currentSlideWidth / width / 2;
        gradientPositions[3] = 1;

        // The shader spans startX to startX + width, which is the visible window in translated
        // coordinates, so the fade stays fixed on screen while titles move.
        LinearGradient linearGradient = new LinearGradient(startX, height / 2, startX + width, height / 2
                , gradientColors, gradientPositions, Shader.TileMode.CLAMP);
        textPaint.setShader(linearGradient);

        // Baseline that centres the text line vertically: with ascent -11 and descent 3 in a 40px
        // view, y = 20 + 7 - 3 = 24.
        float y = height / 2 + (textDescent - textAscent) / 2 - textDescent;
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            canvas.save();

            float scale = 1f;
            if (i == currentItem) {
                scale = DetailListHelper.interpolate(1, offset, 0.25f, 1);
            } else if (i == currentItem + 1) {
                // The next title grows from 1 to 1.25 as offset goes from 0 to 1, for example 1.1
                // at offset 0.4; scaling is around its own centre and baseline.
                scale = 1 + offset * 0.25f;
            }
            canvas.scale(scale, scale, titleCenters[i], y);
            canvas.drawText(title, titleCenters[i], y, textPaint);
            canvas.restore();
        }

        canvas.restore();
        // Logs each draw's duration in milliseconds at debug level.
        long end = System.nanoTime();
        Log.d("TextNavigatorView", "onDraw:" + "useTime=" + (end - start) / 1000000f);
    }
}
