/*
 * Deferred UI actions, posted to a view's queue, each picked by an integer kind and acting on a
 * target cast to the type that kind expects. Kind 0 focuses the city search field and shows the
 * keyboard, kind 1 sets up the hourly weather screen's scroll overlay, and kind 2 restores the
 * settings scroll position. Kind 5 focuses an EditText and posts a further task, and any other
 * kind loads the current gift icon.
 */
package app.dispatch

import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase
import com.fenvaro.weather.base.ui.activity.ActivityWeatherSettingsBase
import display.DensityUtils
import gift.GiftImageLoader
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView
import promotion.PromotionHelper

/** Runs the action selected by [kind] on [target]. */
internal class UiActionRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val a = target as ActivityCitiesSearchBase<*>
                // The field must hold focus before showSoftInput, or the keyboard request has no
                // view to attach to.
                a.viewBinding.viewSearchTv.requestFocus()
                val imm = a.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
                imm.showSoftInput(a.viewBinding.viewSearchTv, InputMethodManager.SHOW_FORCED)
            }
            1 -> {
                val a = target as ActivityWeatherHourlyBase<*>
                // Overlay right edge is the screen width minus 100dp; e.g. 1080px wide at 3x
                // density gives 1080 - 300 = 780.
                a.scrollState = (a.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(100f)).toInt()
                val s0 = (a.viewBinding.tempTv.left - DensityUtils.dpToPx(120f)).toInt()
                val adapt = a.tabAdapter
                val s1 = a.scrollState
                val rv = a.viewBinding.hourlyRv; val lay = a.viewBinding.dateView; val mar = a.viewBinding.dateTv
                // The adapter's overlay bounds and date views are set before its scroll listener
                // is added, so the first scroll event already has them.
                adapt.overlayLeft = s0; adapt.overlayRight = s1
                adapt.dateHeaderLayout = lay; adapt.dateMarquee = mar
                rv.addOnScrollListener(adapt.scrollListener)
            }
            2 -> {
                val a = target as ActivityWeatherSettingsBase<*>
                // The scroll offset is read from a value kept on the settings activity's
                // companion, not on this instance.
                a.viewBinding.settingScroll.scrollTo(0, ActivityWeatherSettingsBase.scrollPosition)
            }
            // The follow-up task is posted after requestFocus, so it runs on a later pass of the
            // message queue.
            5 -> (target as EditText).let { v -> v.requestFocus(); v.post(UiTaskRunnable(5, v)) }
            else -> (target as GiftSwitchView).let { gs ->
                if (gs.gifts.isNotEmpty()) {
                    // Wraps a stale index back to the start; e.g. with 3 gifts, index 3 becomes 0.
                    if (gs.currentIndex >= gs.gifts.size) gs.currentIndex = 0
                    val entry = gs.gifts[gs.currentIndex]
                    // The icon URL is loaded to a path under the promotion icon directory named
                    // after the entry, and the callback gets both the view and the entry.
                    GiftImageLoader.load(entry.iconUrl, PromotionHelper.iconDir + gs.gifts[gs.currentIndex].name, GiftSwitchBitmapCallback(gs, entry))
                }
            }
        }
    }
}
