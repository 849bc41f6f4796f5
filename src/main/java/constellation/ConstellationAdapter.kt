/*
 * RecyclerView adapter that shows one row per sign in the given list, with its icon, name and
 * month-day range. The row at selectedPosition gets the selected icon background and blue text,
 * while other rows use the normal background and white text. A row click goes through
 * ConstellationItemClickListener to selectCallback. ConstellationSelectLambda with kind 0 then
 * moves selectedPosition and rebinds the old and new rows.
 */
package constellation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zodiac.ConstellationInfo
import app.zodiac.ZodiacSigns
import quavitia.moon.common.ui.databinding.BaseItemConstellationSelectListBinding
import weather.radar.R

internal class ConstellationAdapter(val constellations: ArrayList<ConstellationInfo>) :
    RecyclerView.Adapter<ConstellationViewHolder>() {

    /**
     * Index into constellations of the highlighted row; starts on the first item.
     */
    var selectedPosition: Int = 0

    /**
     * Receives the clicked row's item; while null, row clicks do nothing.
     */
    var selectCallback : ((ConstellationInfo) -> Unit)? = null

    override fun getItemCount(): Int = constellations.size

    override fun onBindViewHolder(holder: ConstellationViewHolder, position: Int) {
        val info = constellations[position]
        holder.binding.apply {
            ivConstellationIcon.setImageResource(ZodiacSigns.signIconRes(info.type))
            tvName.setText(info.nameResId)
            // For example, a start of 3/21 and an end of 4/19 show as 3-21 ~ 4-19.
            tvDateRange.text = "${info.startMonth}-${info.startDayInMonth} ~ ${info.endMonth}-${info.endDayInMonth}"
            holder.itemView.setOnClickListener(ConstellationItemClickListener(this@ConstellationAdapter, position))
            if (position == selectedPosition) {
                divIcon.setBackgroundResource(R.drawable.ic_base_constellation_icon_bg_selected)
                tvName.setTextColor(root.context.getColor(R.color.base_constellation_text_color_blue))
                tvDateRange.setTextColor(root.context.getColor(R.color.base_constellation_text_color_blue))
            } else {
                divIcon.setBackgroundResource(R.drawable.ic_base_constellation_icon_bg_normal)
                tvName.setTextColor(Color.WHITE)
                tvDateRange.setTextColor(Color.WHITE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstellationViewHolder {
        val binding =
            BaseItemConstellationSelectListBinding.bind(LayoutInflater.from(parent.context).inflate(
                R.layout.base_item_constellation_select_list, parent, false
            ))
        return ConstellationViewHolder(binding)
    }
}
