package guide

import android.graphics.Color
import core.DataPair
import weather.radar.R

/**
 * How the launch guide looks: colours and sizes of the page texts and the page indicator, the
 * background colour, the start button's background, the ad texts' colours, the location step and
 * its animations. An app sets what differs from these defaults.
 */
class GuideConfig {
    /** Page indicator colours (normal, selected); null keeps the indicator's own. */
    @JvmField
    var cursorColors: DataPair<Int, Int>? = null

    /** Colours of the page title and the detail text. */
    @JvmField
    var titleColors: DataPair<Int, Int> = DataPair(Color.BLACK, Color.DKGRAY)

    /** Text sizes (sp) of the page title and the detail text; null keeps the layout's. */
    @JvmField
    var titleSizes: DataPair<Float, Float>? = null

    /** Colour resource of the guide's background. */
    @JvmField
    var backgroundRes: Int = R.color.white

    /** Background of the Next/Start button; 0 keeps the layout's. */
    @JvmField
    var nextBackgroundRes: Int = 0

    /** Colours of the native ad's texts and backgrounds, by view id. */
    @JvmField
    var textIdColorMap: Map<Int, Int> = HashMap()

    @JvmField
    var bgIdColorMap: Map<Int, Int> = HashMap()

    /** Whether Start shows the location step before leaving the guide. */
    @JvmField
    var showLocationView: Boolean = true

    /** Colour resource of the location step's allow button. */
    @JvmField
    var locationButtonColorRes: Int = R.color.tract_color

    /** Lottie files (assets) played while locating and once located. */
    @JvmField
    var locatingAnimation: String = ""

    @JvmField
    var locatingSuccessAnimation: String = ""

    /** Alpha range of the background colour. */
    @JvmField
    var bgAlphaColorRange: DataPair<Int, Int>? = null

    /** Icon colours of the Next button (normal, pressed). */
    @JvmField
    var btnNextNormalIconColorRange: DataPair<Int, Int>? = null

    /** Text colour resource of the Start button. */
    @JvmField
    var btnStartTextColor: Int = 0

    /** Whether a banner ad shows under the guide. */
    @JvmField
    var isShowBannerAD: Boolean = false
}
