/*
 * Draws a circular arc track with a gap at the bottom, plus a short coloured segment that moves
 * along it. The arc path and its length are rebuilt lazily in onDraw whenever arcDirty is set by a
 * layout change, setBridgeDegree or setBridgeStrokeWidth. A repeating one-second linear animator
 * starts on attach and is cancelled on detach, and onDraw reads the progress field to place the
 * segment. In right-to-left layouts the canvas is mirrored, so the segment runs the other way.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import listener.BridgeUpdateListener;

/**
 * 自定义圆弧的进度条
 */
public class _DashBridgeView extends View {
    public final Paint paint;
    public final Path arcPath = new Path();
    public final Path segmentPath = new Path();
    public boolean arcDirty = true;
    public boolean segmentDirty = true;
    public float strokeWidth;
    public final float initialProgress = 0f; // 初始进度（0~1）
    public float progress;
    public final PathMeasure pathMeasure = new PathMeasure();
    public float pathLength;
    /**
     * Angular size of the gap in the ring, in degrees; the drawn arc sweeps 360 minus this value.
     */
    public float degree = 60f;
    public final int trackColor = 0xFFBCBCBC;
    public final int progressColor = 0xFF1BD49C;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public final boolean autoStart = true; // 是否自动动画;设置false为手动设置进度

    public _DashBridgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFF666666);

        // 配置动画
        animator.setDuration(1000); // 动画时间
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new BridgeUpdateListener(this)); // 监听器
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            arcDirty = true;
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 1. 计算圆弧路径（只在必要时）
        if (arcDirty) {
            arcPath.reset();
            // Despite its name this holds cos(degree/2), for example 0.866 for the default 60
            // degree gap; putting the centre at height / (1 + cos) lets both the top of the ring
            // and the lowest ends at the gap fit inside the view height.
            float openingRad = (float) Math.cos(Math.toRadians(degree / 2f));
            float cx = getWidth() / 2f;
            float cy = getHeight() / (openingRad + 1);
            // Example: width 200, height 187 and stroke 10 give cx 100, cy about 100 and radius
            // 90; subtracting the stroke keeps the thick edge inside the view.
            float radius = Math.min(cx, cy) - strokeWidth;
            // Android angles run clockwise from three o'clock, so starting at 90 + degree/2 (120
            // for a 60 degree gap) and sweeping 360 - degree (300) leaves the gap centred at the
            // bottom.
            float radian = 90 + degree / 2f;
            float sweep = 360 - degree;

            arcPath.addArc(cx - radius, cy - radius, cx + radius, cy + radius,
                    radian, sweep);

            pathMeasure.setPath(arcPath, false);
            pathLength = pathMeasure.getLength();
            arcDirty = false;
            // A rebuilt arc makes any segment cut from the old path stale.
            segmentDirty = true;
        }

        // 2. 提取进度段路径
        if (autoStart) {
            segmentPath.reset();
            if (progress > 0) {
                float segmentSize = pathLength / 10;// 总长度占比
                // The travel covers the path plus one segment plus a stroke width, so near
                // progress 0 the segment is still before the start and at 1 it is past the end,
                // letting it slide in and out; the stroke terms allow for the round caps. With
                // length 1000 and stroke 10, progress 0.5 gives stop 550 and start 450.
                float segmentLen = segmentSize + pathLength + strokeWidth;
                float stop = segmentLen * progress - strokeWidth / 2f;
                float start = stop - segmentSize;
                // getSegment clamps its distances to the path, so a segment that is only partly on
                // the arc draws just its visible part.
                if (stop > 0 && start < pathLength) {
                    pathMeasure.getSegment(start, stop, segmentPath, true);
                }
            }
        } else {
            // 非自动动画时，显示静态进度（initialProgress）
            if (segmentDirty) {
                segmentPath.reset();
                if (initialProgress > 0) {
                    float stop = initialProgress * pathLength;
                    pathMeasure.getSegment(0, stop, segmentPath, true);
                }
                segmentDirty = false;
            }
        }

        // 3.镜像翻转
        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        if (isRtl) {
            canvas.save();
            // Mirrors the drawing around the vertical centre line; this save is paired with the
            // restore under the same isRtl check.
            canvas.scale(-1, 1, getWidth() / 2f, 0);
        }

        // 4.画轨道
        paint.setColor(trackColor);
        canvas.drawPath(arcPath, paint);

        // 5.画进度
        paint.setColor(progressColor);
        canvas.drawPath(segmentPath, paint);

        // 6.恢复状态
        if (isRtl) {
            canvas.restore();
        }
    }

    // 外部调用入口
    public void setBridgeDegree(float endDegree) {
        // Accepts 0 to 360 inclusive; endDegree is the arc's sweep, so 300 gives the default 60
        // degree gap and 360 closes the ring.
        if (endDegree < 0f || endDegree > 360f) {
            throw new IllegalArgumentException("_DashBridgeView 的角度必须大于0°小于360°：" + endDegree);
        }
        degree = 360f - endDegree;
        arcDirty = true;
        invalidate();
    }

    // 外部调用入口
    public void setBridgeStrokeWidth(float strokePx) {
        // The argument is converted from dp to pixels, so passing 10 matches the constructor's
        // default width.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokePx, getResources().getDisplayMetrics());
        paint.setStrokeWidth(strokeWidth);
        arcDirty = true;
        invalidate();
    }
}
