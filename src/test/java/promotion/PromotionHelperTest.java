/*
 * Checks that opening the main screen fetches the cross-promotion list from a stub server and
 * shows it. Two apps are kept, the promotion icon is visible, and the new-app badge reads 1. The
 * PromotionHost preference points the helper at the stub. The helper's static flags and cache are
 * cleared so that the fetch happens within this test.
 */
package promotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import weather.radar.R;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class PromotionHelperTest {
    @Test
    public void theMainScreenLoadsTheCrossPromotionListAndBadgesTheNewApps() throws Exception {
        WeatherStubServer server = WeatherStubServer.start(new File(getClass().getResource("/weatherstub").toURI()), 0);
        try {
            // commit writes synchronously, so the host is stored before the activity is created,
            // unlike apply, which writes in the background.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("PromotionHost", server.baseUrl()).commit();
            PromotionHelper.initialized = false;
            PromotionHelper.updateChecked = false;
            PromotionHelper.cachedApps = null;

            ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().get();
            // Each pass sleeps 20 ms and drains the main looper so that posted UI work runs. The
            // loop ends when cachedApps is set or after 200 passes, about 4 seconds.
            for (int i = 0; i < 200 && PromotionHelper.cachedApps == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Two listed apps, neither installed here; one is marked new.
            assertEquals(2, PromotionHelper.gifts.size());
            assertEquals(View.VISIBLE, main.findViewById(R.id.promotion_icon).getVisibility());
            assertEquals("1", ((TextView) main.findViewById(R.id.newcount_tv)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
