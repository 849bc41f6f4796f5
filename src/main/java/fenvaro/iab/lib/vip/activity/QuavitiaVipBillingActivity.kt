package fenvaro.iab.lib.vip.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.vip.billing.VipBillingFragment2
import d.h_2
import d.x_2
import r0.a0_2
import r0.d1_2
import r0.e1_2
import r0.f1_2
import weather.radar.R

class QuavitiaVipBillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        h_2.a(this, x_2.a_2.a(0, 0x0), x_2.a_2.a(0, 0x0))
        // The insets controller is chosen by API level, and on R and above it also gets the
        // window.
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
        // The navigation bar icon style comes from a resource, so it can differ by configuration
        // without code changes.
        insetsCtrl.k(resources.getBoolean(R.bool.quavitia_iab_vip_light_nav_portrait))
        setContentView(R.layout._quavitia_iab_vip_billing)
        val f: Fragment = VipBillingFragment2()
        // The launching intent's extras are passed on as the fragment's arguments.
        f.arguments = intent.extras
        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            replace(R.id._quavitia_iab_div_content, f)
            // Allowing state loss lets the commit go through even if state was already saved, at
            // the risk of losing this transaction on restore.
            commitAllowingStateLoss()
        }
    }
}
