/*
 * Binds each AlertItem in items to a row showing its title, content and up to two action buttons.
 * Code 100 gets a single learn-more button. Every other code is mapped to category ids, and the
 * adapter keeps the matching registry actions. The first two of these actions go to the left and
 * right buttons through their click listeners. fromType decides whether the buttons may show at
 * all.
 */
package app.soldenor

import cityhandlers.CityAlertHandler
import app.alert.AlertAction
import app.alert.AlertRegistry
import app.alert.AlertItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.alerts.ui2.LearnMoreClickListener
import weather.radar.R

class AlertListAdapter(private val fromType: Int) :
  RecyclerView.Adapter<AlertViewHolder>() {
  var items: ArrayList<AlertItem>? = null

  var listener: CityAlertHandler? = null

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
    return AlertViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.smart_alert_remind_list_item, parent, false)
    )
  }

  public override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
    // A null items list, or a null entry, leaves the recycled row as it was.
    val alert: AlertItem? = items?.get(position)
    if (alert == null) {
      return
    }

    val b = holder.binding
    b.tvTitle.text = alert.title
    b.tvContent.text = alert.content

    if (alert.code == 100) {
      b.tvContent.maxLines = 5 // Condition for code 100
    } else {
      b.tvContent.maxLines = 10 // Condition for all other codes
    }

    val actualCount: Int
    if (alert.code == 100) {
      b.tvBtnLeft.setText(R.string.fenvaro_learn_more)
      b.tvBtnLeft.setOnClickListener(LearnMoreClickListener(alert, 2, this))
      // The learn-more button counts as the single shown action
      actualCount = 1
    } else {
      // Codes 101 and 102 use fixed ids. Any other code is looked up by kind; with no match the
      // result is null and no actions survive.
      val alertCategories: List<Int>? = when (alert.code) {
        101 -> {
          listOf(7)
        }

        102 -> {
          listOf(8)
        }

        else -> {
          AlertRegistry.createCategories().firstOrNull { it.kind == alert.code }?.categories
        }
      }

      // This filters on each action's id, so code 101 keeps only actions whose id is 7.
      val actions = AlertRegistry.alerts.filterTo(ArrayList<AlertAction>()) {
        it.id in (alertCategories ?: emptyList())
      }
      actualCount = actions.size

      if (actualCount > 0) {
        b.tvBtnLeft.text = actions[0].label
        b.tvBtnLeft.setOnClickListener(
          FirstActionClickListener(
            actions = actions,
            binding = b,
            adapter = this,
            alert = alert,
          )
        )
      }

      if (actualCount > 1) {
        b.tvBtnRight.text = actions[1].label
        b.tvBtnRight.setOnClickListener(
          SecondActionClickListener(
            actions = actions,
            binding = b,
            adapter = this,
            alert = alert,
          )
        )
      }
    }

    // A negative fromType hides both buttons even when actions exist.
    if (fromType < 0) {
      b.tvBtnLeft.visibility = View.GONE
      b.tvBtnRight.visibility = View.GONE
    } else {
      // With one action, only the left button shows; with none, both are hidden.
      b.tvBtnLeft.visibility = if (actualCount > 0) View.VISIBLE else View.GONE
      b.tvBtnRight.visibility = if (actualCount > 1) View.VISIBLE else View.GONE
    }
  }

  /**
   * Reports zero rows while items is null.
   */
  public override fun getItemCount(): Int {
    return items?.size ?: 0
  }
}
