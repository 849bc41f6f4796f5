/*
 * A RecyclerView adapter with one page per GuidePic, in list order; each page inflates its own
 * binding and shows only the imageRes of its GuidePic.
 */
package guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavitia.weather.lib_common_api.databinding.ItemBaseGuidePicLayoutBinding

/**
 * The guide's pages: each shows its picture.
 */
class GuidePicAdapter(private val pics: List<GuidePic>) : RecyclerView.Adapter<GuidePicAdapter.PicHolder>() {

    class PicHolder(val binding: ItemBaseGuidePicLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicHolder =
        PicHolder(ItemBaseGuidePicLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * position indexes pics directly, so the list must not change without notifying the adapter,
     * whose count is its size.
     */
    override fun onBindViewHolder(holder: PicHolder, position: Int) {
        holder.binding.ivBg.setImageResource(pics[position].imageRes)
    }

    override fun getItemCount(): Int = pics.size
}
