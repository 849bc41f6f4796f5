/*
 * Applies observed values to four other screens, selected by kind: a drawable resource id becomes
 * the radar window background, a city opens the alarm fragment, a city or the current city drives
 * the windy radar, and a city opens the full-screen AQI fragment. Each branch casts the held
 * activity to the class that kind expects and returns right after its work. The two fragment
 * branches carry the city id in a Bundle under different keys, cityId for the alarm fragment and
 * CITY_ID for the AQI fragment.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityMsnRadarBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAlarmBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase;
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi;

import app.aqi.BaseAqiFragment;
import app.soldenor.SoldeNorFragment;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import radar.AlertAnimator;
import weather.radar.R;

public final class ActivityRadarObserver implements Observer {
    public final BaseActivity activity;
    /**
     * 0 window background, 1 alarm, 2 windy radar, any other value AQI.
     */
    public final int kind;

    public ActivityRadarObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                Integer num = (Integer) obj;
                int i = ActivityMsnRadarBase.DEFAULT_STYLE;
                ((ActivityMsnRadarBase) activity).getWindow().setBackgroundDrawableResource(num.intValue());
                return;
            case 1:
                WeatherDataManager weatherDataManager = (WeatherDataManager) obj;
                int i2 = ActivityWeatherAlarmBase.DEFAULT_STYLE;
                ActivityWeatherAlarmBase activityWeatherAlarmBase = (ActivityWeatherAlarmBase) activity;
                activityWeatherAlarmBase.getClass();
                // Only a non-null city builds the alarm fragment; a null update is ignored.
                if (weatherDataManager != null) {
                    int i3 = weatherDataManager.settings.cityId;
                    Bundle bundle = new Bundle();
                    bundle.putInt("cityId", i3);
                    SoldeNorFragment soldeNorFragment = new SoldeNorFragment();
                    soldeNorFragment.setArguments(bundle);
                    try {
                        // A destroyed activity takes no fragment work, so the update is dropped
                        // there; any exception while building the transaction is printed and
                        // swallowed instead of escaping the observer.
                        if (activityWeatherAlarmBase.isDestroyed()) return;
                        FragmentManager supportFragmentManager = activityWeatherAlarmBase.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                        // The transaction is built on the activity's support FragmentManager and
                        // is given the fragment_layout container id, the new fragment and a null
                        // tag.
                        transaction.e(R.id.fragment_layout, soldeNorFragment, null);
                        transaction.g(true);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                return;
            case 2:
                WeatherDataManager weatherDataManager2 = (WeatherDataManager) obj;
                int i4 = ActivityWeatherWindyRadarBase.DEFAULT_MODE;
                ActivityWeatherWindyRadarBase activityWeatherWindyRadar = (ActivityWeatherWindyRadarBase) activity;
                activityWeatherWindyRadar.getClass();
                // With null the current city from settings is used, and nothing is shown when no
                // stored city has that id.
                if (weatherDataManager2 == null) {
                    // No city delivered: fall back to the current city
                    WeatherDataManager findCityById = WeatherDataManager2.findCityById(WeatherSettings.getCurrentCityId());
                    if (findCityById != null) {
                        AlertAnimator.WINDY_RADAR.show(((ActivityWeatherRadarBaseBinding) activityWeatherWindyRadar.viewBinding).radarLayout, findCityById.settings.cityId);
                        return;
                    }
                    return;
                }
                AlertAnimator.WINDY_RADAR.show(((ActivityWeatherRadarBaseBinding) activityWeatherWindyRadar.viewBinding).radarLayout, weatherDataManager2.settings.cityId);
                return;
            default:
                WeatherDataManager weatherDataManager3 = (WeatherDataManager) obj;
                int i5 = ActivityWeatherAqi.DEFAULT_INDEX;
                ActivityWeatherAqi activityWeatherAqi = (ActivityWeatherAqi) activity;
                activityWeatherAqi.getClass();
                // The arguments ask for a light theme and the full-size holder for the delivered
                // city; a null city adds no fragment.
                if (weatherDataManager3 != null) {
                    int i6 = weatherDataManager3.settings.cityId;
                    Fragment baseAqiFragment = new BaseAqiFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("CITY_ID", i6);
                    bundle2.putBoolean("IS_DARK_THEME", false);
                    bundle2.putBoolean("IS_FULL_HOLDER", true);
                    baseAqiFragment.setArguments(bundle2);
                    if (baseAqiFragment.isAdded()) return;
                    FragmentManager supportFragmentManager2 = activityWeatherAqi.getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(supportFragmentManager2);
                    transaction2.e(R.id.fragment_aqi, baseAqiFragment, null);
                    transaction2.g(true);
                    return;
                }
                return;
        }
    }
}
