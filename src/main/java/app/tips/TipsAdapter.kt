/*
 * Feeds a RecyclerView with tips that form an endless carousel. Each item is a Pair whose second
 * value is its view type. Positions wrap modulo the list size, so a large count keeps cycling
 * through the same items. A view type is first offered to the ProductIdBuilder's provider; the
 * built-in holders are used only when it returns null. Before binding, the adapter's layoutType
 * and tipsInterface are copied into the holder.
 */
package app.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsBinding
import app.tips.provider.ProductIdBuilder
import weather.radar.R

class TipsAdapter(
    var layoutType: Int,
    var items: ArrayList<Pair<*, Int>>,
    val smartCustomTipsHelper: ProductIdBuilder,
    val tipsInterface: TipsInterface?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * An empty list reports type 0, which falls to the placeholder holder.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) {
            return 0
        }
        // Wraps the position. For example, position 7 with 3 items reads index 1 and returns that
        // pair's type.
        return items[position % items.size].second
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TipsViewHolder).apply {
            tipsInterface = this@TipsAdapter.tipsInterface
            layoutType = this@TipsAdapter.layoutType
            // The modulo would divide by zero on an empty list, so this relies on getItemCount
            // returning 0, which means no binding happens.
            bindItem(items[position % items.size] as Pair<*, Int>)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types: 1 alert, 2 custom text, 3 moon phase, anything else the placeholder item
        return smartCustomTipsHelper.getProviderByProductId(viewType)?.createViewHolder(inflater, parent)
            ?: when (viewType) {
                // Types 1 and 2 share the plain tips layout; type 3 uses the picture layout.
                2 -> ClothTipViewHolder(
                    inflater.inflate(
                        R.layout.smart_comprehensive_list_item_tips, parent, false
                    )
                )

                1 -> {
                    AlertTipViewHolder(
                        inflater.inflate(
                            R.layout.smart_comprehensive_list_item_tips, parent, false
                        )
                    )
                }

                3 -> {
                    MoonPhaseViewHolder(
                        inflater.inflate(
                            R.layout.smart_comprehensive_list_item_tips_pic, parent, false
                        )
                    )
                }

                else -> {
                    val view = inflater.inflate(
                        R.layout.smart_comprehensive_list_item_ad, parent, false
                    )
                    EmptyTipsViewHolder(view).also {
                        SmartComprehensiveListItemTipsBinding.bind(view)
                    }
                }
            }

    }

    /**
     * With 0 or 1 items the real size is returned, so a single tip does not repeat. With 2 or
     * more, Int.MAX_VALUE lets scrolling continue indefinitely through the wrapped positions.
     */
    override fun getItemCount(): Int {
        return if (items.size > 1) {
            Int.MAX_VALUE
        } else {
            items.size
        }
    }

}
