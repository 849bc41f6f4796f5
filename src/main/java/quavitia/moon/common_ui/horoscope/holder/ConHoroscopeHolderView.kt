package quavitia.moon.common_ui.horoscope.holder

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.horoscope.data.HoroscopeFetcher
import quavitia.moon.common.ui.databinding.BaseItemHolderHoroscopeBinding
import app.zodiac.ZodiacSigns

/**
 * The two-argument constructor is the only one, so the view can be created only by inflation from
 * XML, not from code.
 */
@SuppressLint("ViewConstructor")
class ConHoroscopeHolderView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: BaseItemHolderHoroscopeBinding =
        BaseItemHolderHoroscopeBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The context is cast to AppCompatActivity to serve as the lifecycle owner, so this view
        // must be hosted directly in an AppCompatActivity, not in a wrapped context.
        HoroscopeFetcher.currentHoroscopeLiveData.observe(context as AppCompatActivity) {
            parseContent(context, context, it, binding.tvContent)
        }
        ZodiacSigns.currentSign.observe(context as AppCompatActivity) {
            updateForSign(context, it, binding.tvStarTitle, binding.ivStar)
        }
        // Refreshes the current sign after both observers are registered, so the result reaches
        // both of them.
        ZodiacSigns.updateCurrentSign(context as AppCompatActivity)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
