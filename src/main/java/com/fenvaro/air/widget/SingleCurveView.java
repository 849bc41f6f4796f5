/*
 * Draws one item's slice of a shared line chart. linePath holds the curve across all items, and
 * points holds each item's point. The view shifts the path left by pointIndex widths so only its
 * own column shows, then marks its point and writes itemValue above it. The holder must set
 * points, the position and the item data before a draw, because those setters don't redraw;
 * setLinePath, setData, setLineColor and setAnimatedValue do. The width is always fixedWidth, and
 * the height is at least maxHeight plus 10 sp.
 */
package com.fenvaro.air.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.core.AqiArcAttrs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.airquality.AirQualityUtils;

import weather.radar.R;

public class SingleCurveView extends View {
    public final float textSize;
    /**
     * 画笔-线
     */
    public final Paint linePaint;

    /**
     * 画笔-文字
     */
    public final Paint textPaint;

    /**
     * 画笔- 点
     */
    public final Paint pointPaint;
    /**
     * Reused for the RTL mirror on each draw.
     */
    public final Matrix flipMatrix;
    // 折线图的点
    public List<PointF> points = new ArrayList<>();
    //动画-控制动画进度
    public float animatedFraction = 1f;

    /**
     * Lower bound for the measured height, taken from attribute 3 or defaulting to 150 dp.
     */
    public final int maxHeight;
    /**
     * Width reported on every measure pass, whatever the parent offers, taken from attribute 2 or
     * defaulting to 60 dp.
     */
    public int fixedWidth;
    /**
     * Height chosen in the last onMeasure, before the extra 10 sp is added.
     */
    public int measuredHeight;
    public float pointRadius;
    public final boolean isRtl;
    public  Path linePath;
    /**
     * Index of this view's point in points and of its column along the path.
     */
    public int pointIndex;
    public int itemValue;
    /** The line style of the index the curve belongs to, set by the daily list. */
    public int lineStyle;

    public SingleCurveView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The attribute indexes refer to AqiArcAttrs.attrGroupOne, and each falls back to a dp or
        // sp default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AqiArcAttrs.attrGroupOne);
        int backgroundColor = typedArray.getColor(0, Color.TRANSPARENT);
        maxHeight = (int) typedArray.getDimension(3, dpToPx(context, 150));
        fixedWidth = (int) typedArray.getDimension(2, dpToPx(context, 60));
        textSize = typedArray.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
        typedArray.recycle();

        setBackgroundColor(backgroundColor);

        pointRadius = dpToPx(context, 2);
        // 初始化线画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
        linePaint.setColor(getResources().getColor(R.color.base_aqi_daily_item_curve_line_color));
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.base_aqi_daily_item_curve_text_color));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStrokeWidth(dpToPx(context, 3.5f));
        pointPaint.setColor(getResources().getColor(R.color.base_aqi_daily_item_curve_point_color));

        // Read once at construction, so an existing view keeps the direction it was built with.
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == LAYOUT_DIRECTION_RTL;
        flipMatrix = new Matrix();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public final void onDraw(Canvas canvas) {


        super.onDraw(canvas);
        // A fraction of exactly 0 hides the content. Any other value draws it in full, since the
        // fraction does not scale the drawing.
        if (animatedFraction == 0) {
            return;
        }
        // Nothing is drawn until both the shared path and the point list are set.
        if (linePath == null || points == null || points.isEmpty()) {
            return;
        }
        drawCurve(canvas, linePaint, points, itemValue, pointIndex, linePath);

    }



    /**
     * 绘制贝塞尔曲线
     *
     * @param canvas     画布
     * @param paint      画笔
     * @param points     散点数据
     * @param data       显示的数值
     * @param index      当前选中索引
     * @param bezierPath 贝塞尔曲线
     */
    private void drawCurve(Canvas canvas, Paint paint, List<PointF> points, int data, int index, Path bezierPath) {
        canvas.save();
        Log.d("drawBezierLines", "drawCurve: " + getWidth());
        // Left edge of this item's column in path coordinates: index 3 with a 60 px width gives
        // 180.
        float cx = index * getWidth();
        Path clipPath = new Path(bezierPath);
        if (isRtl) {
            // In RTL the copied path is mirrored around the centre of this item's column (x 210 in
            // that example) before shifting. The path passed in stays unchanged.
            flipMatrix.setScale(-1, 1, cx + getWidth() / 2f, 0);
            clipPath.transform(flipMatrix);
        }
        // Shifting by -cx maps the column onto this view's 0 to width range, and the rest of the
        // curve falls outside the view.
        clipPath.offset(-cx, 0);
        canvas.drawPath(clipPath, paint);

        // 当前索引对应的点
        PointF velPoint = points.get(index);
        // 调整偏移
        float pointX = velPoint.x - cx;
        float pointY = velPoint.y;

        // 绘制圆点
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The first pass, with its 3.5 dp stroke, makes the dot larger than pointRadius alone.
        canvas.drawCircle(pointX, pointY, pointRadius, pointPaint);
        pointPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointX, pointY, pointRadius, pointPaint);
        // 添加数值文本
        textPaint.setTextSize(textSize);
        // 计算文本位置（在点上方）
        float textX = getCenterX();
        float textY = velPoint.y - dpToPx(getContext(), 15); // 点上方15dp处
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float responseX = textX;
        // Subtracting half of (ascent + descent) centres the text vertically on textY instead of
        // resting it on its baseline.
        float responseY = textY - (fm.ascent + fm.descent) / 2;
        textPaint.setAlpha(200); // 半透明文字
        canvas.drawText(String.valueOf(data), responseX, responseY, textPaint);

        canvas.restore();
    }

    private float getCenterX() {
        return getWidth() / 2f;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int measuredHeight;
        // An exact height smaller than maxHeight is raised to it: an exact 100 px with a 150 px
        // maximum measures 150 px.
        if (mode == View.MeasureSpec.EXACTLY) {
            measuredHeight = Math.max(heightSize, maxHeight);
        } else {
            measuredHeight = maxHeight;
        }
        this.measuredHeight = measuredHeight;
        // 10 sp is added below the curve area.
        setMeasuredDimension(fixedWidth, measuredHeight + (int) AirQualityUtils.spToPx(10));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 重置点半径
        pointRadius = dpToPx(getContext(), 2);
    }



    /**
     * 设置折线图的点
     *
     * @param points 点集合
     */
    public void setPoints(List<PointF> points) {
        this.points = points;
    }

    /**
     * Checks only for null: the list's contents are not read, and the call just requests layout
     * and a redraw.
     */
    public void setData(List<Object> data) {
        if (data == null) {
            return;
        }
        this.requestLayout();
        this.invalidate();
    }

    public void setPosition(int position) {
        this.pointIndex = position;
    }

    public void setLineColor(int lineColor) {
        // All three paints take the colour, so the line, dot and label match.
        if (linePaint != null) {
            linePaint.setColor(lineColor);
        }
        if (textPaint != null) {
            textPaint.setColor(lineColor);
        }
        if (pointPaint != null) {
            pointPaint.setColor(lineColor);
        }
        invalidate();
    }

    public void setItemData(int itemData) {
        this.itemValue = itemData;
    }

    public void setLinePath(Path linePath) {
        // Requests layout and a redraw, so calling this after setPoints, setPosition and
        // setItemData shows them together.
        this.linePath = linePath;
        this.requestLayout();
        this.invalidate();
    }

    //设置折线图的动画进度。
    public void setAnimatedValue(float fraction) {
        // onDraw only distinguishes 0 from any other value.
        this.animatedFraction = fraction;
        invalidate();
    }
}
