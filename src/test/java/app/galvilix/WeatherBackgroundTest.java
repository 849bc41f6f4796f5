/*
 * Loads a sunny Paris as the data layer's only city with id 3, marks the city list as loaded, and
 * opens the main screen. For the animated theme it expects the background animation to be shown
 * and the picture view hidden. For the picture theme it expects the reverse, with the picture view
 * on scene 3 whose keyword is sunny_day. Each test destroys its screen afterwards.
 */
package app.galvilix;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.data.CityFixtures;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import themes.PicThemes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.fenvaro.weather.WeatherTestRunner;

/** The main screen's background for its city's weather (a sunny city), in each kind of theme. */
@RunWith(WeatherTestRunner.class)
public class WeatherBackgroundTest {

    @Before
    public void loadSunnyCity() {
        // 48 hours and 10 days; today spans 10..20 and later days 12..22.
        CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(3, "Paris", "Europe/Paris"), 48, 10, 22, 12));
        // the city list is loaded (see CityWeatherFragmentTest)
        WeatherDataManager2.updateState.setValue(new WeatherDataManager2.UpdateEvent(1));
    }

    private static ActivityWeatherMain showMainScreen(ActivityController<ActivityWeatherMain> controller) throws InterruptedException {
        ActivityWeatherMain main = controller.setup().get();
        // Either the screen picking city 3 or a background resource being set ends the wait.
        CityFixtures.await(() -> main.getLastCityId() == 3 || main.getBackgroundHelper().currentBackgroundRes > 0);
        return main;
    }

    @Test
    public void animatedThemePlaysTheWeathersAnimation() throws Exception {
        ActivityController<ActivityWeatherMain> controller = Robolectric.buildActivity(ActivityWeatherMain.class);
        try {
            ActivityWeatherMain main = showMainScreen(controller);
            // The animation loads its composition asynchronously, so visibility is only checked
            // once one is present.
            CityFixtures.await(() -> main.getBackgroundHelper().binding.backgroundAnim.getComposition() != null);
            assertEquals(View.VISIBLE, main.getBackgroundHelper().binding.backgroundAnim.getVisibility());
            assertEquals(View.GONE, main.viewBinding.galviLix.getVisibility());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void pictureThemeShowsTheWeathersPicture() throws Exception {
        // The theme is switched before the activity is built and set up.
        BlurImageView.setTheme(PicThemes.PICTURES);
        ActivityController<ActivityWeatherMain> controller = Robolectric.buildActivity(ActivityWeatherMain.class);
        try {
            ActivityWeatherMain main = showMainScreen(controller);
            assertEquals(View.VISIBLE, main.viewBinding.galviLix.getVisibility());
            assertEquals(View.GONE, main.getBackgroundHelper().binding.backgroundAnim.getVisibility());
            // Scene 3 and keyword entry 3 must agree, tying the shown picture to the sunny_day
            // keyword.
            assertEquals(3, main.viewBinding.galviLix.getCurrentScene());
            assertEquals("sunny_day", main.viewBinding.galviLix.blurTarget.keywords.get(3));
        } finally {
            controller.destroy();
        }
    }
}
