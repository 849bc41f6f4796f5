/*
 * Draws a row of page dots for a horizontal RecyclerView and cross-fades a highlight from the
 * current dot to the next one as the list scrolls. setRecycleViewListener stores the list's
 * LinearLayoutManager and registers a scroll listener. On each scroll the listener reads the first
 * visible item's offset, sets currentIndex, nextIndex, pageProgress and nextAlpha, and then
 * invalidates the view. onDraw paints every base dot and then two highlight circles whose alphas
 * always add up to about 200. dataSize controls both the measured width and the number of dots
 * drawn.
 */
package com.quavitia.weather.smart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.datastore.preferences.protobuf.g_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class CircleIndicatorView(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs) {
    /**
     * Width in onMeasure depends on this count, so a change triggers a relayout; assigning the
     * same value does nothing.
     */
    var dataSize: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }
    private var currentIndex = 0
    private var nextIndex = 0
    private var nextAlpha = 0f

    /**
     * Read once from the default locale when the view is built, not from the view's own layout
     * direction.
     */
    private val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    init {
        // Clearing this flag makes sure onDraw is called for this plain View.
        setWillNotDraw(false)
        if (isRtl) {
            // Rotating the view mirrors the row so the first dot sits on the right, and the
            // pageProgress formula below also flips sign for RTL.
            rotation = 180f
        }
    }

    var pointRadius = g_2.a(2.0f, 1)
        set(value) {
            field = value
            invalidate()
        }
    var pointDis = g_2.a(6.0f, 1)

    /**
     * Raw-pixel insets shared by onMeasure and onDraw, so both agree on where the dots sit.
     */
    private val padding: Rect = Rect(5, 3, 5, 2)

    private val dotPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f
        style = Paint.Style.FILL
        color = Color.WHITE
        alpha = 125
    }

    private val selectedPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f
        style = Paint.Style.FILL
        alpha = 200
        color = Color.WHITE
    }

    var pageProgress = 1f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Dot i is centred at left + r + i·(2r + gap); with left 5, r 4 and gap 12 the centres are
        // 9, 29, 49.
        var x = padding.left + pointRadius
        val y = padding.top + pointRadius
        for (i in 0 until dataSize) {
            canvas.drawCircle(x, y, pointRadius, dotPaint)
            x += pointRadius * 2 + pointDis
        }
        val focusX = padding.left + pointRadius + (pointRadius * 2 + pointDis) * currentIndex
        // Both highlights share one Paint, so its alpha is reset before each circle.
        selectedPaint.alpha = (pageProgress * 200).toInt()
        canvas.drawCircle(focusX, y, pointRadius, selectedPaint)
        val nextFocusX = padding.left + pointRadius + (pointRadius * 2 + pointDis) * nextIndex
        selectedPaint.alpha = (nextAlpha * 200).toInt()
        canvas.drawCircle(nextFocusX, y, pointRadius, selectedPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (dataSize <= 0) {
            setMeasuredDimension(0, 0)
        } else {
            // The width is n diameters plus n−1 gaps plus the side padding; for 3 dots, r 4 and
            // gap 12 that is 24 + 24 + 10 = 58 px. The parent's measure specs are ignored.
            val dw = pointRadius * 2 * dataSize + pointDis * (dataSize - 1) + padding.left + padding.right
            val dh = pointRadius * 2 + padding.top + padding.bottom
            setMeasuredDimension(
                dw.toInt(),
                dh.toInt()
            )
        }
    }

    /**
     * With zero or one page the indicator stays invisible, whatever visibility is requested.
     */
    fun setVisibilityByCount(visibility: Int) {
        if (dataSize <= 1) {
            setVisibility(INVISIBLE)
        } else{
            setVisibility(visibility)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            layoutManager?.let {
                if (dataSize <= 1) {
                    return@let
                }
                val firstCompletelyVisiblePosition = it.findFirstVisibleItemPosition()
                val firstCompletelyVisibleItemPosition = it.findViewByPosition(firstCompletelyVisiblePosition)
                // x is how far the first visible item has moved past the start edge. w falls back
                // to 1000 when that item's view is not found.
                val x = (firstCompletelyVisibleItemPosition?.let {
                    it.left
                } ?: 0).times(-1)
                val w = firstCompletelyVisibleItemPosition?.let {
                    it.width
                } ?: 1000
                // Modulo keeps the index inside the dot range, and the next index wraps from the
                // last dot to 0.
                currentIndex = firstCompletelyVisiblePosition % dataSize
                nextIndex = currentIndex + 1
                if (nextIndex >= dataSize) nextIndex = 0
                // LTR example: item left −270 and width 1080 give x = 270, pageProgress 0.75 and
                // nextAlpha 0.25.
                pageProgress = if (isRtl) {
                    1f + (x.toFloat() / w)
                } else {
                    1f - (x.toFloat() / w)
                }
                nextAlpha = 1f - pageProgress
                invalidate()
            }
        }
    }

    private var layoutManager: LinearLayoutManager? = null

    fun setRecycleViewListener(recyclerView: RecyclerView) {
        // The cast requires a LinearLayoutManager. Removing before adding keeps repeated calls
        // from registering the listener twice.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }
}
