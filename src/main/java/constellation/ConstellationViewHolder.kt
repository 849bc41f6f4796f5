package constellation

import androidx.recyclerview.widget.RecyclerView
import quavitia.moon.common.ui.databinding.BaseItemConstellationSelectListBinding

/**
 * One sign cell of the sign selection grid.
 */
internal class ConstellationViewHolder(val binding: BaseItemConstellationSelectListBinding) :
    RecyclerView.ViewHolder(binding.root)
