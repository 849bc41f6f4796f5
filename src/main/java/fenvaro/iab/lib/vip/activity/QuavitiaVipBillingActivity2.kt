/*
 * Shows the same edge-to-edge billing screen as QuavitiaVipBillingActivity, but picks its content
 * by orientation. Any orientation other than landscape gets the navigation-graph host, and
 * landscape gets a VipBillingFragment directly. Both receive the launching intent's extras as
 * arguments. The navigation bar icon shade also comes from the bool for the current orientation,
 * read once in onCreate.
 */
package fenvaro.iab.lib.vip.activity

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.vip.billing.VipBillingFragment
import weather.radar.R

class QuavitiaVipBillingActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        // 设备方向
        val dol = resources.configuration.orientation
        // An undefined orientation counts as portrait here, since only landscape is tested.
        val isPortrait = (dol != Configuration.ORIENTATION_LANDSCAPE)
        val insetsCtrl = WindowCompat.getInsetsController(window, window.decorView)
        // 设置系统栏图标的明暗
        insetsCtrl.isAppearanceLightStatusBars = false
        insetsCtrl.isAppearanceLightNavigationBars = (
            if (isPortrait)
                resources.getBoolean(R.bool.quavitia_iab_vip_light_nav_portrait)
            else resources.getBoolean(R.bool.quavitia_iab_vip_light_nav_landscape)
        )
        setContentView(R.layout._quavitia_iab_vip_billing)
        val f: Fragment = if (isPortrait) {
            // 根据当前屏幕方向打开订阅界面
            NavHostFragment.create(R.xml.quavitia_iab_vip_billing, intent.extras)
        } else {
            // If the intent has no extras, arguments is set to null.
            VipBillingFragment().apply { arguments = intent.extras }
        }

        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            // replace drops any fragment restored from before a rotation, so only the fragment
            // chosen for the current orientation is shown.
            replace(R.id._quavitia_iab_div_content, f)
            commitAllowingStateLoss()
        }
    }
}
