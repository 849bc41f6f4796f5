/*
 * Base card holder: each subclass casts item.first to its own tip type in bindItem; tipsInterface
 * starts null and layoutType 0.
 */
package app.tips

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A card of the smart tips strip. item is the tip and its view type.
 */
abstract class TipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tipsInterface: TipsInterface? = null
    var layoutType = 0

    abstract fun bindItem(item: Pair<*, Int>)
}
