/*
 * Shows a remaining time that counts down once per second. start cancels any running timer before
 * creating a new one, and stop cancels the timer and drops it.
 */
package fenvaro.iab.lib.vip.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * 倒计时视图. 格式为: hh:mm:ss
 */
class KuCountdownView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    /**
     * Null when no countdown is running, or after stop.
     */
    var countdownTimer: CountdownTimer? = null

    /** Counts down [millisInFuture], replacing a countdown still running. */
    fun start(millisInFuture: Long) {
        countdownTimer?.cancel()
        countdownTimer = CountdownTimer(millisInFuture).also { it.start() }
    }

    fun stop() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    inner class CountdownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {

        /**
         * These are Int constants; dividing the Long remaining time by them gives Long results.
         */
        private val secondMillis = 1000
        private val minuteMillis = 60 * secondMillis
        private val hourMillis = 60 * minuteMillis

        override fun onTick(millisUntilFinished: Long) {
            // Example: 3,725,000 ms gives hour 1, then min 2 from the 125,000 ms left, then sec 5,
            // shown as "01 : 02 : 05".
            val hour = millisUntilFinished / hourMillis
            val min = (millisUntilFinished - hour * hourMillis) / minuteMillis
            val sec =
                (millisUntilFinished - hour * hourMillis - min * minuteMillis) / secondMillis

            text = String.format(Locale.US, "%02d : %02d : %02d", hour, min, sec)
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            text = "00:00:00"
        }
    }

}
