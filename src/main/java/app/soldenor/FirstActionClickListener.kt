/*
 * Runs the first filtered action of a row when the left button is tapped, using the row's context.
 * The adapter attaches it only when an action exists.
 */
package app.soldenor

import app.alert.AlertAction
import app.alert.AlertItem
import android.view.View
import com.fenvaro.weather.smart.databinding.SoldeNorRemindListItemBinding

class FirstActionClickListener(
  private val actions: ArrayList<AlertAction>,
  private val binding: SoldeNorRemindListItemBinding,
  private val adapter: AlertListAdapter,
  alert: AlertItem,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    actions[0].perform(binding.root.context)
  }
}
