/*
 * Draws an air-quality gauge: a 260-degree background arc, a dashed inner arc, a coloured value
 * arc sweepAngle degrees long, a round cursor at the value arc's end, and the label AQI above the
 * number. Colours come from styled attributes with resource fallbacks, and the value arc and
 * cursor are tinted by AQI band. startAnimation runs two animators together: one drives sweepAngle
 * through AqiArcAnimListener, the other counts from the current aqiValue to a target and passes
 * its updates to AnimatorUpdateDispatcher. onDraw recomputes all geometry from the current size on
 * every pass.
 */
package app.view.anim;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.Locale;

import app.airquality.AirQualityUtils;
import com.scwang.smartrefresh.layout.AnimatorUpdateDispatcher;
import app.core.AqiArcAttrs;
import weather.radar.R;

public class AqiArcView extends FrameLayout {
    public static final int zero = 0;
    public int aqiTextColor;
    public int aqiValueTextColor;
    public int descColor;
    public int dotColor;
    public int defaultArcColor;

    public final Paint arcPaint;
    public final Paint dotPaint;
    public final Paint valueArcPaint;
    public final Paint cursorPaint;
    public final Paint textPaint;

    public float centerX;
    public float centerY;
    public float arcLeft;
    public float arcRight;
    public float arcTop;
    public float arcBottom;
    public float arcRadius;
    public int flags;
    public long timestamp;
    /**
     * Length of the value arc in degrees, counted from the 140-degree start; the background arc
     * covers the rest of the 260 degrees.
     */
    public float sweepAngle = 0f;
    /**
     * -1 means no reading yet: the number shows as "--" and both tints use color_air_0.
     */
    public int aqiValue = -1;

    public final int maxValue = 500;
    /**
     * Gap between the view's square area and the outer arc, and again between the outer arc and
     * the dashed inner arc.
     */
    public final float arcInset = AirQualityUtils.spToPx(14);
    /**
     * Serves as the value arc's stroke width and sizes the cursor, whose radius is dotRadius /
     * 1.5.
     */
    public final float dotRadius = AirQualityUtils.spToPx(10);
    public final Rect textBounds = new Rect();

    public AqiArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AqiArcView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);

        // Attribute indices follow AqiArcAttrs.attrGroupTwo order: 0 arc, 1 desc, 2 dot, 3 aqi text,
        // 4 value text. Each falls back to a colour resource.
        TypedArray ta = context.obtainStyledAttributes(attrs, AqiArcAttrs.attrGroupTwo);
        this.aqiTextColor = ta.getColor(3, getResources().getColor(R.color.base_aqi_arc_aqi_color));
        this.aqiValueTextColor = ta.getColor(4, getResources().getColor(R.color.base_aqi_arc_value_color));
        this.descColor = ta.getColor(1, getResources().getColor(R.color.base_aqi_arc_desc_color));
        this.dotColor = ta.getColor(2, getResources().getColor(R.color.base_aqi_arc_dot_color));
        this.defaultArcColor = ta.getColor(0, getResources().getColor(R.color.base_aqi_arc_def_color));
        ta.recycle();

        setBackgroundColor(Color.TRANSPARENT);
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(AirQualityUtils.spToPx(2));
        dotPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 6 px alternate with gaps of 6 px, starting at phase 0.
        PathEffect dashEffect = new DashPathEffect(new float[]{6, 6}, 0);
        dotPaint.setPathEffect(dashEffect);
        dotPaint.setColor(dotColor);

        arcPaint.setStrokeJoin(Paint.Join.ROUND);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(AirQualityUtils.spToPx(3));
        arcPaint.setColor(defaultArcColor);

        valueArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valueArcPaint.setStrokeJoin(Paint.Join.ROUND);
        valueArcPaint.setStrokeCap(Paint.Cap.ROUND);
        valueArcPaint.setAntiAlias(true);
        valueArcPaint.setStyle(Paint.Style.STROKE);
        // The value arc uses a wider stroke than the 3sp background arc, so it covers the
        // background.
        valueArcPaint.setStrokeWidth(dotRadius);

        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // onDraw sets the text size again before each drawText, so this 55sp value never reaches
        // the drawn text.
        textPaint.setTextSize(55 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * The sweep always restarts from 0 up to startDegree, while the number starts from whatever
     * aqiValue holds now; both animations share one duration.
     */
    public final void startAnimation(float startDegree, int startAqi, long duration) {
        // 第一个动画：弧度动画
        ValueAnimator arcAnimator = ValueAnimator.ofFloat(0f, 1f * startDegree);
        arcAnimator.setDuration(duration);
        arcAnimator.setTarget(this.sweepAngle);
        arcAnimator.addUpdateListener(new AqiArcAnimListener(this));
        arcAnimator.start();

        // 第二个动画：AQI值动画
        ValueAnimator aqiAnimator = ValueAnimator.ofInt(this.aqiValue, startAqi);
        aqiAnimator.setDuration(duration);
        aqiAnimator.setInterpolator(new LinearInterpolator());
        aqiAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        aqiAnimator.start();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Geometry is based on the shorter side so the gauge fits in a non-square view.
        int shorterDimension = getWidth() > getHeight() ? getHeight() : getWidth();
        centerX = getWidth() / 2.0f;
        centerY = getHeight() / 2.0f;

        // Worked example for a 400x300 view with arcInset of 42 px: shorter side 300, centre (200,
        // 150), left 92, right 308, top 84, bottom 321, radius 108. The oval is 216 px wide and
        // 237 px tall.
        arcLeft = (centerX - shorterDimension / 2.0f + arcInset);
        arcRight = (centerX + shorterDimension / 2.0f - arcInset);
        arcTop = (arcInset * 2);
        arcBottom = (shorterDimension + arcInset / 2.0f);
        arcRadius = (arcRight - arcLeft) / 2.0f;

        // Canvas angles run clockwise from 3 o'clock, so the arc runs from 140 to 400 (that is,
        // 40) degrees and leaves an 80-degree gap at the bottom.
        float startAngle = 140;
        float totalSweep = 260;

        // 绘制背景弧
        arcPaint.setColor(defaultArcColor);
        // Starting at 140 + sweepAngle keeps the background from overlapping the value arc; with a
        // sweep of 100 it runs from 240 for 160 degrees.
        canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom,
                startAngle + sweepAngle, totalSweep - sweepAngle, false, arcPaint);

        // 绘制虚线
        dotPaint.setColor(dotColor);
        // The dashed arc is inset by arcInset on every side and always spans the full 260 degrees.
        canvas.drawArc(arcLeft + arcInset, arcTop + arcInset,
                arcRight - arcInset, arcBottom - arcInset,
                startAngle, totalSweep, false, dotPaint);

        // 绘制Value Arc
        setValueArcColor(aqiValue);
        canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom,
                startAngle, sweepAngle, false, valueArcPaint);

        // 绘制Cursor 比较复杂， 这里单独处理
        int cursorOffset;
        // Near the low end, the cursor is nudged 4 px left; x minus -4 for values above 550 nudges
        // it 4 px right.
        if (aqiValue < 50) {
            cursorOffset = 4;
        } else if (aqiValue > 550) {
            cursorOffset = -4;
        } else {
            cursorOffset = 0;
        }

        // The cursor sits on a circle of radius arcRadius around the view centre at the value
        // arc's end angle, then moves down by arcInset. With the example above and a sweep of 0:
        // angle 140, x is about 117.3, y about 219.4 + 42 = 261.4.
        double angle = Math.toRadians(startAngle + sweepAngle);
        double x = centerX + (Math.cos(angle) * arcRadius);
        double y = centerY + (Math.sin(angle) * arcRadius);

        float[] cursorPos = new float[]{
                (float) x - cursorOffset,
                (float) y - -arcInset,
                0f,
                0f
        };

        // A white circle 6 px larger is drawn first, so the coloured cursor drawn on top shows a 6
        // px white ring.
        cursorPaint.setColor(Color.WHITE);
        canvas.drawCircle(cursorPos[0], cursorPos[1], dotRadius / 1.5f + 6, cursorPaint);
        setCursorColor(aqiValue);
        canvas.drawCircle(cursorPos[0], cursorPos[1], dotRadius / 1.5f, cursorPaint);

        // 绘制文字
        textPaint.setTextSize(14 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(aqiTextColor);
        // The label's baseline sits a quarter of the shorter side below the arc top; in the 300 px
        // example that is 84 + 75 = 159.
        canvas.drawText("AQI", centerX, arcTop + shorterDimension / 4.0f, textPaint);

        textPaint.setFakeBoldText(false);
        // This local copy hides the field for the rest of the method.
        int aqiValue = this.aqiValue;
        String value;
        if (aqiValue >= 0) {
            value = String.valueOf(aqiValue);
        } else {
            value = "--";
        }

        // The number is sized to a quarter of the shorter side, 75 px in the example. Its measured
        // height is added to the baseline, so the digits' top lands near arcTop + shorter / 3,
        // which is 184.
        textPaint.setTextSize(shorterDimension / 4f);
        textPaint.getTextBounds(value, 0, value.length(), textBounds);
        textPaint.setColor(aqiValueTextColor);
        canvas.drawText(value, centerX, arcTop + shorterDimension / 3f + textBounds.height(), textPaint);
    }

    /**
     * These setters only store the colour and do not invalidate, so a change shows on the next
     * draw.
     */
    public void setAqiTextColor(int color) {
        aqiTextColor = color;
    }

    public void setAqiValueTextColor(int color) {
        aqiValueTextColor = color;
    }

    public void setArcDefBackgroundColor(int color) {
        defaultArcColor = color;
    }

    public void setArcDotColor(int color) {
        dotColor = color;
    }

    /**
     * Bands: below 0 uses color_air_0, 0 to 50 air_1, 51 to 100 air_2, 101 to 150 air_3, 151 to
     * 200 air_4, 201 to 250 air_5, above 250 air_6; for example, 120 gives color_air_3.
     */
    public void setCursorColor(int aqi) {
        if (aqi < 0) {
            cursorPaint.setColor(getResources().getColor(R.color.color_air_0));
        } else if (aqi <= 50) {
            cursorPaint.setColor(getResources().getColor(R.color.color_air_1));
        } else if (aqi <= 100) {
            cursorPaint.setColor(getResources().getColor(R.color.color_air_2));
        } else if (aqi <= 150) {
            cursorPaint.setColor(getResources().getColor(R.color.color_air_3));
        } else if (aqi <= 200) {
            cursorPaint.setColor(getResources().getColor(R.color.color_air_4));
        } else if (aqi <= 250) {
            cursorPaint.setColor(getResources().getColor(R.color.color_air_5));
        } else {
            cursorPaint.setColor(getResources().getColor(R.color.color_air_6));
        }
    }

    /**
     * Uses the same bands as setCursorColor; change both together, or the arc and cursor tints
     * drift apart.
     */
    public void setValueArcColor(int aqi) {
        if (aqi < 0) {
            valueArcPaint.setColor(getResources().getColor(R.color.color_air_0));
        } else if (aqi <= 50) {
            valueArcPaint.setColor(getResources().getColor(R.color.color_air_1));
        } else if (aqi <= 100) {
            valueArcPaint.setColor(getResources().getColor(R.color.color_air_2));
        } else if (aqi <= 150) {
            valueArcPaint.setColor(getResources().getColor(R.color.color_air_3));
        } else if (aqi <= 200) {
            valueArcPaint.setColor(getResources().getColor(R.color.color_air_4));
        } else if (aqi <= 250) {
            valueArcPaint.setColor(getResources().getColor(R.color.color_air_5));
        } else {
            valueArcPaint.setColor(getResources().getColor(R.color.color_air_6));
        }
    }
}
