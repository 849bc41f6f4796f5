package fenvaro.weather.lib.ui.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** The tick of an offer row: checked on the selected row. */
class TickRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
