/*
 * A self-loading tip: load fetches the day's horoscope for the saved sign through
 * HoroscopeRepository, and the returned bean reaches the view holder as the first member of the
 * bound pair. The holder reads the saved sign again while binding, so its icon and name follow the
 * current setting.
 */
package horoscope

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dispatch.Helpers
import app.tips.TipsViewHolder
import app.tips.provider.TipsProvider
import app.util2.WeatherSettings
import com.fenvaro.weather.base.bean.ConstellationBean
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsBinding
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import fenvaro.lib.weather.weather_data.WeatherDataManager
import horoscope2.HoroscopeRepository
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import java.util.Locale
import weather.radar.R

/**
 * Today's horoscope of the user's sign as a smart tip; a tap opens the horoscope page.
 */
class HoroscopeTipsProvider : TipsProvider(1000) {
    override fun isSelfLoading(): Boolean = true

    /**
     * Uses the current time and the device's language code; a saved sign of 0 is requested as 1.
     */
    override suspend fun load(context: Context, weatherData: WeatherDataManager): Any? {
        // The saved sign counts from 0, the horoscope service's from 1.
        return HoroscopeRepository().fetchDay(
            WeatherSettings.getConstellationType() + 1, System.currentTimeMillis(), Locale.getDefault().language
        )
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): TipsViewHolder {
        return HoroscopeTipViewHolder(SmartComprehensiveListItemTipsBinding.inflate(inflater, parent, false))
    }

    class HoroscopeTipViewHolder(val binding: SmartComprehensiveListItemTipsBinding) : TipsViewHolder(binding.root) {
        /**
         * The cast expects the HoroscopeBean that load returns; any other first member throws. A
         * null personal prediction leaves the value text empty.
         */
        override fun bindItem(item: Pair<*, Int>) {
            val bean = item.first as HoroscopeBean
            val type = WeatherSettings.getConstellationType()
            binding.ivTipsIcon.setImageResource(ConstellationBean.getIconRes(type))
            binding.tvTipsTitle.setText(ConstellationBean.getSignName(type))
            binding.tvTipsValue.text = bean.prediction?.personal
            binding.tvTabToMore.setText(R.string.co_horoscope_zodiac)
            // Each bind sets a fresh listener that replaces the old one, so a recycled holder
            // keeps no earlier handler; the detail page opens through
            // Helpers.startActivityWithAds.
            itemView.setOnClickListener {
                Helpers.startActivityWithAds(it.context, Intent(it.context, ConstellationHoroscopeDetailActivity::class.java))
            }
        }
    }
}
