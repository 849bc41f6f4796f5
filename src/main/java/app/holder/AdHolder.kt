/*
 * Shows a native ad card in the main list for users who are neither pro nor VIP. initViews hides
 * the card and flattens it. bind stores the city data and, once weather data exists, either
 * refreshes an ad already inflated into itemAdLayout or asks AdsHelper to load one there. The load
 * reports through an AdLoadCallback built on this holder, while for pro users bind hides the card.
 */
package app.holder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.AdLoadCallback
import app.main.base.BaseAdHolder
import app.main.base.BaseHolder
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderAdBinding
import app.main.data.CityWeatherData
import display.DensityUtils
import app.util2.WeatherSettings

class AdHolder(itemView: View) : BaseAdHolder<BaseLayoutMainHolderAdBinding>(itemView) {

    var adRootLayout: ConstraintLayout? = null
    var adTitleView: TextView? = null
    var adBodyView: TextView? = null

    init {
        canLoadAd = true
    }

    override fun initViews() {
        canLoadAd = true
        BaseHolder.hide(binding.holderAd)
        binding.holderAd.cardElevation = 0f
        binding.holderAd.radius = 0f
    }

    /**
     * Only vertical padding is set, 15dp in the second and fourth entries; at density 2.0 this
     * gives [0, 30, 0, 30].
     */
    override fun getPadding(): IntArray {
        val padding = DensityUtils.dpToPx(15.0f).toInt()
        return intArrayOf(0, padding, 0, padding)
    }

    override fun bind(data: CityWeatherData?) {
        if (data == null) {
            return
        }
        // cityData is stored before the weatherData check, so it is updated even when nothing else
        // gets bound.
        this.cityData = data
        if (data.weatherData == null) {
            return
        }
        if (WeatherSettings.isWeatherPro()) {
            BaseHolder.hide(binding.holderAd)
        } else if (!WeatherSettings.isWeatherPro() && !WeatherSettings.isVip() && canLoadAd) {
            // An existing child means an earlier load already filled the slot, so the ad is
            // refreshed rather than loaded again.
            if (binding.itemAdLayout.childCount > 0) {
                refreshAd()
            } else {
                val adsHelper = AdsHelper.getInstance(ApplicationWeatherBase.getInstance())
                val context = itemView.context
                val itemAdLayout = binding.itemAdLayout
                val callback = AdLoadCallback(this)
                val adSources = adsHelper.nativeAdSources
                if (!adSources.isEmpty()) {
                    adsHelper.loadNativeAd(context, adSources.listIterator(), itemAdLayout, 309, 0, 0, callback)
                }
            }
        }
    }
}
