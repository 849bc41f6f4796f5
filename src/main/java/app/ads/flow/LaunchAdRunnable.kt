/*
 * Once consent info is updated on the launch screen, it marks ads as pending and then either shows
 * or skips the ad and proceeds, or asks for consent first.
 */
package app.ads.flow

import app.ads5.isChinaRegion
import com.fenvaro.promotion.ads.helper.AdsHelper
import consent.ConsentHelper
import consent.ConsentInfoUpdateListener
import kotlin.jvm.internal.Ref
import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity

class LaunchAdRunnable(
    private val adHelper: AdsHelper,
    private val adShownFlag: Ref.BooleanRef,
    private val activity: AbstractLaunchActivity,
    private val callback: AbstractLaunchActivity.LaunchCallback
) : ConsentInfoUpdateListener {
    override fun onConsentInfoUpdated() {
        adHelper.pendingAds = true
        // adShownFlag is a shared mutable box, so its value is read when the update arrives, not
        // at construction.
        if (adShownFlag.element || adHelper.context.isChinaRegion()) {
            adHelper.showOrSkip()
            callback.onProceed()
        } else {
            ConsentHelper.requestConsent(activity, ConsentDismissListener(adHelper, callback))
        }
    }
}
