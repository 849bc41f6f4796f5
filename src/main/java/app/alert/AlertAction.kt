/*
 * The contract for an alert button: an id, a label, and perform, which runs the action with a
 * Context.
 */
package app.alert

import android.content.Context

/**
 * A button of the smart alerts list: what an alert lets the user do next. id is the number the
 * smart tips list among their actions (AlertCategory.getCategories; 7 earthquake, 8 air quality).
 */
interface AlertAction {
    val id: Int
    val label: String

    fun perform(context: Context)
}
