/*
 * Opens the main screen's theme tab, checks its background list and how a VIP background is
 * handled, then checks the fallback for a stored theme id that names no theme. The main activity
 * is built only once the data layer holds a city and the update state reports the list loaded. It
 * is then switched to tab 2, and the RecyclerView read here is the ThemeTabFragment's root view.
 * The controller is destroyed in finally, so a failed assert still tears the activity down.
 */
package app.weather.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.CityFixtures;
import app.galvilix.BlurImageView;
import config.AppConfig;
import com.fenvaro.weather.databinding.ItemThemeBackgroundSelectViewBinding;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import themes.PicThemes;
import themes.ThemeTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.fenvaro.weather.WeatherTestRunner;

@RunWith(WeatherTestRunner.class)
public class ThemeFragmentTest {

    @Test
    public void themeTabListsTheBackgroundsAndSendsTheVipOneToThePurchase() {
        CityFixtures.loadIntoDataLayer(CityFixtures.data(CityFixtures.city(3, "Paris", "Europe/Paris"), 48, 10, 22, 12));
        // the city list is loaded (see CityWeatherFragmentTest)
        WeatherDataManager2.updateState.setValue(new WeatherDataManager2.UpdateEvent(1));
        ActivityController<ActivityWeatherMain> controller = Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        try {
            ActivityWeatherMain main = controller.get();
            main.setCurrentFragmentPosition(2); // the bottom bar's theme tab
            // Idling lets the tab switch attach the theme fragment and its children.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = null;
            for (Fragment f : main.getThemeFragment().getChildFragmentManager().getFragments()) {
                // The root view of ThemeTabFragment is cast to RecyclerView, and the last such
                // fragment found is used.
                if (f instanceof ThemeTabFragment) list = (RecyclerView) f.getView();
            }
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            // There are two backgrounds; the second is PICTURES, shown with its VIP flag.
            assertEquals(2, list.getChildCount());
            ItemThemeBackgroundSelectViewBinding pictures = ItemThemeBackgroundSelectViewBinding.bind(list.getChildAt(1));
            assertEquals(main.getString(PicThemes.PICTURES.titleRes), pictures.tvItemName.getText().toString());
            assertEquals(View.VISIBLE, pictures.ivVipFlag.getVisibility());

            // A tap on the VIP background starts the purchase screen rather than applying it, so
            // the theme stays the default.
            pictures.getRoot().performClick();
            Intent purchase = shadowOf(main).getNextStartedActivity();
            assertEquals(QuavitiaVipBillingActivity.class.getName(), purchase.getComponent().getClassName());
            assertEquals(PicThemes.DEFAULT.id, BlurImageView.getTheme().id);
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void storedThemeIdOfNoThemeGivesTheDefaultTheme() {
        AppConfig.preferences.edit().putInt("GalviLix.themeId", 7).commit();
        // Id 7 matches no theme, so getTheme falls back to DEFAULT.
        assertEquals(PicThemes.DEFAULT.id, BlurImageView.getTheme().id);
    }
}
