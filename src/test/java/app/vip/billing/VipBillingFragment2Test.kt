/*
 * Runs the VIP purchase screen against FakeStore and checks the offers it lists, the one it
 * selects, and what a purchase tap does. Three product details are built from JSON: a monthly
 * subscription and two one-time lifetime products, one of them the reference base. The VIP startup
 * is run by hand and the fake store is placed in BillingManager's updater. The activity is then
 * polled until its offer list fills. The purchase tap is checked through the flows the store
 * records, and the back tap through the activity finishing.
 */
package app.vip.billing

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.billing.VipPrefs
import billing.FakeStore
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity
import fenvaro.iab.lib.vip.utils.startup.QuavitiaVipInitializer
import pg.BillingManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.radar.R

@RunWith(WeatherTestRunner::class)
class VipBillingFragment2Test {
    @Test
    fun listsTheStoreOffersAndStartsThePurchaseOfTheSelectedOne() {
        val products = mutableListOf<com.android.billingclient.api.ProductDetails>()
        // Prices are in micros: 4,990,000 is 4.99 USD, billed every month (P1M).
        products += FakeStore.product("""{"productId":"vip_subscription","type":"subs","title":"VIP","name":"VIP",
            "subscriptionOfferDetails":[{"basePlanId":"monthly","offerIdToken":"token-monthly","offerTags":["base","normal"],
            "pricingPhases":[{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99","billingPeriod":"P1M","recurrenceMode":1}]}]}""")
        products += FakeStore.product("""{"productId":"vip_lifetime","type":"inapp","title":"VIP","name":"VIP",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":19990000,"priceCurrencyCode":"USD","formattedPrice":"$19.99"}}""")
        // The lifetime discount is worked out against this base lifetime product at 29.99.
        products += FakeStore.product("""{"productId":"vip_lifetime_base","type":"inapp","title":"VIP","name":"VIP",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":29990000,"priceCurrencyCode":"USD","formattedPrice":"$29.99"}}""")
        // What the app's startup runs (androidx.startup runs it once a process, tests once each).
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws if called twice in one process, so it runs only when no
        // instance exists yet.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        QuavitiaVipInitializer().create(app)
        val store = FakeStore(products)
        // The fake store is set after the initializer runs, so the screen talks to it.
        BillingManager.instance.updater.billingClient = store

        val controller = Robolectric.buildActivity(QuavitiaVipBillingActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<LinearLayout>(R.id._quavitia_iab_div_offer_list)!!
        // Offers load asynchronously. Each round idles the main looper by 500 ms of clock time and
        // sleeps 20 ms for other threads, for up to 60 rounds. Once rows appear, the remaining
        // rounds do nothing.
        repeat(60) {
            if (list.childCount == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(20)
            }
        }

        // One plan of the subscription's base plan, then the lifetime product, which is the dearest
        // and so selected, with its saving against the reference (base) lifetime product.
        assertEquals(2, list.childCount)
        fun text(row: Int, id: Int) = list.getChildAt(row).findViewById<TextView>(id)!!
        assertEquals("$4.99 / month", text(0, R.id._quavitia_iab_offer_tv_title).text.toString())
        assertEquals("$19.99 once, VIP for life", text(1, R.id._quavitia_iab_offer_tv_title).text.toString())
        assertEquals(View.VISIBLE, text(1, R.id._quavitia_iab_offer_tv_discount).visibility)
        // 1 − 19.99 / 29.99 ≈ 0.333, shown as -33%.
        assertEquals("-33%", text(1, R.id._quavitia_iab_offer_tv_discount).text.toString())
        // Only the lifetime row shows a discount.
        assertEquals(View.GONE, text(0, R.id._quavitia_iab_offer_tv_discount).visibility)

        activity.findViewById<View>(R.id._quavitia_iab_btn_purchase)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Exactly one purchase flow was launched on the fake store.
        assertEquals(1, store.launchedFlows.size)
        // Starting the purchase makes nobody VIP.
        assertFalse(VipPrefs.instance.prefs.getBoolean("isVipNow", false))

        activity.findViewById<View>(R.id._quavitia_iab_btn_back)!!.performClick()
        assertTrue(activity.isFinishing)
        // Destroying the controller tears the activity down so it does not outlive the test.
        controller.destroy()
    }
}
