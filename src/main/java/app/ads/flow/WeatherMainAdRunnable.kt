/*
 * When consent info is updated on the main weather screen, it requests consent only if no ad has
 * been shown and the region check fails.
 */
package app.ads.flow

import app.ads5.isChinaRegion
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.ui.main.ActivityWeatherMain
import consent.ConsentHelper
import consent.ConsentInfoUpdateListener
import kotlin.jvm.internal.Ref

class WeatherMainAdRunnable(
    private val adShownFlag: Ref.BooleanRef,
    private val adHelper: AdsHelper,
    private val activity: ActivityWeatherMain,
    private val onDone: () -> Unit
) : ConsentInfoUpdateListener {
    override fun onConsentInfoUpdated() {
        // On this early return, onDone is not called here; it is passed only to the dismiss
        // listener.
        if (adShownFlag.element || adHelper.context.isChinaRegion()) return
        ConsentHelper.requestConsent(activity, OnceConsentDismissListener(adHelper, onDone))
    }
}
