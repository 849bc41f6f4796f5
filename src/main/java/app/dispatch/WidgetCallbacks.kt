/*
 * Combines widget callbacks in one class: a switch listener that passes the new state under a
 * settings key, and an insets listener that pads the view. The companion holds small mapping and
 * string helpers.
 */
package app.dispatch

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.util2.WeatherSettings
import com.fenvaro.weather.view.widget.custom.CustomTwoSelectSwitchButton
import com.fenvaro.weather.view.widget.view.NestedScrollLayout

class WidgetCallbacks : NestedScrollLayout.Callback, CustomTwoSelectSwitchButton.OnSwitchClickListener, OnApplyWindowInsetsListener {
    override fun onSwitchClick(isSelect: Boolean) {
        com.google.android.gms.internal.play_billing.z_2.F(
            WeatherSettings.appContext,
            "setting_notify_switch",
            isSelect
        )
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The view's padding is replaced by the insets for the given type mask, and the insets
        // passed in are returned unchanged.
        val barInsets = insets.getInsets(135)
        v.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom)
        return insets
    }

    companion object {
        /**
         * Maps 1, 2 and 3 to the codes shown; any other index throws NullPointerException.
         */
        fun toSwitchMode(index: Int): Int = when (index) {
            1 -> 0
            2 -> 1
            3 -> 1000
            else -> throw NullPointerException()
        }

        /**
         * Appends to the caller's builder, so earlier text is kept: a builder holding "x" with "y"
         * and "z" returns "xyz".
         */
        fun appendBoth(builder: StringBuilder, a: String, b: String): String {
            builder.append(a)
            builder.append(b)
            return builder.toString()
        }

        fun concatToBuilder(prefix: String, middle: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(middle).append(suffix)

    }
}
