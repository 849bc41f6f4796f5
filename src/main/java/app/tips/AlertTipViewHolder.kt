/*
 * Binds an alert tip into the shared tips card. item.first must be an AlertItem or the cast throws
 * ClassCastException. The click listener is set again on every bind and opens ActivityWeatherAlarm
 * with the tapped view's context.
 */
package app.tips

import android.view.View
import app.alert.AlertItem
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsBinding
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm

/**
 * An alert of the city (weather alert, smart tip, earthquake or air): its heading and text; a tap
 * opens the alerts page.
 */
class AlertTipViewHolder(itemView: View) : TipsViewHolder(itemView) {
    val binding = SmartComprehensiveListItemTipsBinding.bind(itemView)

    override fun bindItem(item: Pair<*, Int>) {
        val alert = item.first as AlertItem
        binding.tvTipsTitle.text = alert.title
        binding.tvTipsValue.text = alert.content
        itemView.setOnClickListener { ActivityWeatherAlarm.actionStart(it.context) }
    }
}
