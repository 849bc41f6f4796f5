/*
 * Shows the current sign's horoscope inside a FrameLayout that inflates its item layout into
 * itself. Once attached, it observes two shared LiveData sources, with the hosting activity as
 * lifecycle owner. The fetched horoscope state drives the progress bar, the prediction text and
 * the lucky values. The current sign sets the name and icon and is handed to ResultObserver. The
 * context is cast to AppCompatActivity in several places, so the view must be inflated with an
 * activity context or those casts throw.
 */
package quavitia.moon.common_ui.horoscope.holder

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.horoscope.CallbackOnStatus
import app.horoscope.HoroscopeTipFactory
import app.horoscope.ResultObserver
import app.horoscope.data.HoroscopeFetcher
import app.horoscope.state.HoroscopeState
import app.zodiac.ConstellationInfo
import quavitia.moon.common.ui.databinding.BaseItemHolderHoroscopeBinding
import app.zodiac.ZodiacSigns

@SuppressLint("ViewConstructor")
class ConHoroscopeHolderView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    // Inflating with attachToParent set to true makes the layout's views children of this
    // FrameLayout, so nothing else has to add them.
    private val binding: BaseItemHolderHoroscopeBinding =
        BaseItemHolderHoroscopeBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is tied to the activity's lifecycle, not to this view's attachment, so it
        // keeps receiving updates until the activity is destroyed.
        HoroscopeFetcher.currentHoroscopeLiveData.observe(context as AppCompatActivity) {
            parseContent(context, context, it, binding.tvHoroscopeMainDesc)
        }
        ZodiacSigns.currentSign.observe(context as AppCompatActivity) {
            updateForSign(context, it, binding.tvConstellationName, binding.ivConstellationIcon)
        }
        // This runs after both observers are registered, so a sign set here reaches updateForSign.
        ZodiacSigns.updateCurrentSign(context as AppCompatActivity)
    }

    /**
     * Loading shows the progress bar; a loaded horoscope shows one randomly picked prediction
     * (title and text) with the lucky colour and number of the day.
     */
    private fun parseContent(context: Context, owner: Context, state: HoroscopeState, content: TextView) {
        // Only state 0 shows the progress bar; every other state value hides it.
        binding.conProgressBar.visibility = if (state.state == 0) View.VISIBLE else View.GONE
        CallbackOnStatus {
            // If the bean or its prediction is null, the title, text and lucky values keep
            // whatever they last showed.
            state.bean?.prediction?.let { prediction ->
                val (title, text) = HoroscopeTipFactory.randomTip(owner, prediction)
                binding.tvHoroscopeMainTitle.text = title
                content.text = text
                binding.tvLuckyColorValue.text = prediction.luck.lucky_color
                binding.tvLuckyNumberValue.text = prediction.luck.lucky_number
            }
        }.invoke(state)
    }

    /** Shows the sign's name and icon and requests its horoscope. */
    private fun updateForSign(context: Context, info: ConstellationInfo?, title: TextView, icon: ImageView) {
        // A null sign leaves the current name and icon untouched and requests nothing.
        info ?: return
        title.setText(info.nameResId)
        icon.setImageResource(ZodiacSigns.signIconRes(info.type))
        ResultObserver(context as AppCompatActivity).invoke(info)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
