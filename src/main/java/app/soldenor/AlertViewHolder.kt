/*
 * Wraps one inflated alert row and binds its views once, for reuse on each bind.
 */
package app.soldenor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.smart.databinding.SoldeNorRemindListItemBinding

class AlertViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val binding: SoldeNorRemindListItemBinding = SoldeNorRemindListItemBinding.bind(view)
}
