/*
 * Draws a round compass dial that shows a wind angle in degrees, with 0 pointing up (north) and
 * angles growing clockwise. onMeasure must run first, because it derives diameter, radius, the
 * dial centre and the top text band from the offered size, and onDraw uses those fields for nearly
 * every coordinate. setWindInfo stores the heading text and the target angle, then starts a
 * one-second ValueAnimator that begins at currentValue. onDraw paints from currentValue, so the
 * arrow icon, the blue angle line and the heading text all follow whatever value currentValue
 * holds at draw time. Each frame draws, in this order: the heading text, a dashed cross, the
 * rotated icon, the angle line and ring, 240 ticks, and then fixed compass and degree labels.
 */
package com.fenvaro.weather.view.widget.view;

import app.base.ClickActionListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import display.DensityUtils;

import java.util.Locale;


import weather.radar.R;

/**
 * Round wind-direction dial. It shows a label and the current angle above the dial, a rotating
 * arrow icon, a blue line at the same angle, 240 tick marks and compass-point and degree labels.
 * Geometry comes from onMeasure, and the angle comes from setWindInfo.
 */
public class WindDirectionView extends View {
    /**
     * Side length in pixels of the square dial area, set by onMeasure; the heading text and most
     * label positions are centred on diameter / 2.
     */
    public int diameter;
    public static final int NONE = 0;
    /**
     * centerX is size / 2 with integer division, so for an odd size it sits half a pixel left of
     * the float diameter / 2 used elsewhere; centerY always equals dialOffset + topPadding, the
     * pivot used in onDraw.
     */
    public int centerX;
    public int centerY;
    /**
     * Ring radius in pixels, four fifths of dialOffset; ticks are drawn 10 to 40 px inside it, and
     * the dashed cross and blue line scale with it.
     */
    public int radius;
    /**
     * Angle last passed to setWindInfo; onDraw compares it with currentValue to choose the trimmed
     * text form once the two are exactly equal.
     */
    public float targetValue = 0f;
    /**
     * Angle in degrees that onDraw actually paints with: it rotates the icon, aims the blue line
     * and fills the heading text. setWindInfo starts its animator from this value, so a new call
     * begins where the dial currently stands.
     */
    public float currentValue = 0f;
    public ValueAnimator animator;

    /**
     * Height in pixels of the band above the dial that holds the heading text (30 dp); text
     * baselines are placed around topPadding / 2.
     */
    public int topPadding;
    /**
     * Half the size (size * 3 / 6), which is the dial centre's distance below topPadding.
     */
    public int dialOffset;

    /**
     * Rebuilt at the start of every onDraw from label and currentValue, so the initial value is
     * never drawn.
     */
    public String displayText = "N";

    /**
     * Shown before the angle in the heading; subtitle appears only when the heading is too wide
     * for one line and gets split.
     */
    public String label = "";
    public String subtitle = "";

    // 画笔
    public final Paint ringPaint;
    /**
     * Fill paint with the default zero stroke width, so the minor ticks drawn with it come out as
     * one-pixel hairlines.
     */
    public final Paint tickPaint;
    /**
     * Shared by the gray dashed cross and the blue angle line; onDraw switches its colour before
     * each use.
     */
    public final Paint dashPaint;
    public final Paint textPaint;
    public final Paint needlePaint;
    /**
     * Decoded once here; onDraw rotates it about its own centre and draws it centred on (centerX,
     * centerY).
     */
    public final Bitmap windIcon;
    /**
     * Scratch rectangle reused for every heading measurement in onDraw, so it holds whichever
     * string was measured last.
     */
    public final Rect textBounds;
    /**
     * Red paint used only for the N label.
     */
    public final Paint cardinalPaint;
    /**
     * Shared paint for E, S and W; onDraw sets its colour before each of those draws.
     */
    public final Paint labelPaint;
    public final Rect cardinalBounds;
    /**
     * Gray paint for the degree numbers and the secondary compass names.
     */
    public final Paint degreePaint;
    /**
     * These rectangles are filled in onDraw, and their widths and heights serve as glyph-sized
     * offsets when labels are placed.
     */
    public final Rect bounds30;
    public final Rect bounds30Alt;
    public final Rect bounds22;
    public final Rect bounds225;
    public final Paint glowPaint;
    /**
     * Holds the Canvas passed to the current onDraw call. It is the same object as the parameter,
     * so drawing through either one lands on the same frame, and nothing outside onDraw reads it.
     */
    public Canvas canvas;

    /**
     * Builds every paint and the icon once, so onDraw creates no paints. Text sizes go through
     * DensityUtils.dpToPx, while tick lengths, label nudges and the dash pattern stay in raw
     * pixels.
     */
    public WindDirectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        //关闭硬件加速，启用 Radial Gradient
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        windIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.base_ic_wind_direction);

        Paint outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setColor(context.getResources().getColor(android.R.color.holo_red_dark));

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(DensityUtils.dpToPx(2.6f));
        ringPaint.setColor(context.getResources().getColor(android.R.color.darker_gray));


        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(Color.GRAY);

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(DensityUtils.dpToPx(1.6f));
        dashPaint.setColor(Color.GRAY);
        dashPaint.setAlpha(200); // 设置为较淡的灰色
        dashPaint.setAntiAlias(true);
        // The dash pattern is 6 px drawn and 6 px gap, starting 2 px into the pattern; these
        // values are pixels, not dp.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 2));

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.dpToPx(16f));
        textPaint.setColor(
                Color.parseColor("#4D4D4D")
        );


        needlePaint = new Paint();
        needlePaint.setStyle(Paint.Style.FILL);
        needlePaint.setAntiAlias(true);
        needlePaint.setColor(context.getResources().getColor(android.R.color.holo_red_light));
        Paint centerDotPaint = new Paint();
        centerDotPaint.setStyle(Paint.Style.FILL);
        centerDotPaint.setAntiAlias(true);
        centerDotPaint.setColor(Color.GRAY);
        textBounds = new Rect();
        Path arrowPath = new Path();
        Path arrowTail = new Path();


        cardinalPaint = new Paint();
        cardinalPaint.setStyle(Paint.Style.FILL);
        cardinalPaint.setAntiAlias(true);
        // The text size is chosen from the display density: below 480 the paint uses 14 dp,
        // otherwise 16 dp. labelPaint repeats the same test.
        if (getContext().getResources().getDisplayMetrics().density < 480.0f) {
            cardinalPaint.setTextSize(DensityUtils.dpToPx(14f));
        } else {
            cardinalPaint.setTextSize(DensityUtils.dpToPx(16f));
        }

        cardinalPaint.setColor(context.getResources().getColor(android.R.color.holo_red_light));

        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setAntiAlias(true);
        if (getContext().getResources().getDisplayMetrics().density < 480.0f) {
            labelPaint.setTextSize(DensityUtils.dpToPx(14f));
        } else {
            labelPaint.setTextSize(DensityUtils.dpToPx(16f));
        }
        labelPaint.setColor(context.getResources().getColor(android.R.color.darker_gray));


        cardinalBounds = new Rect();
        Rect spareBounds = new Rect();

        Paint testPaint = new Paint();
        testPaint.setStyle(Paint.Style.STROKE);
        testPaint.setAntiAlias(true);
        testPaint.setTextSize(120);
        testPaint.setColor(context.getResources().getColor(android.R.color.white));
        degreePaint = new Paint();
        degreePaint.setStyle(Paint.Style.FILL);
        degreePaint.setAntiAlias(true);

        // Three steps for the degree text: below 480 it gets 12 dp, below 680 it gets 14 dp, and
        // otherwise 16 dp.
        if (getContext().getResources().getDisplayMetrics().density < 480.0f) {

            degreePaint.setTextSize(DensityUtils.dpToPx(12f));
        } else if (getContext().getResources().getDisplayMetrics().density < 680.0f) {

            degreePaint.setTextSize(DensityUtils.dpToPx(14f));
        } else {

            degreePaint.setTextSize(DensityUtils.dpToPx(16f));
        }

        degreePaint.setColor(Color.GRAY);
        bounds30 = new Rect();
        bounds30Alt = new Rect();
        bounds22 = new Rect();
        bounds225 = new Rect();
        glowPaint = new Paint();
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setAntiAlias(true);
        Paint logoPaint = new Paint();
        logoPaint.setStyle(Paint.Style.STROKE);
        logoPaint.setAntiAlias(true);
        logoPaint.setColor(context.getResources().getColor(android.R.color.holo_red_light));

        setOnClickListener(new ClickActionListener(17, this));
    }



    //该方法包含一个动画器,根据指定的方向动态更新画布
    public final void setWindInfo(String str, String str2, float f) {
        // str becomes the heading label and str2 the subtitle; neither is read until the next
        // onDraw.
        label = str;
        subtitle = str2;
        // Adding 0f stores f unchanged, except that a negative zero becomes positive zero.
        targetValue = 0f+ f;
        // Animates from the angle now shown to f, and a fresh animator is created on every call.
        // Values are not wrapped into 0..360, so going from 350 to 10 sweeps 340 degrees
        // backwards, not 20 forwards.
        animator = ValueAnimator.ofFloat(currentValue, f);
        // Every change takes 1000 ms, however far the angle moves.
        animator.setDuration(1000);
        animator.addUpdateListener(new com.google.android.material.textfield.c_2(1, this));
        animator.start();
    }

    /**
     * Returns the animated value now shown, not the target passed to setWindInfo.
     */
    public float getVal() {
        return currentValue;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas=canvas;
        // While the shown angle differs from the target, it is printed with one decimal in the US
        // locale, so the decimal mark is always a dot; label "NE" with 45.3 gives "NE  45.3°".
        // Adding 0 turns -0.0 into 0.0.
        displayText =label +"  "+String.format(Locale.US,"%.1f", currentValue+0)+"°";
        // Once currentValue exactly equals the target, Float's own string form is used and a
        // trailing ".0" is dropped: 90.0 gives "90.0°" and then "90°", while 22.5 stays "22.5°".
        if (currentValue == targetValue) {
            displayText =label +"  "+ (currentValue+0)+"°";
            if (displayText .contains(".0°")) {
                displayText = displayText .replace(".0°", "°");
            }
        }
        textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);
        float textWidth;
        float startX;
        float y;
        // If the one-line heading is wider than the dial minus 10 dp, it is split: the label goes
        // 10 dp above the band's middle, and the angle plus subtitle goes 5 dp below it. The split
        // form always uses one decimal, even after the animation ends.
        if(textBounds.width()>diameter-DensityUtils.dpToPx(10f)){
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            textWidth=textBounds.width();
            // Each line is centred horizontally on diameter / 2 using its own measured width.
            startX = (float) diameter / 2 - textWidth / 2;
            y=(float) topPadding /2 -DensityUtils.dpToPx(10f);
            this.canvas.drawText(label, startX, y, textPaint);

            String  displayText2=String.format(Locale.US,"%.1f", currentValue+0)+"°"+"  "+subtitle;
            textPaint.getTextBounds(displayText2, 0, displayText2.length(), textBounds);
            textWidth=textBounds.width();
            startX = (float) diameter / 2 - textWidth / 2;
            y=(float) topPadding /2 +DensityUtils.dpToPx(5f);
            this.canvas.drawText(displayText2, startX, y, textPaint);
        }else{
            textWidth= textBounds.width();
            startX = (float) diameter / 2 - textWidth / 2;
            // The single line uses the middle of the top band as its baseline, so its glyphs rise
            // above that point.
            y= (float) topPadding /2 ;
            this.canvas.drawText(displayText, startX, y, textPaint);
        }


        // The same paint is turned blue further down for the angle line, so it must be reset here
        // or the next frame's cross would also be blue. Because setColor replaces alpha too, the
        // cross draws opaque.
        dashPaint.setColor(Color.GRAY);
        // Horizontal dashed line through the dial centre, 40 px short of the ring at each end;
        // with diameter 600 and radius 240 it runs from x 100 to x 500.
        this.canvas.drawLine((float) diameter / 2 - (float) radius+ 40, (float) centerY, (float)diameter / 2 + (float) radius- 40, (float) centerY, dashPaint);
        // Vertical dashed line measured from the view's half height, not centerY: with size 600
        // and 90 px padding the view is 726 px tall, so the line runs from 363 - 240 + 60 = 183 to
        // 363 + 240 - 20 = 583, while the dial centre is at y 390.
        this.canvas.drawLine((float) centerX, getHeight() / 2f - (float) radius+ 60, (float)centerX, getHeight() / 2f + (float) radius-20, dashPaint);


        //1、绘制风向箭头
        canvas.save();
        float rotateDegree =currentValue;

        float startX1 = centerX - windIcon.getWidth() / 2f;
        float startY = (float) centerY - windIcon.getHeight() / 2f;

        Matrix matrix = new Matrix();
        // The matrix moves the icon's centre to the origin, rotates it by currentValue degrees
        // (clockwise on Android's y-down canvas), and then moves that centre to (centerX,
        // centerY), because startX1 + translateX is centerX up to integer rounding.
        int translateX = windIcon.getWidth() / 2;
        int translateY = windIcon.getHeight() / 2;

        matrix.postTranslate(-translateX, -translateY);
        matrix.postRotate(rotateDegree);
        matrix.postTranslate(startX1+translateX, startY+translateY);
        canvas.drawBitmap(windIcon, matrix, needlePaint);

        //2、绘制风向的正北方参考线
        this.canvas.rotate(-90f, (float) diameter / 2, (float) dialOffset + topPadding);

        //  新风力角度线
        float rad = (float) Math.cos(this.currentValue * Math.PI / 180.0);
        // cos and sin are taken in the frame rotated -90 degrees above, so angle 0 points up and
        // positive angles turn clockwise, matching the icon. For 90, the end point is (centerX,
        // centerY + radius) in that frame, which shows directly east of the centre.
        float rad2 = (float) Math.sin(this.currentValue * Math.PI / 180.0);

        float radXv1 = (float) radius * rad;
        float radXv2 = (float) radius * rad2;

        // End point of the blue line, one radius out; the line starts at (centerX, centerY), which
        // is the rotation pivot.
        float radCv1 = (float) this.centerX + radXv1;
        float radCv2 = (float) this.centerY + radXv2;

        dashPaint.setColor(Color.parseColor("#00B4FF"));
        this.canvas.drawLine(centerX, this.centerY, radCv1, radCv2, dashPaint);


        // A full 360 degree ring around the dial centre, so the rotation still in effect changes
        // nothing visible.
        this.canvas.drawArc(
                ((float)diameter / 2 - (float)(radius)),
                ((float)(topPadding + dialOffset)- (float)(radius)),
                ((float)diameter / 2 + (float)(radius)),
                ((float)(topPadding + dialOffset) + (float)(radius)),
                0.0F,
                360.0F,
                false,
                ringPaint
        );

        // Undoes the -90 degree rotation before the gradient circle and labels are drawn.
        canvas.restore();

        RadialGradient radialGradient = new RadialGradient(

                (float) diameter / 2,
                (float) dialOffset + topPadding,
                (float) radius- 40,
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                android.graphics.Shader.TileMode.CLAMP);
        this.glowPaint.setShader(radialGradient);
        this.canvas.drawCircle(
                (float) diameter / 2,
                (float) dialOffset + topPadding,
                (float) radius - 40,
                this.glowPaint
        );
        // Saving here lets the 240 cumulative rotations of the tick loop be undone with one
        // restore.
        this.canvas.save();


        // Glyph sizes of N and W in cardinalPaint, used as offsets when N and W are placed.
        cardinalPaint.getTextBounds("N", 0, 1, cardinalBounds);
        int nTextWidth = cardinalBounds.width();
        int nTextHeight = cardinalBounds.height();
        cardinalPaint.getTextBounds("W", 0, 1, cardinalBounds);
        int eTextWidth = cardinalBounds.width();
        int eTextHeight = cardinalBounds.height();
        // Each degreePaint measurement passes end index 1, so only the first character is
        // measured: "3" for both "30" samples and "2" for "22.5" and "225.5".
        degreePaint.getTextBounds("30", 0, 1, bounds30);
        int text30Width = this.bounds30.width();
        int text30Height = bounds30.height();
        degreePaint.getTextBounds("30", 0, 1, bounds30Alt);
        int text30WidthAlt = this.bounds30Alt.width();
        int text30HeightAlt = bounds30Alt.height();
        degreePaint.getTextBounds("22.5", 0, 1, bounds22);
        int text22Width = this.bounds22.width();
        int text22Height = bounds22.height();
        degreePaint.getTextBounds("225.5", 0, 1, bounds225);
        int text225Width = this.bounds225.width();
        int text225Height = bounds225.height();

        // A mark is drawn straight up at the top of the ring, then the canvas turns 1.5 degrees
        // about the dial centre. Tick i therefore lands at i * 1.5 degrees clockwise from north,
        // and 240 ticks cover 360 degrees.
        for(int i = 0; i < 240; ++i) {
            // The values 0, 60, 120 and 180 are north, east, south and west (0, 90, 180 and 270
            // degrees); they get the longest mark, 10 to 40 px inside the ring, in the thick ring
            // paint.
            if (i != 0 && i != 60 && i != 120 && i != 180) {
                // The listed multiples of 15 are the other 22.5 degree points, for example 45 is
                // 67.5 degrees. They keep the 20 px length but use the thick ring paint, while
                // every other tick is a hairline.
                if (i != 15 && i != 30 && i != 45 && i != 75 && i != 90 && i != 105
                        && i != 135 && i != 150 && i != 165 && i != 195 && i != 210 && i != 225) {
                    this.canvas.drawLine(
                            (float) getWidth() / 2,
                            (float) topPadding + dialOffset - (float) radius + 10,
                            (float) getWidth() / 2,
                            (float) topPadding + dialOffset - (float) radius + 30,
                            this.tickPaint
                    );
                } else {
                    this.canvas.drawLine(
                            (float) getWidth() / 2,
                            (float) topPadding + dialOffset - (float) radius + 10,
                            (float) getWidth() / 2,
                            (float) topPadding + dialOffset - (float) radius + 30,
                            ringPaint
                    );
                }
            } else {
                this.canvas.drawLine(
                        (float) getWidth() / 2,
                        (float) topPadding + dialOffset - (float) radius + 10,
                        (float) getWidth() / 2,
                        (float) topPadding + dialOffset - (float) radius + 40,
                        ringPaint
                );
            }

            // The pivot (centerX, dialOffset + topPadding) is the dial centre.
            this.canvas.rotate(1.5F, (float) centerX, (float) dialOffset + topPadding);
        }

        // Drops the accumulated rotations so the labels below are drawn upright in view
        // coordinates.
        this.canvas.restore();

        // This pass draws labels only, without rotating the canvas, so each position is computed
        // directly, and i stands for the same i * 1.5 degrees as in the tick loop. Only 16 of the
        // 240 values draw anything.
        for(int i = 0; i < 240; ++i) {
            if (i == 0) {
                // N is centred on diameter / 2 and sits one digit height above the ring's top.
                // "0(360)°" goes two digit widths to its left and 1.6 digit heights higher.
                float NOffsetX = (float) diameter / 2 - (float) nTextWidth / 2;
                float NOffsetY = (float) topPadding + dialOffset - (float) radius
                        - (float) text30HeightAlt;
                this.canvas.drawText("N", NOffsetX, NOffsetY, cardinalPaint);

                float DegreeOffsetX = NOffsetX - (float) text30WidthAlt * 2;
                float DegreeOffsetY = NOffsetY - (float) text30HeightAlt * 1.6F;

                this.canvas.drawText("0(360)°", DegreeOffsetX, DegreeOffsetY, degreePaint);

            } else {
                float RedCenterX;
                float EOffsetX;
                float EOffsetY;
                float SOffsetX;
                float SOffsetY;
                float WOffsetX;
                float WOffsetY;
                float ANGLE135OffsetX;
                float ANGLE135OffsetY;
                float ANGLE180OffsetX;
                float ANGLE180OffsetY;
                float SSOffsetX;
                float SSOffsetY;
                float SWOffsetX;
                float SWOffsetY;
                float WSWOffsetX;
                float WSWOffsetY;
                // E sits at x = diameter / 2 + radius (radius / 4 * 4 is just radius) plus 1.5
                // digit widths, with its baseline half a digit height below centerY; with diameter
                // 600 and radius 240 that gives x 540 + 1.5w.
                if (i == 60) {
                    RedCenterX = (float) diameter / 2 + (float) radius / 4f * 4f;
                    EOffsetX = (float) text30Height / 2f + (float) centerY;
                    EOffsetY = RedCenterX;
                    // labelPaint is shared by E, S and W, so its colour is set before each draw: E
                    // and W are gray, S is blue.
                    this.labelPaint.setColor(Color.GRAY);
                    this.canvas.drawText(

                            "E",
                            EOffsetY+(float) text30Width * 1.5F,
                            EOffsetX , this.labelPaint);
                } else if (i == 120) {
                    // S is centred like N, at the ring's top plus two radii plus two digit
                    // heights, which is below the ring's bottom. "180°" goes 1.2 glyph heights
                    // lower and one glyph width further left.
                    RedCenterX = (float) diameter / 2 - (float) nTextWidth / 2;
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float)radius/4f*8f+2f*(float)text30HeightAlt;
                    EOffsetY = EOffsetX;
                    this.labelPaint.setColor(Color.parseColor("#00B4FF"));
                    this.canvas.drawText(

                            "S",
                            RedCenterX,
                            EOffsetY,
                            this.labelPaint
                    );

                    SOffsetX = RedCenterX - (float) text22Width * 1;
                    SOffsetY = EOffsetY+1.2F * (float) text22Height;
                    this.canvas.drawText(

                            "180°",
                            SOffsetX,
                            SOffsetY,
                            degreePaint
                    );

                } else if (i == 180) {
                    // W mirrors E: x = diameter / 2 - radius, minus two widths of W.
                    RedCenterX = (float) diameter / 2 - (float) radius / 4f * 4f;
                    EOffsetX = (float) text30Height / 2f + (float) centerY;
                    EOffsetY = RedCenterX;
                    this.labelPaint.setColor(Color.GRAY);
                    this.canvas.drawText(

                            "W",

                            EOffsetY - (float) eTextWidth * 2,
                            EOffsetX,
                            this.labelPaint

                    );

                } else if (i == 15) {
                    RedCenterX = (float) diameter / 2 + (float) radius / 4f - (float) text22Width;
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float) radius / 4f + (float) text22Height;
                    EOffsetY = RedCenterX;
                    this.canvas.drawText(

                            "NNE",

                            EOffsetY,
                            EOffsetX,
                            this.degreePaint
                    );

                    SOffsetX = EOffsetY;
                    SOffsetY = EOffsetX + 1.2F * (float) text22Height;
                    this.canvas.drawText(

                            "22.5°",
                            SOffsetX, SOffsetY,
                            this.degreePaint
                    );

                } else if (i == 30) {

                    // NE and NW put their baseline at dialOffset / 2 + 0.6 digit heights from the
                    // view's top. With size 600 and padding 90 that is 150 + 0.6h, level with the
                    // ring's top at 90 + 300 - 240 = 150.
                    RedCenterX = (float) diameter / 2 + 3F * (float) text30WidthAlt + (float) dialOffset / 2f;
                    EOffsetX = (float) dialOffset / 2f + 0.6F * (float) text30Height;
                    EOffsetY = RedCenterX;
                    this.canvas.drawText(

                            "45°",

                            EOffsetY,
                            EOffsetX ,
                            this.degreePaint
                    );

                    SOffsetX = EOffsetY;
                    SOffsetY = EOffsetX + 1.2F * (float) text30Height;
                    this.canvas.drawText(

                            "NE",

                            SOffsetX,
                            SOffsetY ,
                            this.degreePaint
                    );

                } else if (i == 45) {
                    // ENE and WNW share a baseline three quarters of a radius below the ring's
                    // top, less half a glyph height; ENE is also shifted left by 3.5 glyph widths.
                    RedCenterX = (float) diameter / 2 + (float) radius / 4f * 3F - (float) text22Width * 3.5F;
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float) radius / 4f * 3F - 0.5F * (float) text22Height;
                    EOffsetY = RedCenterX;

                    this.canvas.drawText(

                            "ENE",

                            EOffsetY,
                            EOffsetX,
                            this.degreePaint
                    );

                    SOffsetX = EOffsetY;
                    SOffsetY = EOffsetX + 1.2F * (float) text22Height;

                    this.canvas.drawText(

                            "67.5°",
                            SOffsetX,
                            SOffsetY ,
                            this.degreePaint
                    );

                } else if (i == 75) {
                    // ESE and WSW share a baseline five quarter radii below the ring's top plus
                    // half a glyph height, just under the horizontal centre line.
                    RedCenterX = (float) diameter / 2 + 3F * (float) radius / 4f - (float) text225Width * 4.5F;
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float)radius/4f*5f+(float)text225Height/2f;
                    EOffsetY = RedCenterX;

                    this.canvas.drawText(
                            "112.5°",

                            EOffsetY,
                            EOffsetX,
                            this.degreePaint
                    );


                    SOffsetX = EOffsetY;
                    SOffsetY = EOffsetX + 1.2F * (float) text225Height;
                    this.canvas.drawText(

                            "ESE",

                            SOffsetX,
                            SOffsetY ,
                            this.degreePaint
                    );

                } else if (i == 90) {
                    // SE and SW put their baseline at radius + dialOffset + one glyph height, for
                    // example 240 + 300 + h = 540 + h for size 600, without adding topPadding. The
                    // leading space in " SE" moves its visible text right by one space width.
                    RedCenterX = (float) diameter / 2 + (float) text30WidthAlt * 2.5F + (float) dialOffset / 2f;
                    EOffsetX = (float) radius + (float) dialOffset + (float) text30HeightAlt;
                    EOffsetY = RedCenterX;

                    this.canvas.drawText(

                            " SE",

                            EOffsetY,
                            EOffsetX ,
                            this.degreePaint
                    );


                    SOffsetX = EOffsetY;
                    SOffsetY = EOffsetX + 1.2F * (float) text30HeightAlt;
                    this.canvas.drawText(

                            "135°",

                            SOffsetX,
                            SOffsetY,
                            this.degreePaint
                    );

                } else if (i == 105) {
                    RedCenterX = (float) diameter / 2 + (float) radius / 4f - (float) text30WidthAlt;
                    // SSE and SSW share a baseline seven quarter radii below the ring's top, less
                    // one glyph height; with size 600 that is 570 - h, while the ring's bottom is
                    // at 630.
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float) radius / 4f * 7f - (float) text225Height;
                    EOffsetY = RedCenterX;

                    this.canvas.drawText(

                            "157.5°",

                            EOffsetY,
                            EOffsetX ,

                            this.degreePaint
                    );


                    WOffsetX = EOffsetY;
                    WOffsetY = EOffsetX + 1.2F * (float) text225Height;
                    this.canvas.drawText(

                            "SSE",

                            WOffsetX ,
                            WOffsetY ,
                            this.degreePaint
                    );


                } else if (i == 135) {
                    RedCenterX = (float) diameter / 2 - (float) radius / 4f - (float) text225Width * 2;
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float) radius / 4f * 7f - (float) text225Height;
                    EOffsetY = RedCenterX;
                    this.canvas.drawText(

                            "202.5°",

                            EOffsetY,
                            EOffsetX ,

                            this.degreePaint
                    );


                    ANGLE135OffsetX = EOffsetY;
                    ANGLE135OffsetY = EOffsetX + 1.2F * (float) text225Height;
                    this.canvas.drawText(

                            "SSW",

                            ANGLE135OffsetX ,
                            ANGLE135OffsetY ,
                            this.degreePaint
                    );

                } else if (i == 150) {
                    // SW is pulled left of centre by half of dialOffset and 6.5 glyph widths, so
                    // its right edge clears the vertical line.
                    RedCenterX = (float) diameter / 2 - (float) dialOffset / 2f - (float) text225Width * 6.5F;
                    EOffsetX = (float) radius + (float) dialOffset + 1.0F * (float) text22Height;
                    EOffsetY = RedCenterX;

                    this.canvas.drawText(

                            " SW",
                            EOffsetY,
                            EOffsetX,

                            this.degreePaint
                    );

                    SOffsetX = RedCenterX;
                    SOffsetY = EOffsetX + 1.2F * (float) text225Height;
                    this.canvas.drawText(

                            "225°",

                            SOffsetX,
                            SOffsetY,
                            this.degreePaint
                    );
                } else if (i == 165) {
                    RedCenterX = (float) diameter / 2 - 3 * (float) radius / 4f;
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float) radius / 4f * 5f + (float) text225Height / 2f;
                    EOffsetY = RedCenterX;

                    this.canvas.drawText(

                            "247.5°",
                            EOffsetY ,
                            EOffsetX ,
                            this.degreePaint
                    );


                    ANGLE180OffsetX = EOffsetY;
                    ANGLE180OffsetY = EOffsetX + 1.2F * (float) text225Height;
                    this.canvas.drawText(

                            "WSW",
                            ANGLE180OffsetX,
                            ANGLE180OffsetY,
                            this.degreePaint
                    );

                } else if (i == 195) {
                    // The trailing "- 0" changes nothing; WNW sits three quarters of a radius left
                    // of centre.
                    RedCenterX = (float) diameter / 2 - (float) radius / 4f * 3f - (float) 0;
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float) radius / 4f * 3f - (float) text22Height / 2f;
                    EOffsetY = RedCenterX;
                    this.canvas.drawText(

                            "WNW",

                            EOffsetY,
                            EOffsetX,

                            this.degreePaint
                    );
                    SSOffsetX = EOffsetY;
                    SSOffsetY = EOffsetX + 1.2F * (float) text225Height;
                    this.canvas.drawText(

                            "292.5°",
                            SSOffsetX,
                            SSOffsetY,
                            this.degreePaint
                    );

                } else if (i == 210) {
                    // NW mirrors NE across the vertical line, pulled left by half of dialOffset
                    // plus six glyph widths.
                    RedCenterX = (float) diameter / 2 - (float) dialOffset / 2f - (float) text225Width * 6F;

                    EOffsetX = (float) dialOffset / 2f + 0.6F * (float) text30Height;
                    EOffsetY = RedCenterX;
                    this.canvas.drawText(

                            "315°",
                            EOffsetY,
                            EOffsetX,

                            this.degreePaint

                    );


                    SWOffsetX = EOffsetY;
                    SWOffsetY = EOffsetX + 1.2F * (float) text30HeightAlt;
                    this.canvas.drawText(

                            "NW",
                            SWOffsetX,
                            SWOffsetY,
                            this.degreePaint
                    );

                } else if (i == 225) {
                    // NNW mirrors NNE, a quarter radius plus two digit widths left of centre.
                    RedCenterX = (float) diameter / 2 - (float) radius / 4f - (float) text30WidthAlt * 2F;
                    EOffsetX = (float) topPadding + dialOffset - (float) radius + (float) radius / 4f + (float) text22Height;
                    EOffsetY = RedCenterX;
                    this.canvas.drawText(

                            "NNW",

                            EOffsetY,
                            EOffsetX,

                            this.degreePaint

                    );


                    WSWOffsetX = EOffsetY;
                    WSWOffsetY = EOffsetX + 1.2F * (float) text22Height;
                    this.canvas.drawText(

                            "337.5°",

                            WSWOffsetX,
                            WSWOffsetY,

                            this.degreePaint

                    );

                }
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so a measured size exists even on the small-size path below, which calls it
        // again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The dial is square, sized by the smaller of the two offered sizes.
        diameter = Math.min(widthSize, heightSize);
        // Mode 0 is MeasureSpec.UNSPECIFIED, whose size sets no limit, so the other dimension is
        // used instead; if both are unspecified, the height wins.
        if (widthMode == 0) {
            diameter = heightSize;
        } else if (heightMode == 0) {
            diameter = widthSize;
        }

        // Below 40 px the default measurement stands, and the geometry fields keep their last
        // values, which are 0 before any larger measure.
        if (diameter < 40) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Example: widthSize 1080 exactly and heightSize 2000 at most give diameter 1080. If
            // dpToPx(30) returns 90, this yields centerX 540, centerY 630, dialOffset 540 and
            // radius 432.
            int padding = (int)DensityUtils.dpToPx(30.0F);
            topPadding = padding;
            int size = diameter;
            centerX = size / 2;
            centerY = size / 2 + padding;
            dialOffset = size * 3 / 6;
            radius = this.dialOffset * 4 / 5;
            // The measured width is the square's side, and the height adds 1.4 paddings: one for
            // the text band above and 0.4 below the square. In the example that is (int)(126 +
            // 1080) = 1206.
            this.setMeasuredDimension(size, (int)((float)padding * 1.4F + (float)size));
        }
    }
}
