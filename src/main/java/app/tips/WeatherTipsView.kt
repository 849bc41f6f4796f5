/*
 * Abstract view that collects weather tips and rotates through them every five seconds while its
 * lifecycle is resumed. The tips are alerts, a tomorrow-summary text, the next moon time, provider
 * pairs and whatever the subclass adds. bindWeather is the entry point: it subscribes to the
 * city's alert LiveData and calls updateTips. updateTips recomputes the text and moon time and
 * calls rebuildTipList when either changes. rebuildTipList decides whether rotation is needed and
 * restarts it. A touch pauses rotation, and detaching stops both the rotation and the alert
 * observation.
 */
package app.tips

import app.dispatch.ChangeObserver
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import smartsetting.SmartSettingHelper
import fenvaro.lib.weather.weather_data.WeatherDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.alert.SoldeNorHelper
import app.alert.AlertItem
import calranor.ClothRecommender
import app.dates.DateUtil

abstract class WeatherTipsView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    var comTipsInterface: TipsInterface? = null
    var weatherData: WeatherDataManager? = null
    /**
     * Alerts, each added to the rebuilt list with view type 1.
     */
    val tipsList = ArrayList<AlertItem>()
    /**
     * Set by rebuildTipList. While it is false, startScrollLoop only cancels the running job.
     */
    private var hasMultipleTips = false
    /**
     * At most one rotation job runs, because every start cancels the previous one first.
     */
    private var loadJob: Job? = null
    /**
     * Keyed by adapter id. Null entries are skipped, and non-null pairs are added unchanged, so
     * their second value must be the view type.
     */
    var customLoadDataPairList = hashMapOf<Int, Pair<Any, Int>?>()
    /**
     * Final, so subclasses cannot skip the pause on touch down and the resume on release. The
     * event is always passed on and never consumed here.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                loadJob?.cancel()
                onTouchDown()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Restart the 5-second tip rotation
                startScrollLoop()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun startScrollLoop() {
        loadJob?.cancel()
        if (hasMultipleTips.not()) return
        loadJob =
            findLifecycleOwner().lifecycleScope.launch(Dispatchers.Main) {
                val lifecycle = findLifecycleOwner().lifecycle
                // The block is cancelled whenever the lifecycle leaves RESUMED and starts again on
                // return, which resets loopTimes to 0.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    var loopTimes = 0
                    while (true) {
                        delay(5000)
                        loopTimes++
                        advanceTip()
                        // The break happens after the 101st advance, about 505 seconds. The block
                        // then ends until the next time the lifecycle resumes.
                        if (loopTimes > 100) {
                            break
                        }
                    }
                }
            }
    }

    /**
     * Builds the list in a fixed order: alerts (type 1), then moon time (3), custom text (2),
     * provider pairs, and finally the subclass's tips.
     */
    fun rebuildTipList() {
        val newTips = arrayListOf<Pair<*, Int>>()
        tipsList.forEach {
            newTips.add(Pair(it, 1))
        }
        nextMoonTime?.let {
            newTips.add(Pair(it, 3))
        }
        customText?.let {
            newTips.add(Pair(it, 2))
        }
        customLoadDataPairList.forEach { (adapterId, pair) ->
            pair?.let {
                newTips.add(it)
            }
        }
        weatherData?.let {
            fillTips(it, newTips)
        }
        // For example, a single alert with no moon time, text or extra tips gives a size of 1, so
        // no rotation is scheduled.
        hasMultipleTips = newTips.size > 1
        startScrollLoop()
        Log.i("dev-tips", "loading scroll ")
    }

    abstract fun fillTips(weatherDataManager: WeatherDataManager, tips: ArrayList<Pair<*, Int>>)
    private var nextMoonTime: Long? = null
    var customText: String? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * The owner is cached after the first lookup. Without a view-tree owner, the context must be a
     * FragmentActivity, or the cast throws.
     */
    fun findLifecycleOwner(): LifecycleOwner {
        lifecycleOwner?.let {
            return it
        }
        lifecycleOwner = findViewTreeLifecycleOwner()
            ?: (getContext() as FragmentActivity)
        return lifecycleOwner!!
    }

    fun bindWeather(k: WeatherDataManager) {
        // When disabled, rotation and alert observation stop, but the current tips are kept.
        if (enableOfFunction.not()) {
            loadJob?.cancel()
            liveData?.removeObserver(observer)
            return
        }
        // When getFlagsToUpdate(8) is positive, the text and alerts are cleared. The list is
        // rebuilt only if one of them held something, so repeated calls do nothing.
        if (k.getFlagsToUpdate(8) > 0) {
            if (customText == null && tipsList.isEmpty()) return
            customText = null
            tipsList.clear()
            rebuildTipList()
            return
        }
        val owner = findLifecycleOwner()
        // Removes the observer from the previous LiveData before subscribing to this city's, so
        // only one alert source is observed.
        liveData?.removeObserver(observer)
        liveData =
            SoldeNorHelper.getAlertLiveData(k.settings.cityId).apply {
                observe(owner, observer)
            }
        updateTips(k)
    }

    private var liveData: MutableLiveData<AlertItem?>? = null

    private val observer = ChangeObserver(this, 1)
    var enableOfFunction = true
    var alertInfoCount = 3
    /**
     * Tips are rebuilt only when the summary text or the moon time actually changes.
     */
    open fun updateTips(k: WeatherDataManager) {
        var tipsChanged = false
        // Summarizes tomorrow from up to 48 hourly and 2 daily forecasts.
        val getTips = {
            ClothRecommender.getTomorrowSummary(k, k.weatherQuery.getValidHourlyForecasts(48), k.weatherQuery.getValidDailyForecasts(2))
        }
        if (comTipsInterface != null) {
            try {
                // Any failure while building the summary becomes null, which clears the text and
                // counts as a change if text was present.
                getTips()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }.let {
                if (customText != it) {
                    customText = it
                    tipsChanged = true
                }
            }
        }
        if (comTipsInterface != null && SmartSettingHelper.isEnabled("setting_moon")) {
            run {
                val find = DateUtil.getNextMoonMillTime(k.settings.timeZone)
                // A null lookup leaves the current moon time unchanged.
                if (find != null) {
                    val remaining = find - System.currentTimeMillis()
                    // Only shown while the moon time lies within the next two days
                    if (remaining > 0 && remaining < 2 * 86400000L) {
                        if (nextMoonTime != find) {
                            tipsChanged = true
                            nextMoonTime = find
                        }
                    } else if (nextMoonTime != null) {
                        nextMoonTime = null
                        tipsChanged = true
                    }
                }
            }
        } else {
            // Without a tips interface or with the moon setting off, any stored moon time is
            // dropped.
            if (nextMoonTime != null) {
                nextMoonTime = null
                tipsChanged = true
            }
        }
        if (tipsChanged) {
            rebuildTipList()
        }

    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (weatherData != null) {
            // Re-subscribes to alerts that onDetachedFromWindow dropped and refreshes the tips.
            bindWeather(weatherData!!)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        liveData?.removeObserver(observer)
        loadJob?.cancel()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    abstract fun onTouchDown()
    /**
     * Called on the main thread every five seconds while rotation runs.
     */
    abstract fun advanceTip()

}
