/*
 * Draws one curve with a translucent fill beneath it, a two-circle midpoint dot and a label above
 * that dot. The caller sets curvePath, text and dashed, and onDraw rebuilds the fill region from
 * the curve on every pass before stroking the curve over it.
 */
package com.fenvaro.weather.widgets.curve

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import display.DensityUtils
import chart.BaseCurveView
import java.util.Locale

class SingleTempCurveView(context: Context, attrs: AttributeSet) : BaseCurveView(context, attrs) {
    var curvePath: Path? = null
    var text = ""
    var dashed = false

    /**
     * 曲线下方的填充
     */
    private val fillPath = Path()
    private var fillGradient: LinearGradient? = null
    private val fillPaint = Paint()

    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val dotUnit = DensityUtils.dpToPx(1f)
    /**
     * Read once at construction from the default locale; a later locale change does not update it.
     */
    private val rtl =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    private val pathMeasure = PathMeasure()

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        curvePath?.also {
            // Built once from the height at the first draw, so later size changes keep this
            // gradient; both stops use the same colour, giving an even tint.
            if (fillGradient == null) {
                fillGradient = LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    Color.parseColor("#20FFFFFF"), Color.parseColor("#20FFFFFF"),
                    Shader.TileMode.CLAMP
                )
            }

            fillPath.reset()
            // With zero height the fill path stays empty and the fill draw paints nothing.
            if (height > 0) {
                fillPath.addPath(it)
                // The first corner is joined to the curve's last point: bottom-left under RTL,
                // bottom-right otherwise; close() then runs back to the curve's start.
                if (rtl) {
                    fillPath.lineTo(0f, height.toFloat())
                    fillPath.lineTo(width.toFloat(), height.toFloat())
                } else {
                    fillPath.lineTo(width.toFloat(), height.toFloat())
                    fillPath.lineTo(0f, height.toFloat())
                }
                fillPath.close()
            }
            fillPaint.shader = fillGradient
            canvas.drawPath(fillPath, fillPaint)
            pathMeasure.setPath(it, false)

            if (dashed) {
                canvas.drawPath(
                    getHalfPath(pathMeasure, true),
                    mLineDashPaint
                )
                canvas.drawPath(
                    getHalfPath(pathMeasure, false),
                    mPathPaint
                )
            } else {
                canvas.drawPath(it, mPathPaint)
            }
            val posArr = floatArrayOf(0F, 0F)
            pathMeasure.getPosTan(pathMeasure.length * 0.5f, posArr, null)
            mPointPaint.xfermode = null
            canvas.drawCircle(posArr[0], posArr[1], 3 * dotUnit, mPointPaint)
            mPointPaint.xfermode = clearXfermode
            canvas.drawCircle(posArr[0], posArr[1], 1.5f * dotUnit, mPointPaint)
            // The label baseline sits half a text size above the dot.
            canvas.drawText(text, posArr[0], posArr[1] - mTxtPaint.textSize / 2, mTxtPaint)
        }
    }
}
