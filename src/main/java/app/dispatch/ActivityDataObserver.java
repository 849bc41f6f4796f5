/*
 * Routes observed LiveData values into one of four screens, chosen by the kind fixed at
 * construction: a load-more status for the news list, a flag that triggers astronomy loading, a
 * city for the data-source detail screen, or a city for the radar screen. Both the held activity
 * and the incoming value are cast to the types that kind expects, so pairing a kind with the wrong
 * activity or value type throws ClassCastException on the first update. Kinds above 2 all take the
 * radar path.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchDetailBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityMsnRadarBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.ui.activity.ActivityMsnRadar;

import app.main.data.ApodInfo;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import radar.AlertAnimator;

public final class ActivityDataObserver implements Observer<Object> {

    public final BaseActivity activity;
    /**
     * Selects the branch in onChanged: 0 news, 1 astronomy, 2 data-source detail, any other value
     * radar.
     */
    public final int kind;

    public ActivityDataObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Integer num = (Integer) obj;
                int i = ActivityMsnNewsBase.DEFAULT_STYLE;
                ActivityMsnNewsBase activityMsnNewsBase = (ActivityMsnNewsBase) activity;
                activityMsnNewsBase.getClass();
                // Status 2 closes a pending load-more as successful only when the activity's
                // initialized flag is set, then clears the flag so a repeated 2 does nothing;
                // status 3 closes it as failed; any other value is ignored.
                if (num.intValue() == 2) {
                    if (activityMsnNewsBase.initialized) {
                        ((ActivityMsnNewsBaseBinding) activityMsnNewsBase.viewBinding).refreshLayout.finishLoadMore(true);
                        activityMsnNewsBase.initialized = false;
                    }
                } else if (num.intValue() == 3) {
                    ((ActivityMsnNewsBaseBinding) activityMsnNewsBase.viewBinding).refreshLayout.finishLoadMore(false);
                }
                break;
            }
            case 1:
                Boolean bool = (Boolean) obj;
                ApodInfo apodInfo = ActivityTodayAstronomicalBase.cachedAstronomicalData;
                ActivityTodayAstronomicalBase activityTodayAstronomicalBase = (ActivityTodayAstronomicalBase) activity;
                activityTodayAstronomicalBase.getClass();
                // A null or false value leaves the screen unchanged; only true starts the load.
                if (bool != null) {
                    if (bool) {
                        activityTodayAstronomicalBase.loadAstronomicalData();
                        break;
                    }
                }
                break;
            case 2:
                WeatherDataManager weatherDataManager = (WeatherDataManager) obj;
                ActivitySwitchDatasourceDetailBase activitySwitchDatasourceDetailBase = (ActivitySwitchDatasourceDetailBase) activity;
                // A non-null city is stored on the activity before the title and the data request
                // use it; a null city changes nothing.
                if (weatherDataManager != null) {
                    activitySwitchDatasourceDetailBase.weatherData = weatherDataManager;
                    ((ActivityDatasourceSwitchDetailBaseBinding) activitySwitchDatasourceDetailBase.viewBinding).titleView.tvTitle.setText(weatherDataManager.settings.cityName);
                    if (activitySwitchDatasourceDetailBase.weatherData != null) {
                        activitySwitchDatasourceDetailBase.actionRequestData();
                        break;
                    }
                } else {
                    int i2 = ActivitySwitchDatasourceDetailBase.DEFAULT_VALUE;
                    activitySwitchDatasourceDetailBase.getClass();
                }
                break;
            default:
                WeatherDataManager weatherDataManager2 = (WeatherDataManager) obj;
                int i3 = com.fenvaro.weather.ui.activity.ActivityMsnRadar.DEFAULT_RADAR_TYPE;
                ActivityMsnRadar activityMsnRadar = (ActivityMsnRadar) activity;
                activityMsnRadar.getClass();
                // With a city, its id picks what the radar shows; with null, the current city id
                // from settings is looked up, and if no stored city matches, the radar is not
                // shown.
                if (weatherDataManager2 == null) {
                    // No city delivered: fall back to the current city
                    WeatherDataManager findCityById = WeatherDataManager2.findCityById(WeatherSettings.getCurrentCityId());
                    if (findCityById != null) {
                        AlertAnimator.MSN_RADAR.show(((com.fenvaro.weather.base.databinding.ActivityMsnRadarBinding) activityMsnRadar.viewBinding).radarRoot, findCityById.settings.cityId);
                        break;
                    }
                } else {
                    AlertAnimator.MSN_RADAR.show(((com.fenvaro.weather.base.databinding.ActivityMsnRadarBinding) activityMsnRadar.viewBinding).radarRoot, weatherDataManager2.settings.cityId);
                    break;
                }
                break;
        }
    }
}
