/*
 * Shows the introduction page for one sign, chosen by the integer "type" extra of the launching
 * intent. After setting up the binding and insets, initUI looks the type up in ZodiacSigns. It
 * sets the title from that sign and places a ConstellationIntroFragment into fragment_layout,
 * passing it the same type.
 */
package quavitia.moon.common_ui.horoscope.introduce

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import insets.WindowInsetsHelper
import constellation.ui.ConstellationIntroFragment
import quavitia.moon.common.ui.databinding.AcConstellationAnalysisIntroduceBinding
import weather.radar.R
import app.zodiac.ConstellationInfo
import app.zodiac.ZodiacSigns

class ConstellationIntroduceActivity : AppCompatActivity() {
    private lateinit var mViewBinding: AcConstellationAnalysisIntroduceBinding
    private var constellationType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = AcConstellationAnalysisIntroduceBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        WindowInsetsHelper.applyInsets(this, mViewBinding.root)
        // When the extra is missing, the type is -1, and initUI only finds a sign if one carries
        // that type; otherwise the page keeps just its background.
        constellationType = intent.getIntExtra("type", -1)
        val isZodiac = intent.getBooleanExtra("isZodiac", false)
        initUI()
    }

    private fun initUI() {
        mViewBinding.root.setBackgroundResource(
            R.drawable.ic_base_sun_constellation_page_bg
        )
        // The signs are initialised before the list is searched, so the lookup below has data to
        // read.
        ZodiacSigns.initSigns()
        val info: ConstellationInfo? =
            ZodiacSigns.signs.firstOrNull { it.type == constellationType }
        info?.let {
            mViewBinding.titleBar.setTitle(it.nameResId)
            val intro = ConstellationIntroFragment()
            val bundle = Bundle()
            // The fragment gets the same "type" key, so it resolves the same sign the activity
            // found.
            bundle.putInt("type", constellationType)
            intro.arguments = bundle
            // commitAllowingStateLoss lets the replace go through even if the activity state was
            // already saved; such a transaction may be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_layout, intro)
                .commitAllowingStateLoss()
        }

    }

    companion object
}
