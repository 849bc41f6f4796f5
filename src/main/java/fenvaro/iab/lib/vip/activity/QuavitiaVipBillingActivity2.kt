package fenvaro.iab.lib.vip.activity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.vip.billing.VipBillingFragment
import app.vip.billing.VipBillingFragment2
import d.h_2
import d.x_2
import r0.a0_2
import r0.d1_2
import r0.e1_2
import r0.f1_2
import weather.radar.R

class QuavitiaVipBillingActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        h_2.a(this, x_2.a_2.a(0, 0x0), x_2.a_2.a(0, 0x0))
        // 设备方向
        val dol = resources.configuration.orientation
        // Any orientation other than landscape, including undefined, counts as portrait.
        val isPortrait = (dol != Configuration.ORIENTATION_LANDSCAPE)
        val insetsCtrl = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> f1_2(
                window.insetsController, a0_2(window.decorView)
            ).apply { d = window }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> e1_2(
                window, a0_2(window.decorView)
            )
            else -> d1_2(
                window, a0_2(window.decorView)
            )
        }
        // 设置系统栏图标的明暗
        insetsCtrl.l(false)
        // The navigation bar icon style follows orientation, using separate portrait and landscape
        // resources.
        insetsCtrl.k(
            if (isPortrait)
                resources.getBoolean(R.bool.quavitia_iab_vip_light_nav_portrait)
            else resources.getBoolean(R.bool.quavitia_iab_vip_light_nav_landscape)
        )
        setContentView(R.layout._quavitia_iab_vip_billing)
        // The fragment is chosen once in onCreate, so a rotation that recreates the activity shows
        // the layout for the new orientation.
        val f: Fragment = if (isPortrait) {
            // 根据当前屏幕方向打开订阅界面
            VipBillingFragment2()
        } else {
            VipBillingFragment()
        }

        f.arguments = intent.extras
        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            replace(R.id._quavitia_iab_div_content, f)
            // Commits even after state is saved, so this transaction may be lost if state is
            // restored.
            commitAllowingStateLoss()
        }
    }
}
