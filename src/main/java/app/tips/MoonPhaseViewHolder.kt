/*
 * Binds a full-moon tip under a fixed title. item.first must be a Long of epoch milliseconds,
 * which DateUtils formats with weekday, date and time in the device's locale and time zone. The
 * tap goes through ClickDispatcher2 with this holder.
 */
package app.tips

import android.text.format.DateUtils
import android.view.View
import app.dispatch.ClickDispatcher2
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsPicBinding
import weather.radar.R

/**
 * The next full moon, when it is less than two days away; a tap opens the moon phase page.
 */
class MoonPhaseViewHolder(itemView: View) : TipsViewHolder(itemView) {
    val binding = SmartComprehensiveListItemTipsPicBinding.bind(itemView)

    override fun bindItem(item: Pair<*, Int>) {
        val time = item.first as Long
        binding.tvTitle.setText(R.string.co_moon_phase_full_moon)
        binding.tvValue.text = DateUtils.formatDateTime(
            itemView.context, time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY
        )
        itemView.setOnClickListener(ClickDispatcher2(8, this))
    }
}
