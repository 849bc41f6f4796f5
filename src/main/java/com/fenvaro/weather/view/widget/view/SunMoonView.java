/*
 * Draws two dashed arcs over a shared baseline. Each arc is filled up to a progress point with a
 * solid stroke and a translucent area, and an icon rides the arc at that point; optional rise and
 * set times can be shown below. onDraw recomputes all geometry each frame from the view size, the
 * inherited start and end labels and the inherited progress fields. It reuses one Path pair, one
 * PathMeasure and the posTan array for both arcs in turn. initPaints must run before drawing,
 * since it creates the paints and dp sizes that onDraw then adjusts. sunArcIcon and moonArcIcon
 * are drawn on every frame, and the four rise/set icons only in the icon layout, so they must be
 * assigned before the view draws.
 */
package com.fenvaro.weather.view.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.view.SunTimeView;

/**
 * 日出日落月出月落控件
 *
 */
public class SunMoonView extends SunTimeView {

    /**
     * Colours for the sunrise/sunset and moonrise/moonset time texts; moonTimeColor also strokes
     * the progress segment of the first arc.
     */
    public int sunTimeColor = 0xFFF4BC02;
    public int moonTimeColor = 0xFF9FC5FD;

    /**
     * text size in pixels
     */
    public float textSize;

    /**
     * Font metrics of textPaint, refreshed in onDraw after the label size is chosen; ascent is
     * negative, so -textAscent is the height above the baseline.
     */
    public float textAscent;
    public float textDescent;
    public float dashUnit;

    public String sunriseTime;
    public String sunsetTime;
    public String moonriseTime;
    public String moonsetTime;

    public DashPathEffect dashEffect;
    /**
     * Icon size reference, starting at 24dp; onDraw may replace it with a quarter of the smaller
     * view side and keeps that value until initPaints resets it.
     */
    public float arcRadius;
    public Paint textPaint;
    public Paint linePaint;
    public Paint fillPaint;
    public Paint iconPaint;
    public Bitmap sunriseIcon, sunsetIcon, moonriseIcon, moonsetIcon, sunArcIcon, moonArcIcon;
    /**
     * When false, the area under each filled arc is still drawn, but fully transparent.
     */
    public boolean fullColorFill = false;
    /**
     * showTimeText turns on the time texts and raises the baseline to make room; useIconLayout
     * picks two icon rows instead of one text line.
     */
    public boolean showTimeText = false;
    public boolean useIconLayout = false;

    /**
     * Scratch objects shared by both arcs inside onDraw, so these paths are not reallocated each
     * frame.
     */
    public final Path arcPath = new Path();
    public final Path segmentPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();

    /**
     * Gap in dp for the icon layout, which adds or subtracts small constants from it; the default
     * of 6 puts the text 4dp after each left icon.
     */
    public int timeTextCountDP = 6;
    /**
     * Takes the initial sunTimeColor and strokes the second arc's progress segment; later
     * setSunTimeColor calls do not change it.
     */
    public int arcColor = sunTimeColor;

    public int defLineColor = 0x88EEEEEE;

    /**
     * Holds the x and y of the progress point on the current arc, filled by getPosTan.
     */
    public final float[] posTan = new float[2];

    public SunMoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Sums each glyph advance rounded up, so the result can exceed Paint.measureText: two glyphs
     * of 5.2px give 12 rather than about 10.4. Null or empty text gives 0.
     */
    public static int measureTextWidth(Paint p, String text) {
        int width = 0;
        if (text != null && text.length() > 0) {
            int len = text.length();
            float[] widths = new float[len];
            p.getTextWidths(text, widths);
            for (int j = 0; j < len; j++) {
                width += (int) Math.ceil(widths[j]);
            }
        }
        return width;
    }

    public final float dpToPx(float dpValue) {
        Resources resources = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
    }

    /**
     * Rebuilds every paint and resets arcRadius, textSize and dashUnit to their dp defaults, which
     * undoes any size change onDraw made to arcRadius; runs from the constructor and from
     * setArcColor.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initPaints() {
        arcRadius = dpToPx(24);
        textSize = dpToPx(11);
        dashUnit = dpToPx(2);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xBBFFFFFF);
        textPaint.setTextSize(textSize);
        textAscent = textPaint.ascent();
        textDescent = textPaint.descent();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setFilterBitmap(true);
        linePaint.setStrokeWidth(2.6f);
        linePaint.setStrokeCap(Paint.Cap.SQUARE);
        linePaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setStrokeWidth(2.6f);
        fillPaint.setStrokeCap(Paint.Cap.SQUARE);
        fillPaint.setStyle(Paint.Style.FILL);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setFilterBitmap(true);
        iconPaint.setStrokeWidth(2.6f);
        iconPaint.setStrokeCap(Paint.Cap.SQUARE);

        // Dash of 2 units and gap of 3, so 4dp on and 6dp off at the default unit.
        dashEffect = new DashPathEffect(new float[]{2 * dashUnit, 3 * dashUnit}, 0);
    }

    /**
     * Draws nothing of its own when either inherited label is null.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startText == null || endText == null) return;
        // Resets to the base size each frame, then shrinks to 75% when the wider label takes 40%
        // or more of the width: in a 300px view, a 130px label passes the 120px limit.
        textPaint.setTextSize(textSize);
        float textWidth = Math.max(textPaint.measureText(startText), textPaint.measureText(endText));
        if (textWidth >= getWidth() * 0.4f) {
            textPaint.setTextSize(textSize * 0.75f);
        }
        textAscent = textPaint.ascent();
        textDescent = textPaint.descent();
        final int width = getWidth();
        final int height = getHeight();

        final int minWidth = Math.min(width, height);
        // At 1x density, a smaller side of 100px gives a 20px limit, so the 24px radius becomes
        // 25px; the new value stays in the field for later frames.
        if (arcRadius > minWidth / 5f) {
            arcRadius = minWidth / 4f;
        }

        // The y of the horizontal dotted line.
        float horizontalDottedLine = height - textDescent - (-textAscent) - arcRadius / 1.5f;
        // 是否显示下面的日出日落的时间
        if (showTimeText) {
            // With time text the baseline moves up: by a fixed 18px for the single text line, or
            // by a text line plus 18dp for the icon rows.
            if (!useIconLayout) {
                horizontalDottedLine = height - 18 - arcRadius / 1.5f;
            } else {
                horizontalDottedLine = height - textDescent - (-textAscent) - dpToPx(18) - arcRadius / 1.5f;
            }
        }
        //sun
        float hw = Math.min(textPaint.measureText(startText), textPaint.measureText(endText)) / 2f;
        // hw is half the narrower label; the first arc's ends sit hw plus one padding in from the
        // left edge and hw plus two paddings in from the right.
        float padding = arcRadius / 1.6f;
        float startX = hw + padding;
        // The arc top sits 1.4 radii below the view top, and both ends sit on the baseline.
        float startY = 1.4f * arcRadius;
        float endX = width - startX - padding;
        float endY = horizontalDottedLine;

        // circle through both arc ends and the arc top: r = (w * w + h * h) / 2 / h
        float w = (endX - startX) / 2;
        // h is the rise from the baseline to the arc top and must be positive; with half-chord w =
        // 100 and h = 50, r = (10000 + 2500) / 100 = 125.
        float h = endY - startY;
        float r = (w * w + h * h) / 2 / h;
        float cricleX = getWidth() / 2f;
        float cricleY = startY + r;
        // Half of what the arc leaves out of a half circle: acos(100 / 125) is about 36.87
        // degrees. Since w / r = 2wh / (w² + h²) never exceeds 1, acos stays defined while h > 0.
        float arcDegree = (float) Math.toDegrees(Math.acos(w / r));

        arcPath.reset();
        // Starts at the right end (about 323 degrees) and sweeps back over the top to the left
        // end, so path distance 0 is the right end and pathLength is the left end.
        arcPath.arcTo(cricleX - r, cricleY - r, cricleX + r, cricleY + r, 360f - arcDegree, -(180f - 2 * arcDegree), true);
        linePaint.setColor(defLineColor);
        linePaint.setPathEffect(dashEffect);
        canvas.drawPath(arcPath, linePaint);

        pathMeasure.setPath(arcPath, false);
        float pathLength = pathMeasure.getLength();

        segmentPath.reset();

        // Keeps the part from the progress point to the left end: a product animProgress *
        // dayProgress of 0 gives an empty segment with the icon at the left end, and 1 gives the
        // whole arc with the icon at the right end.
        pathMeasure.getSegment((1 - animProgress * dayProgress) * pathLength,
                pathLength, segmentPath, true);


        float posX = (1 - animProgress * dayProgress) * pathLength;
        float[] posTan = this.posTan;
        pathMeasure.getPosTan(posX, posTan, null);

        // The left end lies on the baseline, so this runs along the baseline to below the progress
        // point, and close climbs back to it, enclosing the area under the traversed arc.
        segmentPath.lineTo(posTan[0], horizontalDottedLine);
        segmentPath.close();

        if (fullColorFill) {
            linePaint.setColor(Color.parseColor("#10e5e5e5"));
        } else {
            linePaint.setColor(Color.TRANSPARENT);
        }
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(segmentPath, linePaint);
        linePaint.setStyle(Paint.Style.STROKE);
        // The closed path is rebuilt so that the solid stroke follows only the arc, not the
        // baseline and the vertical edge.
        segmentPath.reset();
        pathMeasure.getSegment((1 - animProgress * dayProgress) * pathLength,
                pathLength, segmentPath, true);

        linePaint.setColor(moonTimeColor);
        linePaint.setPathEffect(null);
        canvas.drawPath(segmentPath, linePaint);

        canvas.save();
        // Clips from r + 20px above the baseline to 2px below it, so near the arc ends the part of
        // the icon below the baseline is hidden.
        Rect sunRect = new Rect((int) (posTan[0] - arcRadius), (int) (horizontalDottedLine - r) - 20, (int) (posTan[0] + arcRadius), (int) (horizontalDottedLine + 2));
        canvas.clipRect(sunRect);
        // Takes the top-left arcRadius square of the bitmap and draws it as a square 0.8 radius
        // wide, centred on the progress point.
        canvas.drawBitmap(sunArcIcon
                , new Rect(0, 0, (int) arcRadius, (int) arcRadius)
                , new RectF((int) (posTan[0] - arcRadius / 2.5f), (int) (posTan[1] - arcRadius / 2.5f),
                        (int) (posTan[0] + arcRadius / 2.5f), (int) (posTan[1] + arcRadius / 2.5f)), iconPaint);

        canvas.restore();

        //moon
        hw = Math.min(textPaint.measureText(startText), textPaint.measureText(endText)) / 2f;
        // Second arc: no padding, so its ends sit hw from each edge and its chord is centred on
        // width / 2; its top sits half a radius below the view top.
        padding = 0;
        startX = hw + padding;
        startY = arcRadius / 2;
        endX = width - padding - hw - padding;
        endY = horizontalDottedLine;
        // circle through both arc ends and the arc top: r = (w * w + h * h) / 2 / h
        w = (endX - startX) / 2;
        h = endY - startY;
        r = (w * w + h * h) / 2 / h;
        cricleX = getWidth() / 2f;
        cricleY = startY + r;
        arcDegree = (float) Math.toDegrees(Math.acos(w / r));

        arcPath.reset();
        arcPath.arcTo(cricleX - r, cricleY - r, cricleX + r, cricleY + r, 360f - arcDegree, -(180f - 2 * arcDegree), true);

        linePaint.setColor(defLineColor);
        linePaint.setPathEffect(dashEffect);

        canvas.drawPath(arcPath, linePaint);

        pathMeasure.setPath(arcPath, false);
        pathLength = pathMeasure.getLength();

        segmentPath.reset();

        // Same traversal as the first arc, driven by sunriseProgress * dayProgress.
        pathMeasure.getSegment((1 - sunriseProgress * dayProgress) * pathLength, pathLength, segmentPath, true);
        pathMeasure.getPosTan((1 - sunriseProgress * dayProgress) * pathLength, posTan, null);

        segmentPath.lineTo(posTan[0], horizontalDottedLine);
        segmentPath.close();

        if (fullColorFill) {
            linePaint.setColor(Color.parseColor("#26ffbb33"));
        } else {
            linePaint.setColor(Color.TRANSPARENT);
        }
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(segmentPath, linePaint);
        linePaint.setStyle(Paint.Style.STROKE);

        segmentPath.reset();

        pathMeasure.getSegment((1 - sunriseProgress * dayProgress) * pathLength, pathLength, segmentPath, true);
        linePaint.setColor(arcColor);
        linePaint.setPathEffect(null);
        canvas.drawPath(segmentPath, linePaint);
        canvas.save();
        // The clip is one radius wide, the same as the icon, and reaches from r above the baseline
        // to 2px below it.
        Rect moonRect = new Rect((int) (posTan[0] - arcRadius / 2), (int) (horizontalDottedLine - r), (int) (posTan[0] + arcRadius / 2), (int) (horizontalDottedLine + 2));
        canvas.clipRect(moonRect);

        canvas.drawBitmap(moonArcIcon
                , new Rect(0, 0, (int) arcRadius, (int) arcRadius)
                , new RectF((int) (posTan[0] - arcRadius / 2f), (int) (posTan[1] - arcRadius / 2f), (int) (posTan[0] + arcRadius / 2f), (int) (posTan[1] + arcRadius / 2f)), iconPaint);
        canvas.restore();
        linePaint.setColor(defLineColor);
        linePaint.setPathEffect(null);
        // Baseline drawn solid, 1px below the arc ends, across the full width.
        canvas.drawLine(0, horizontalDottedLine + 1, getWidth(), horizontalDottedLine + 1, linePaint);
        //draw text
        canvas.save();
        int textMargin = 8;
        if (showTimeText) {

            textPaint.setFakeBoldText(true);
            if (!useIconLayout) {
                // Single line whose baseline is the bottom edge: sunrise at the left with moonrise
                // after it and an 8dp gap, sunset right-aligned at the right edge with moonset to
                // its left.
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setColor(sunTimeColor);
                canvas.drawText(sunriseTime, 0, height, textPaint);

                textPaint.setColor(moonTimeColor);
                canvas.drawText(moonriseTime, measureTextWidth(textPaint, sunriseTime) + dpToPx(textMargin), height, textPaint);

                textPaint.setTextAlign(Paint.Align.RIGHT);

                textPaint.setColor(sunTimeColor);
                canvas.drawText(sunsetTime, width, height, textPaint);

                textPaint.setColor(moonTimeColor);
                canvas.drawText(moonsetTime, width - measureTextWidth(textPaint, sunsetTime) - dpToPx(textMargin), height, textPaint);
            } else {
                // 图标布局
                // 第一行：日出图标及时间、日落图标及时间
                // 第二行：月出图标及时间、月落图标及时间
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setColor(sunTimeColor);
                // With the default gap of 6, the icon top sits 6dp below the baseline, the text
                // baseline sits half an icon height plus 10dp below it, and the text starts 4dp
                // after the icon.
                canvas.drawBitmap(sunriseIcon, 0, horizontalDottedLine + dpToPx(timeTextCountDP), iconPaint);
                canvas.drawText(sunriseTime, sunriseIcon.getWidth() + dpToPx(timeTextCountDP - 2), horizontalDottedLine + (float) sunriseIcon.getHeight() / 2 + dpToPx(timeTextCountDP + 4), textPaint);

                textPaint.setColor(moonTimeColor);
                // The second row sits one sunrise icon height lower, and its text baseline has 2dp
                // more offset than the first row.
                canvas.drawBitmap(moonriseIcon, 0, horizontalDottedLine + (float) moonriseIcon.getHeight() + dpToPx(timeTextCountDP + 2), iconPaint);
                canvas.drawText(moonriseTime, moonriseIcon.getWidth() + dpToPx(timeTextCountDP - 2), horizontalDottedLine + (float) sunriseIcon.getHeight() + (float) moonriseIcon.getHeight() / 2 + dpToPx(timeTextCountDP + 6), textPaint);

                textPaint.setTextAlign(Paint.Align.RIGHT);
                textPaint.setColor(sunTimeColor);
                // Right column: text right-aligned at the right edge, with the icon placed left of
                // the measured text and a 2dp gap at the default setting.
                canvas.drawText(sunsetTime, width, horizontalDottedLine + (float) sunsetIcon.getHeight() / 2 + dpToPx(timeTextCountDP + 4), textPaint);
                canvas.drawBitmap(sunsetIcon, width - textPaint.measureText(sunsetTime) - sunsetIcon.getWidth() - dpToPx(timeTextCountDP - 4), horizontalDottedLine + dpToPx(timeTextCountDP), iconPaint);

                textPaint.setColor(moonTimeColor);
                canvas.drawText(moonsetTime, width, horizontalDottedLine + (float) sunsetIcon.getHeight() + (float) moonsetIcon.getHeight() / 2 + dpToPx(timeTextCountDP + 6), textPaint);
                canvas.drawBitmap(moonsetIcon, width - textPaint.measureText(moonsetTime) - moonsetIcon.getWidth() - dpToPx(timeTextCountDP - 4), horizontalDottedLine + (float) moonsetIcon.getHeight() + dpToPx(timeTextCountDP), iconPaint);
            }
        }
        canvas.restore();
    }

    /**
     * Also runs initPaints, which resets arcRadius and the text sizes.
     */
    public void setArcColor(int arcColor) {
        this.arcColor = arcColor;
        initPaints();
    }

    public void setMoonShadow(boolean isShowMoonShadow) {
    }

    public void setDayNight(boolean isNight) {
        this.arcColor = sunTimeColor;
    }

    /**
     * Colour for both dashed arcs and the baseline.
     */
    public void setDefLineColor(int defLineColor) {
        this.defLineColor = defLineColor;
    }

    public void setFullColor(boolean fullColorFill) {
        this.fullColorFill = fullColorFill;
    }

    public void setSunTimeColor(int sunTimeColor) {
        this.sunTimeColor = sunTimeColor;
    }

    public void setMoonTimeColor(int moonTimeColor) {
        this.moonTimeColor = moonTimeColor;
    }

    public void setTimeTextCountDP(int timeTextCountDP) {
        this.timeTextCountDP = timeTextCountDP;
    }

    /**
     * Returning false lets the framework apply view alpha without an offscreen layer.
     */
    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }
}
