/*
 * First-launch guide built on GuideActivity. It supplies the guide's styling config and its four
 * picture pages. It also chooses where the guide leads next and records two flags. A successful
 * location marks cities as saved, which switches getNextClass from the location screen to the main
 * screen. Pressing start stores false under the guide-show key after the base handling runs.
 */
package com.fenvaro.weather.ui.activity;

import android.app.Activity;
import android.graphics.Color;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.weather.lib_common_api.ui.guide.GuideActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.view.MenuProvider;

import guide.GuideConfig;
import guide.GuidePic;
import core.DataPair;
import app.util2.WeatherSettings;

import weather.radar.R;

public class ActivityLocalGuide extends GuideActivity {

    @Override
    public Class<? extends Activity> getNextClass() {
        // Reads the saved-cities flag each time it is called, so a flag set by onLocationSuccess
        // earlier takes effect.
        return WeatherSettings.hasSavedCities() ? ActivityWeatherMain.class : ActivityWeatherLocation.class;
    }

    @Override
    public void addMenuProvider(MenuProvider menuProvider, LifecycleOwner owner, Lifecycle.State state) {

    }

    @Override
    public GuideConfig getBuilder() {
        // Several fields are assigned twice below, and the later value replaces the earlier one.
        // In the returned config, banner ads are off, the start text is R.color.black and the
        // location button uses R.color.tract_color.
        GuideConfig config = new GuideConfig();
        config.bgAlphaColorRange = new DataPair<>(Color.parseColor("#33006ED5"), Color.parseColor("#FF006ED5"));
        config.btnNextNormalIconColorRange = new DataPair<>(Color.BLACK, Color.BLACK);
        config.btnStartTextColor = android.R.color.white;
        config.locationButtonColorRes = android.R.color.holo_blue_light;
        config.locatingAnimation = "location/locating.json";
        config.locatingSuccessAnimation = "location/locating_success.json";
        config.isShowBannerAD = true;
        // bgIdColorMap stays an empty map; textIdColorMap is replaced below by the map of ad text
        // ids.
        config.textIdColorMap = new HashMap<>();
        config.bgIdColorMap = new HashMap<>();
        // All three ad text views map to white.
        HashMap<Integer, Integer> hashMap = new HashMap<>();
        hashMap.put(R.id.ads_text_view, R.color.white);
        hashMap.put(R.id.ads_headline_text_view, R.color.white);
        hashMap.put(R.id.ads_body_text_view, R.color.white);
        config.titleSizes = new DataPair<>(22.0F, 16.0F);
        // -1 is the int value of Color.WHITE (0xFFFFFFFF), so both ends of the range are opaque
        // white, replacing the black range above.
        config.btnNextNormalIconColorRange = new DataPair<>(-1, -1);
        config.btnStartTextColor = R.color.black;
        // This final range replaces the blue one set first.
        config.bgAlphaColorRange = new DataPair<>(Color.parseColor("#4CFFFFFF"), Color.parseColor("#FFFFFF"));
        config.nextBackgroundRes = R.drawable.select_shape_rect_blue_gray_r10;
        config.locationButtonColorRes = R.color.tract_color;
        config.isShowBannerAD = false;
        config.textIdColorMap = hashMap;
        return config;
    }

    @Override
    public List<GuidePic> getGuidePics() {
        List<GuidePic> images = new ArrayList<>();
        // Pages appear in list order; the first and last pages pass true as the third argument and
        // the middle two pass false.
        images.add(new GuidePic(R.drawable.img_guide_pg1, R.string.w_launch_guide_title_15_1, true));
        images.add(new GuidePic(R.drawable.img_guide_pg2, R.string.w_launch_guide_title_15_2, false));
        images.add(new GuidePic(R.drawable.img_guide_pg3, R.string.w_launch_guide_title_15_3, false));
        images.add(new GuidePic(R.drawable.img_guide_pg4, R.string.w_launch_guide_title_15_4, true));
        return images;
    }

    @Override
    public void onLocationSuccess() {
        // Makes getNextClass return ActivityWeatherMain from now on.
        WeatherSettings.setHasSavedCities(true);
    }

    @Override
    public void startActivityWhenStartBtnClick() {
        super.startActivityWhenStartBtnClick();
        // Runs after the base click handling and passes false to z_2.F together with the
        // guide-show key.
        com.google.android.gms.internal.play_billing.z_2.F(WeatherSettings.appContext, "KEY_APP_LAUNCH_GUIDE_SHOW", false);
    }
}
