/*
 * Decides, while enabled, whether the parent may intercept each move gesture by comparing
 * horizontal and vertical travel from the down point, then passes every event on to normal
 * RecyclerView handling.
 */
package com.quavitia.weather.smart.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class HorizonScrollLimitRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var downX = 0f
    private var downY = 0f
    private var dealTouchEnabled = true
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!dealTouchEnabled) {
            return super.dispatchTouchEvent(ev)
        }
        Log.d("CoordinatorRecyclerView", "dispatchTouchEvent: "+ev.action)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The 60 is added to the horizontal travel. Example: down at (200,100) and move to
                // (230,120) gives dx 30 and dy −20, which counts as horizontal.
                val dx = downX - ev.x + 60f
                val dy = downY - ev.y
                val isHorizontal = Math.abs(dx) > Math.abs(dy)
                // true stops the parent from intercepting, so the list keeps the drag; false lets
                // the parent take it.
                parent.requestDisallowInterceptTouchEvent(isHorizontal)
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    fun setEnableDealTouchEvent(enable: Boolean) {
        dealTouchEnabled = enable
    }
}
