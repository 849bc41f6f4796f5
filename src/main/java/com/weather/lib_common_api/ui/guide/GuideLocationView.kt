/*
 * A LinearLayout that inflates the location prompt. Its updateUI method styles the prompt from the
 * host activity's GuideConfig and wires its buttons. Allow goes through ItemClickListener with a
 * GuideLocationViewUpdater callback, and skip passes TYPE_SKIP to the host's actionStart. The view
 * must live in a GuideActivity, because both methods cast context and throw ClassCastException
 * otherwise.
 */
package com.weather.lib_common_api.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.quavitia.weather.lib_common_api.databinding.ItemBaseGuideLocationLayoutBinding
import guide.ItemClickListener
import guide.LocationInsetsListener

class GuideLocationView(context: Context, attrs: AttributeSet) :  LinearLayout(context, attrs) {
    val binding = ItemBaseGuideLocationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These values are what actionStart sends as the ACTION_NEXT extra, so skip sends 2.
     */
    val TYPE_ALLOW = 1
    val TYPE_SKIP = 2
    val TYPE_SETTINGS = 3
    fun updateUI() {
        // getBuilder is called again here rather than reusing the activity's launchGuideBuilder,
        // so it must return an equivalent config on every call.
        val builder = (context as GuideActivity).getBuilder()
        binding.run {
            locationTipsTv.setTextColor(builder.titleColors.first)
            skipBtn.setTextColor(builder.titleColors.second)
            allowLocationBtn.setCardBackgroundColor(context.getColor(builder.locationButtonColorRes))
            ViewCompat.setOnApplyWindowInsetsListener(root, LocationInsetsListener(this@GuideLocationView))
            val callback = GuideLocationViewUpdater(this@GuideLocationView, builder)
            allowLocationBtn.setOnClickListener(ItemClickListener(this@GuideLocationView, 0, callback))
            skipBtn.setOnClickListener { continueWithStatus(TYPE_SKIP) }
        }
    }
    /**
     * Finishes the guide by starting the next screen with the given status.
     */
    fun continueWithStatus(locationType: Int) {
        (context as GuideLocationActivity).actionStart(locationType)
    }
}
