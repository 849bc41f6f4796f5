/*
 * Walks the VIP flow from the unpaid state. A restored purchase of an unrelated product leaves the
 * user non-VIP. The vip_lifetime purchase, handed to ProcessPurchasesLambda, sets the stored
 * isVipNow flag and raises vipState by exactly one. Once the main looper runs, WeatherSettings
 * reports VIP and the widget theme state moves from 1 to 3. FakeStore takes the place of the
 * billing client, answering with the in-app purchase list it is given.
 */
package pg

import app.billing.VipPrefs
import app.theme.WidgetHelper
import app.util2.WeatherSettings
import billing.FakeStore
import billing.ProcessPurchasesLambda
import fenvaro.iab.lib.vip.utils.startup.QuavitiaVipInitializer
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.fenvaro.weather.WeatherTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(WeatherTestRunner::class)
class BillingManagerTest {
    /**
     * Builds a Purchase from store-style JSON for the given product, with a token derived from the
     * product id and an empty signature.
     */
    private fun purchase(productId: String) = Purchase("""{"orderId":"GPA.1","packageName":"weather.radar",
        "productId":"$productId","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-$productId","acknowledged":true}""", "")

    private fun isVipNow() = VipPrefs.instance.prefs.getBoolean("isVipNow", false)

    @Test
    fun onlyAVipPurchaseTheStoreConfirmsMakesTheUserVip() = runBlocking {
        // Runs the VIP startup initializer by hand, before BillingManager and VipPrefs are read
        // below.
        QuavitiaVipInitializer().create(RuntimeEnvironment.getApplication())
        val manager = BillingManager.instance
        assertFalse(isVipNow())
        // Unpaid: ads are on and the downloadable widget themes are locked (state 1).
        assertFalse(WeatherSettings.isVip())
        assertEquals(1, WidgetHelper.weatherState.state)

        // The history holds only a purchase of another product, so querying it must leave isVipNow
        // false.
        manager.updater.billingClient = FakeStore(emptyList(), mapOf("inapp" to listOf(purchase("other_product"))))
        manager.queryPurchaseHistory()
        assertFalse(isVipNow())

        // The store's answer to the purchase-update handling: the new purchase is restored, which
        // turns VIP on, and handed on, which makes the VIP offers resolve again.
        val bought = purchase("vip_lifetime")
        manager.updater.billingClient = FakeStore(emptyList(), mapOf("inapp" to listOf(bought)))
        // Taking a snapshot lets the assert check for exactly one increment, whatever value
        // earlier changes left.
        val stateBefore = manager.vipState.value
        // invoke(this) hands the lambda the runBlocking coroutine scope.
        ProcessPurchasesLambda(manager.updater, listOf(bought)).invoke(this)
        assertTrue(isVipNow())
        assertEquals(stateBefore + 1, manager.vipState.value)
        // The app's listener on the stored flag follows: no more ads, widget themes unlocked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WeatherSettings.isVip())
        assertEquals(3, WidgetHelper.weatherState.state)
    }
}
