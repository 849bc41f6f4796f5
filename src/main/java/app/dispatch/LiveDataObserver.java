/*
 * Routes LiveData values to four activity types by mode. Mode 0 starts a horoscope load when a
 * Boolean is true, and mode 1 sets a window background resource. Mode 2 installs a weather data
 * manager on the data source switch screen. Any other mode handles an Integer location state on
 * the main weather screen. Both the value and the activity are cast to whatever type the mode
 * expects.
 */
package app.dispatch;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;

import java.util.ArrayList;

import app.model2.CityData;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import weather.radar.R;

/**
 * Observer that forwards LiveData changes to one of several activities.
 *
 * The "mode" field selects the handler.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final int mode;
    public final BaseActivity activity;

    public LiveDataObserver(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (mode) {
            case 0:
                ActivityConstellationBase act3 = (ActivityConstellationBase) activity;
                // A null Boolean counts as false, so only an explicit true triggers loadHoroscope.
                boolean selected = (Boolean) data != null && (Boolean) data;
                if (selected) {
                    act3.loadHoroscope();
                }
                break;
            case 1:
                ActivityWeatherWindyRadarBase act10
                        = (ActivityWeatherWindyRadarBase) activity;
                // Unboxing means a null value here throws NullPointerException.
                int bg = (Integer) data;
                act10.getWindow().setBackgroundDrawableResource(bg);
                break;
            case 2:
                WeatherDataManager manager = (WeatherDataManager) data;
                ActivitySwitchDatasourceBase act1 = (ActivitySwitchDatasourceBase) activity;
                if (manager == null) {
                    return;
                }
                // The manager is stored before the title is set, and the refresh and registration
                // calls below run only while that field is non-null.
                act1.weatherDataManager = manager;
                ((ActivityDatasourceSwitchBaseBinding) act1.viewBinding).titleView.tvTitle.setText(manager.settings.displayName);
                if (act1.weatherDataManager != null) {
                    act1.refreshSourceCards();
                    act1.registerWeatherUpdates();
                }
                break;
            default:
                Integer state = (Integer) data;
                ActivityWeatherMain act0 = (ActivityWeatherMain) activity;
                // State 3 always reloads from the city list, and state 0 is decided below. Every
                // other state leaves this flag false.
                boolean useFirstCity = state.intValue() == 3;
                if (state.intValue() == 0) {
                    // State 0 reloads only when the first city is flagged and is not the stored location city
                    try {
                        ArrayList<WeatherDataManager> managers2
                                = WeatherDataManager2.getCityListCopy();
                        if (managers2.size() > 0) {
                            CityData firstCity = managers2.get(0).settings;
                            useFirstCity = firstCity.visible
                                    && firstCity.cityId
                                    != WeatherSettings.getLocationCityId();
                        }
                    } catch (Throwable e) {
                        // A failure while reading the list leaves useFirstCity false, so state 0
                        // then does nothing.
                        e.printStackTrace();
                    }
                }
                if (useFirstCity) {
                    // A fresh copy of the city list is fetched here, separate from the one
                    // inspected for state 0.
                    act0.onCityListLoaded(WeatherDataManager2.getCityListCopy());
                    break;
                }
                // Reached only when no reload happened. State 4 then shows a short toast, since
                // duration 0 is Toast.LENGTH_SHORT.
                if (state.intValue() == 4) {
                    Toast.makeText(act0, act0.getResources().getString(R.string.locating_failed), 0).show();
                }
                break;
        }
    }
}
