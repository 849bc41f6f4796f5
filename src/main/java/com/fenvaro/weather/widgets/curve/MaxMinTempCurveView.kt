/*
 * Draws a top and a bottom curve over the BaseCurveView background, each with a two-tone dot and a
 * label at its midpoint. setData builds both paths from point lists through
 * Helpers.createCurvePath, picks the dashed mode, stores the texts and requests a redraw. onDraw
 * then renders the top curve with its label above and the bottom one with its label below.
 */
package com.fenvaro.weather.widgets.curve

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import app.dispatch.Helpers
import display.DensityUtils
import chart.BaseCurveView

class MaxMinTempCurveView(context: Context, attrs: AttributeSet) : BaseCurveView(context, attrs) {
    private var topPath: Path? = null
    private var bottomPath: Path? = null
    private var dashed = false
    private var topText = ""
    private var bottomText = ""

    val topMainColor: Int
        get() {
            return Color.parseColor("#FFFF8740")
        }

    val bottomMainColor: Int
        get() {
            return Color.parseColor("#FF84E6FC")
        }

    val pm = PathMeasure()
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Colours are set at the start of each block because the point paint is left white by the
        // previous dot.
        topPath?.let {
            mPathPaint.color = topMainColor
            mPointPaint.color = topMainColor
            mLineDashPaint.color = topMainColor
            pm.setPath(it, false)
            if (dashed) {
                canvas.drawPath(getHalfPath(pm, true), mLineDashPaint)
                canvas.drawPath(getHalfPath(pm, false), mPathPaint)
            } else {
                canvas.drawPath(it, mPathPaint)
            }
            val posArr = floatArrayOf(0F, 0F)
            // Midpoint by arc length: a 200 px path puts the dot 100 px from its start.
            pm.getPosTan(pm.length * 0.5f, posArr, null)

            val x = posArr[0]
            val y = posArr[1]

            val mPointPaint = mPointPaint
            canvas.drawCircle(x, y, DensityUtils.dpToPx(5f), mPointPaint)
            // The white 3 dp circle over the 5 dp coloured one leaves a 2 dp coloured rim.
            mPointPaint.color = Color.WHITE
            canvas.drawCircle(x, y, DensityUtils.dpToPx(3f), mPointPaint)

            canvas.drawText(topText, posArr[0], posArr[1] - mTxtPaint.textSize / 1.5f, mTxtPaint)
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
            pm.getPosTan(pm.length * 0.5f, posArr, null)
            val x = posArr[0]
            val y = posArr[1]

            val mPointPaint = mPointPaint
            canvas.drawCircle(x, y, DensityUtils.dpToPx(5f), mPointPaint)
            mPointPaint.color = Color.WHITE
            canvas.drawCircle(x, y, DensityUtils.dpToPx(3f), mPointPaint)
            canvas.drawText(bottomText, posArr[0], posArr[1] + 1.5f * mTxtPaint.textSize, mTxtPaint)
        }
    }

    fun setData(
        htIndex: Int,
        dX: Int,
        dataTopList: ArrayList<*>,
        txtTop: String,
        points2: ArrayList<*>?,
        txtBottom: String,
    ) {
        // An index past the end returns without changing anything; an index equal to the size
        // still goes on.
        if (htIndex > dataTopList.size) {
            return
        }
        // Only an index of 0 switches to the split dashed-and-solid drawing.
        dashed = htIndex == 0
        topPath = Helpers.createCurvePath(dataTopList, htIndex, dX.toFloat())
        topText = txtTop

        // With a null list, the previous bottom curve and text stay and are drawn again.
        if (points2 != null) {
            bottomPath = Helpers.createCurvePath(points2, htIndex, dX.toFloat())
            bottomText = txtBottom
        }
        invalidate()
    }
}
