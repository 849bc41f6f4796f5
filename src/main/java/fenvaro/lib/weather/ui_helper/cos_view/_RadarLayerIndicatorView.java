/*
 * Draws a pill-shaped dark track split into three equal columns, with a one-column highlight pill
 * that is shifted sideways by translateIndex and faded by alphaProgress. Both paths are rebuilt in
 * onSizeChanged and only drawn in onDraw. setCurrentLayer chooses between a fade-in and a fade-out
 * animator, each lasting 300 ms, whose listeners are attached in the constructor.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.d_2;

import listener.LayerFadeInUpdateListener;
import listener.LayerFadeOutUpdateListener;

public class _RadarLayerIndicatorView extends View {

    public final Path leftPath;
    public final Path rightPath;
    public final Paint shadowPaint;
    public final Paint indicatorPaint;

    /**
     * Any negative value means no layer is selected.
     */
    public int currentLayer = -1;
    public float scaleProgress = 0;
    public float highlightProgress = 0;
    public float translateIndex = 0;
    public float alphaProgress = 0;

    public final ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(0f, 1f);

    public _RadarLayerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftPath = new Path();
        rightPath = new Path();
        // 初始光斑颜色
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(0x99000000); // 阴影色
        shadowPaint.setStyle(Paint.Style.FILL);
        // 移动光斑颜色
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(0xFFFFC020);
        indicatorPaint.setStyle(Paint.Style.FILL);
        // 初始化动画数据
        fadeInAnimator.addUpdateListener(new LayerFadeInUpdateListener(this));
        fadeInAnimator.addListener(new d_2(1, this));
        fadeInAnimator.setDuration(300);
        fadeOutAnimator.addUpdateListener(new LayerFadeOutUpdateListener(this));
        fadeOutAnimator.setDuration(300);
    }

    // 外部调用的入口
    public final void setCurrentLayer(int newLayer) {
        // Nothing happens when the layer is unchanged, or when moving from one unselected value to
        // another, such as -1 to -2.
        if (newLayer == currentLayer || (newLayer < 0 && currentLayer < 0)) {
            return;
        }
        ValueAnimator inAnimator = fadeInAnimator;
        // Moving between two selected layers only restarts the fade-in animator.
        if (newLayer >= 0 && currentLayer >= 0) {// 正常状态的切换
            currentLayer = newLayer;
            inAnimator.start();
        } else {// 在选中数据和默认数据间切换
            currentLayer = newLayer;
            // Selecting from an unselected state cancels any running fade-in and jumps the
            // highlight straight to the new column before the fade-out animator starts;
            // deselecting starts the same animator without moving it.
            if (currentLayer >= 0) {
                inAnimator.cancel();
                translateIndex = currentLayer;
            }
            fadeOutAnimator.start();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景，路径更新在onSizeChanged
        canvas.drawPath(leftPath, shadowPaint);

        // 计算列宽
        float totalWidth = getWidth();
        float segmentWidth = totalWidth / 3f;

        // 移动当前档位的遮罩
        canvas.save();
        // alphaProgress 0 to 1 maps to paint alpha 0 to 255, so 0.5 gives 127.
        indicatorPaint.setAlpha((int) (alphaProgress * 255));
        // With a 300 px wide view each column is 100 px, so translateIndex 2 shifts the highlight
        // 200 px into the right column; fractional values place it between columns.
        canvas.translate(segmentWidth * translateIndex, 0);
        canvas.drawPath(rightPath, indicatorPaint);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 动态计算路径（在 onSizeChanged 中更新）
        float cornerRadius = h / 2f;
        leftPath.reset();
        // Each rounded end is half of an oval h/2 wide and h tall, such as 20 by 40 px when h is
        // 40; forceMoveTo true starts a fresh contour.
        leftPath.arcTo(0, 0, cornerRadius, h, -90, -180, true);
        leftPath.lineTo(w - cornerRadius, h);
        leftPath.arcTo(w - cornerRadius, 0, w, h, 90, -180, false);
        leftPath.close();

        float segmentWidth = w / 3f;
        rightPath.reset();
        // This is the same outline as the track but only one column wide, drawn at x 0 and moved
        // into place by the translate in onDraw.
        rightPath.moveTo(cornerRadius, 0);
        rightPath.arcTo(0, 0, cornerRadius, h, -90, -180, false);
        rightPath.lineTo(segmentWidth - cornerRadius, h);
        rightPath.arcTo(segmentWidth - cornerRadius, 0, segmentWidth, h, 90, -180, false);
        rightPath.close();
    }
}
