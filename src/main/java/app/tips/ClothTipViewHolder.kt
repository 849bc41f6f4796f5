/*
 * Binds the clothing tip: the title is a fixed string resource, item.first must be the tip text as
 * a String, and the tap goes through MainClickListener with this holder.
 */
package app.tips

import android.view.View
import app.dispatch.MainClickListener
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsBinding
import weather.radar.R

/**
 * The clothing tip for today or tomorrow; a tap opens the clothing page.
 */
class ClothTipViewHolder(itemView: View) : TipsViewHolder(itemView) {
    val binding = SmartComprehensiveListItemTipsBinding.bind(itemView)

    override fun bindItem(item: Pair<*, Int>) {
        binding.tvTipsTitle.setText(R.string.w_smart_cloth_recommend_title)
        binding.tvTipsValue.text = item.first as String
        itemView.setOnClickListener(MainClickListener(9, this))
    }
}
