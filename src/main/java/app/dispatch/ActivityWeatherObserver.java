/*
 * Routes a city update to one of three screens by kind: the radar, the AQI page or the earthquake
 * page. The value is cast to WeatherDataManager before the switch, so every kind expects a city or
 * null, and a value of another type throws ClassCastException whatever the kind. The activity is
 * cast per branch to the class that kind expects.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityMsnRadarBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityMsnRadarBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAqiBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase;

import app.aqi.BaseAqiFragment;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import radar.AlertAnimator;
import weather.radar.R;

public final class ActivityWeatherObserver implements Observer {

    public final BaseActivity activity;
    /**
     * 0 radar, 1 AQI, any other value earthquake.
     */
    public final int kind;

    public ActivityWeatherObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        int i = this.kind;
        // A null value passes this cast and is handled separately in each branch.
        WeatherDataManager weatherDataManager = (WeatherDataManager) obj;
        switch (i) {
            case 0:
                int i2 = ActivityMsnRadarBase.DEFAULT_STYLE;
                ActivityMsnRadarBase activityMsnRadarBase = (ActivityMsnRadarBase) baseActivity;
                activityMsnRadarBase.getClass();
                // A null city falls back to the settings' current city; if no stored city has that
                // id, nothing is shown.
                if (weatherDataManager == null) {
                    // No city delivered: fall back to the current city
                    WeatherDataManager findCityById = WeatherDataManager2.findCityById(WeatherSettings.getCurrentCityId());
                    if (findCityById != null) {
                        AlertAnimator.MSN_RADAR.show(((ActivityMsnRadarBinding) activityMsnRadarBase.viewBinding).radarRoot, findCityById.settings.cityId);
                        break;
                    }
                } else {
                    AlertAnimator.MSN_RADAR.show(((ActivityMsnRadarBinding) activityMsnRadarBase.viewBinding).radarRoot, weatherDataManager.settings.cityId);
                    break;
                }
                break;
            case 1:
                int i3 = ActivityWeatherAqiBase.DEFAULT_STYLE;
                ActivityWeatherAqiBase activityWeatherAqiBase = (ActivityWeatherAqiBase) baseActivity;
                activityWeatherAqiBase.getClass();
                // Unlike the full-screen AQI screen, only CITY_ID is put in the arguments; a null
                // city adds no fragment.
                if (weatherDataManager != null) {
                    int i4 = weatherDataManager.settings.cityId;
                    Fragment baseAqiFragment = new BaseAqiFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CITY_ID", i4);
                    baseAqiFragment.setArguments(bundle);
                    if (baseAqiFragment.isAdded()) break;
                    FragmentManager supportFragmentManager = activityWeatherAqiBase.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                    transaction.e(R.id.fragment_aqi, baseAqiFragment, null);
                    transaction.g(true);
                }
                break;
            default:
                int i5 = ActivityWeatherEarthquakeBase.DEFAULT_STYLE;
                ActivityWeatherEarthquakeBase activityWeatherEarthquakeBase = (ActivityWeatherEarthquakeBase) baseActivity;
                ((ActivityWeatherEarthQuakeBaseBinding) activityWeatherEarthquakeBase.viewBinding).activityRoot.postDelayed(new DispatchRunnable2(activityWeatherEarthquakeBase, 0, weatherDataManager), 500L);
                break;
        }
    }
}
