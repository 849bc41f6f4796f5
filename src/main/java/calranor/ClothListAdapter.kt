/*
 * Shows the temperature-band rows built by ClothDetailFragment, one pair per row. The first string
 * goes to the temperature label and the second to the advice text. The row at highlightIndex gets
 * a translucent white background.
 */
package calranor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.smart.databinding.CalraNorRecommendListItemBinding
import weather.radar.R

class ClothListAdapter(
    private val highlightIndex: Int,
    private val items: List<Pair<String, String>>
) : RecyclerView.Adapter<ClothListAdapter.ClothViewHolder>() {

    private val highlightColor = Color.parseColor("#3FFFFFFF")

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ClothViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvTemp.text = item.first
        binding.tvClothRecommend.text = item.second

        if (position == highlightIndex) {
            binding.root.setBackgroundColor(highlightColor)
        } else {
            // Clearing the background matters because rows are recycled; a view once used for the
            // highlighted row would otherwise keep its colour.
            binding.root.background = null
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClothViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.smart_cloth_recommend_list_item, parent, false)
        return ClothViewHolder(view)
    }


    class ClothViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = CalraNorRecommendListItemBinding.bind(view)
    }
}
