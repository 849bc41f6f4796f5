/*
 * Draws a row of page dots for a ViewPager2, with one dot in the selected colour that slides
 * between dots as the pager scrolls. setViewPagerListener registers the inner callback, which
 * stores the page index and scroll fraction and redraws. The callback is unregistered when the
 * view leaves the window. Size comes from dataSize, pointRadius, pointDis and a fixed 5-pixel
 * padding on every side. In right-to-left locales the whole view is rotated 180 degrees, so the
 * dots run the other way.
 */
package com.weather.lib_common_api.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.datastore.preferences.protobuf.g_2
import androidx.viewpager2.widget.ViewPager2
import java.util.Locale

class CursorIndicatorView : View {

    var dataSize: Int = 0
        set(value) {
            // The width depends on dataSize, so only a changed count triggers a new layout pass.
            if (field != value) {
                field = value
                requestLayout()
            }
        }
    var pointRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Gap between the edges of neighbouring dots.
     */
    var pointDis: Float = 0f
    private val normalPaint: Paint
    private val selectedPaint: Paint
    private var position: Int = 0
    private var positionOffset: Float = 0f
    private val padding: Rect
    private var viewPager: ViewPager2? = null
    val callback: ViewPager2.OnPageChangeCallback = ViewPagerCallback()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        padding = Rect(5, 5, 5, 5)
        val isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        // Ensures onDraw is called for this view.
        setWillNotDraw(false)
        if (isRTL) {
            rotation = 180f
        }
        pointRadius = g_2.a(3f, 1)
        pointDis = g_2.a(6f, 1)
        normalPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1f
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        selectedPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1f
            style = Paint.Style.FILL
            color = Color.BLUE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.unregisterOnPageChangeCallback(callback)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The first centre sits pointRadius inside the left padding, and each next centre is one
        // step of 2 × pointRadius + pointDis further right.
        var cx: Float = padding.left + pointRadius
        val cy: Float = padding.top + pointRadius
        for (i in 0 until dataSize) {
            canvas.drawCircle(cx, cy, pointRadius, normalPaint)
            cx += pointRadius * 2 + pointDis
        }
        // Moves the selected dot by whole steps for position, plus a fraction of a step for
        // positionOffset. With padding 5, radius 3 and gap 6 the step is 12, so position 1 and
        // offset 0.5 give 5 + 3 + 12 + 6 = 26, midway between the centres at 20 and 32.
        cx = padding.left + pointRadius + (pointRadius * 2 + pointDis) * position + (pointRadius * 2 + pointDis) * positionOffset
        canvas.drawCircle(cx, cy, pointRadius, selectedPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A zero or negative count collapses the view to 0 × 0.
        if (dataSize <= 0) {
            setMeasuredDimension(0, 0)
        } else {
            // Ignores the parent's measure specs. With 4 dots, radius 3 and gap 6, the width is 24
            // + 18 + 10 = 52 and the height is 6 + 10 = 16, both truncated by toInt.
            setMeasuredDimension((pointRadius * 2 * dataSize + pointDis * (dataSize - 1) + padding.left + padding.right).toInt(), (pointRadius * 2 + padding.top + padding.bottom).toInt())
        }
    }

    private inner class ViewPagerCallback : ViewPager2.OnPageChangeCallback() {
        /**
         * ViewPager2 gives position as the left page index and positionOffset as a fraction from 0
         * up to 1 toward the next page.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@CursorIndicatorView.position = position
            this@CursorIndicatorView.positionOffset = positionOffset
            invalidate()
        }
    }

    /** Colour of the dots of the pages not shown. */
    fun setBackColor(color: Int) {
        normalPaint.color = color
        invalidate()
    }

    /** Colour of the dot of the page shown. */
    fun setSelectedColor(color: Int) {
        selectedPaint.color = color
        invalidate()
    }

    /**
     * The pager is kept so onDetachedFromWindow can unregister the same callback.
     */
    fun setViewPagerListener(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(callback)
        this.viewPager = viewPager
    }

}
