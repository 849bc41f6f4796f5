/*
 * Draws two curves from externally set paths over whatever BaseCurveView draws first, each with a
 * ring-shaped dot and a text label at its midpoint. Callers assign topPath, bottomPath, dashed,
 * both texts and topLabelAbove, then onDraw reads them. Both curves share the inherited paints and
 * one PathMeasure, so colours and the point xfermode are set again before each use.
 */
package com.fenvaro.weather.widgets.curve

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import display.DensityUtils
import chart.BaseCurveView

class HourTempAndFeelLikeCurveView(context: Context, attrs: AttributeSet) :
    BaseCurveView(context, attrs) {
    var topPath: Path? = null
    var bottomPath: Path? = null
    var dashed = false
    var topText = ""
    var bottomText = ""

    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val dotUnit = DensityUtils.dpToPx(1f)
    /**
     * The bottom label always takes the opposite side, so the two labels never sit on the same
     * side of their dots.
     */
    var topLabelAbove = true
    val topMainColor: Int
        get() {
            return -0x1
        }

    val bottomMainColor: Int
        get() {
            return -0x1
        }

    val pm = PathMeasure()

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val xfermode = clearXfermode
        val dot = dotUnit
        topPath?.let {
            mPathPaint.color = topMainColor
            mPointPaint.color = topMainColor
            mLineDashPaint.color = topMainColor
            pm.setPath(it, false)
            if (dashed) {
                canvas.drawPath(getHalfPath(pm, true), mLineDashPaint)
                canvas.drawPath(getHalfPath(pm, false), mLineDashPaint)
            } else {
                canvas.drawPath(it, mLineDashPaint)
            }
            val posArr = floatArrayOf(0F, 0F)
            // Finds the point halfway along the arc length; a 300 px curve puts the dot 150 px
            // from its start.
            pm.getPosTan(pm.length * 0.5f, posArr, null)
            // Reset here because the clearing step below leaves CLEAR on the shared point paint
            // from the previous block or frame.
            mPointPaint.xfermode = null
            val x = posArr[0]
            val y = posArr[1]
            canvas.drawCircle(x, y, 4 * dot, mPointPaint)

            canvas.save()
            // The clearing circle is drawn into this hardware layer; the setting stays on the
            // view, and the bottom block draws its clearing circle without setting it again.
            setLayerType(LAYER_TYPE_HARDWARE, null)
            mPointPaint.color = Color.TRANSPARENT
            mPointPaint.xfermode = xfermode

            // Drawn in CLEAR mode over the 4 dp dot, so only a 2 dp ring of it is left.
            canvas.drawCircle(x, y, 2 * dot, mPointPaint)
            canvas.restore()
            drawLabel(topLabelAbove, canvas, topText, posArr)
        }

        bottomPath?.let {
            mPathPaint.color = bottomMainColor
            mPointPaint.color = bottomMainColor
            mLineDashPaint.color = bottomMainColor
            pm.setPath(it, false)
            if (dashed) {
                canvas.drawPath(getHalfPath(pm, true), mLineDashPaint)
                canvas.drawPath(getHalfPath(pm, false), mPathPaint)
            } else {
                canvas.drawPath(it, mPathPaint)
            }
            val posArr = floatArrayOf(0F, 0F)
            val length = pm.length
            pm.getPosTan(length * 0.5f, posArr, null)
            mPointPaint.xfermode = null

            val x = posArr[0]
            val y = posArr[1]
            canvas.drawCircle(x, y, 4 * dot, mPointPaint)

            canvas.save()
            mPointPaint.color = Color.TRANSPARENT
            mPointPaint.xfermode = xfermode
            canvas.drawCircle(x, y, 2 * dot, mPointPaint)
            canvas.restore()
            drawLabel(!topLabelAbove, canvas, bottomText, posArr)
        }
    }

    /**
     * Places text by text size: above, the baseline sits size/1.5 over the point at full opacity;
     * below, 1.5 × size under it at alpha 200. With textSize 30 that is 20 px above or 45 px
     * below.
     */
    private fun drawLabel(above: Boolean, canvas: Canvas, s: String, posArr: FloatArray) {
        val size = mTxtPaint.textSize
        if (above) {
            mTxtPaint.alpha = 255
            canvas.drawText(s, posArr[0], posArr[1] - size / 1.5f, mTxtPaint)
        } else {
            mTxtPaint.alpha = 200
            canvas.drawText(s, posArr[0], posArr[1] + 1.5f * size, mTxtPaint)
        }
    }
}
