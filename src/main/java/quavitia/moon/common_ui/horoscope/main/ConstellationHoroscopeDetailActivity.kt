/*
 * Shows a tabbed horoscope for the current sign: its name, its icon and a ViewPager2 with five
 * tabs linked by TabLayoutMediator. setupContent rebuilds the whole page each time
 * ZodiacSigns.currentSign emits. It also runs once directly in onCreate, using the default type
 * until the first emission arrives. The menu icon opens the sign selection activity, and a
 * coroutine in lifecycleScope runs CollectMenuRotationLambda until the activity is destroyed.
 */
package quavitia.moon.common_ui.horoscope.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import app.horoscope2.CollectMenuRotationLambda
import app.horoscope2.CycleTabConfigurator
import app.horoscope2.HoroscopePagerAdapter
import insets.WindowInsetsHelper
import kotlinx.coroutines.launch
import quavitia.moon.common.ui.databinding.AcConstellationHoroscopeBinding
import weather.radar.R
import app.zodiac.ZodiacSigns

class ConstellationHoroscopeDetailActivity : AppCompatActivity() {
    lateinit var mViewBinding: AcConstellationHoroscopeBinding
    
    companion object {
        private const val DEFAULT_TYPE = 0
    }
    
    /**
     * This stays 0 until currentSign delivers a value, so the first setupContent call renders the
     * sign of type 0, or the fallback sign.
     */
    private var constellationType: Int = DEFAULT_TYPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = AcConstellationHoroscopeBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        WindowInsetsHelper.applyInsets(this, mViewBinding.root)
        
        mViewBinding.titleBar.setTitle(R.string.constellation_horoscope_title)
        mViewBinding.ivMenuMore.visibility = View.VISIBLE
        
        // Each emission stores the sign's type and rebuilds the name, icon, pager and tabs.
        ZodiacSigns.currentSign.observe(this) {
            constellationType = it.type
            setupContent()
        }
        ZodiacSigns.updateCurrentSign(this)
        
        lifecycleScope.launch {
            CollectMenuRotationLambda(this@ConstellationHoroscopeDetailActivity)()
        }
        
        // LiveData delivers only once the activity is started, so this call fills the page during
        // onCreate, before the observer fires.
        setupContent()
        
        mViewBinding.ivMenuMore.setOnClickListener {
            // Open constellation selection page
            val intent = Intent(this, quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setupContent() {
        // Find current constellation info
        val signs = ZodiacSigns.signs
        val currentType = constellationType
        // The signs are initialised before the lookup; the list read two lines above is taken
        // before this call and is not used afterwards.
        ZodiacSigns.initSigns()
        // An unknown type falls back to the first sign, and an empty list would throw here. The
        // name comes from this fallback, but the icon below is looked up by the raw
        // constellationType.
        val info = ZodiacSigns.signs.firstOrNull { it.type == currentType } ?: ZodiacSigns.signs[0]
        
        // Set constellation name
        mViewBinding.tvConstellationName.setText(info.nameResId)
        
        // Set constellation image
        mViewBinding.ivConstellation.setImageResource(ZodiacSigns.signIconRes(constellationType))
        
        // Setup ViewPager2 with tabs
        val types = arrayListOf(1, 2, 3, 4, 5)
        // The same five type values go to the adapter and to CycleTabConfigurator, so tab i and
        // page i refer to the same type.
        val pagerAdapter = HoroscopePagerAdapter(this, constellationType, types)
        // A limit of 1 keeps one page on each side of the visible one alive.
        mViewBinding.viewPager2.offscreenPageLimit = 1
        mViewBinding.viewPager2.adapter = pagerAdapter
        
        // Each rebuild attaches a new mediator, linking the tabs to the adapter just set.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager2, CycleTabConfigurator(this, types)).attach()
    }
}
