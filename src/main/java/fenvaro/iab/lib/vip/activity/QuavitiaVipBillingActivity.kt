/*
 * Hosts the VIP billing flow in an edge-to-edge window with transparent system bars. Status bar
 * icons are set to the light-on-dark style, and the navigation bar icon shade comes from a
 * resource bool. A NavHostFragment built from the billing navigation graph fills the content
 * container.
 */
package fenvaro.iab.lib.vip.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import weather.radar.R

class QuavitiaVipBillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent scrims for both light and dark modes keep the bars see-through in either
        // theme.
        enableEdgeToEdge(SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        val insetsCtrl = WindowCompat.getInsetsController(window, window.decorView)
        // 设置系统栏图标的明暗
        insetsCtrl.isAppearanceLightStatusBars = false
        // Reads the portrait value of the bool whatever the current orientation.
        insetsCtrl.isAppearanceLightNavigationBars = resources.getBoolean(R.bool.quavitia_iab_vip_light_nav_portrait)
        setContentView(R.layout._quavitia_iab_vip_billing)
        // The purchase screen (VipBillingFragment2) is the start of the navigation graph; the
        // launching intent's extras are passed on as its arguments.
        val f: Fragment = NavHostFragment.create(R.xml.quavitia_iab_vip_billing, intent.extras)
        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            replace(R.id._quavitia_iab_div_content, f)
            // The commit goes through even after state has been saved. It also runs on every
            // recreation, so a restored fragment is replaced by a fresh one.
            commitAllowingStateLoss()
        }
    }
}
