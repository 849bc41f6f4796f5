/*
 * One Observer class serves five screens, and the type given at construction picks which one. Type
 * 0 shows the alert layout for the emitted city and tints its text. Type 1 posts a delayed task on
 * the report screen. Type 2 redraws the title, icon, text, temperature and list of the
 * current-weather screen. Type 3 reacts to an Integer location state code on the manage screen.
 * Any other value shows the radar layout. Each branch casts both the stored activity and the
 * emitted value to the classes that branch expects, so the type has to match the activity's class,
 * or onChanged throws ClassCastException.
 */
package app.dispatch;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.databinding.ActivityAlertWithEarthquakeBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherCurrentBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityAlertWithEarthquakeBase;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherCurrentBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherRadarBase;

import java.util.ArrayList;

import display.DensityUtils;
import listener.CityListenerRegistry;
import app.main.adapter.CurrentGridAdapter;
import app.main.adapter.CurrentLinearAdapter;
import app.main.data.CityWeatherData;
import app.model2.CityData;
import app.model2.CityInfo2;
import app.model2.HourlyForecasts;
import radar.AlertAnimator;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import views.RadarViewController;
import app.weather.WeatherIconHelper;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import radar.ui.CityItemClickListener;
import radar.ui.DialogCancelListener;
import radar.ui.DialogShowListener;

import weather.radar.R;

/**
 * Observer that updates one of several activities, chosen by {@code type}.
 */
public final class ActivityObserver implements Observer {
    /**
     * Picks the branch in onChanged; it is fixed for the life of the observer.
     */
    public final int type;
    /**
     * Cast in onChanged to whichever activity subclass type selects.
     */
    public final BaseActivity activity;

    public ActivityObserver(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object o) {
        BaseActivity activity = this.activity;
        switch (type) {
            case 0: {
                WeatherDataManager manager = (WeatherDataManager) o;
                int i = ActivityAlertWithEarthquakeBase.ZERO;
                ActivityAlertWithEarthquakeBase thiz = (ActivityAlertWithEarthquakeBase) activity;
                // getClass throws NullPointerException when the activity is null, before any view
                // is touched.
                thiz.getClass();
                // A null value leaves the alert layout as it was.
                if (manager != null) {
                    // Shows the alert content for the city id held in the emitted manager's
                    // settings.
                    AlertAnimator.ALERT.show(
                            ((ActivityAlertWithEarthquakeBaseBinding) thiz.viewBinding).alertLayout,
                            manager.settings.cityId);
                    // The color string is in #AARRGGBB form: alpha AA (170 of 255) over a light
                    // grey.
                    RadarViewController.applyTextColor(
                            ((ActivityAlertWithEarthquakeBaseBinding) thiz.viewBinding).alertLayout,
                            Color.parseColor("#AAEEEEEE"));
                }
            }
            break;
            case 1: {
                WeatherDataManager manager = (WeatherDataManager) o;
                int i = ActivityJmaReportBase.DEFAULT_ARG;
                // The work is posted 500 ms later on the root view; unlike the other branches,
                // this one passes the manager on without a null check.
                ActivityJmaReportBase thiz = (ActivityJmaReportBase) activity;
                ((ActivityJmaReportBaseBinding) thiz.viewBinding)
                        .activityRoot.postDelayed(new RunnableDispatcher(thiz, 0, manager),
                                500L);
            }
            break;
            case 2: {
                WeatherDataManager manager = (WeatherDataManager) o;
                int i = ActivityWeatherCurrentBase.DEFAULT_STYLE;
                ActivityWeatherCurrentBase thiz = (ActivityWeatherCurrentBase) activity;
                thiz.getClass();
                if (manager != null) {
                    // A new CityWeatherData is loaded from the city id alone; nothing else from
                    // the emitted manager is read.
                    CityWeatherData data = new CityWeatherData();
                    data.setCityId(manager.settings.cityId);
                    WeatherDataManager data2 = data.getWeatherData();
                    // When getWeatherData returns null, nothing on screen changes.
                    if (data2 != null) {
                        CityData cityData = data2.settings;
                        // The title is built as the current string, a space, a middle dot
                        // (U+00B7), a space, then the city display name.
                        String title =
                                thiz.getString(R.string.current) + " " + "\u00b7" + " " + cityData.displayName;
                        ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding).titleView.tvTitle
                                .setText(title);
                        // Without a current-hour forecast the title is still updated, but the
                        // icon, texts and list keep their old content.
                        HourlyForecasts forecast = data.getCurrentHour();
                        if (forecast != null) {
                            int iconRes = forecast.iconRes;
                            boolean currentStyle = thiz.isCurrentStyle();
                            int weatherCode = forecast.weatherCode;
                        
                            // In the current style the icon is an animation file chosen by weather
                            // code; otherwise it is a static drawable.
                            if (currentStyle) {
                                boolean dataValid = data.isTimeStateUsable();
                                String file = "ic_weather_code_02_sunny_night.json";
                                // Codes 1 to 14 each map to one animation file, and codes 2 and 4
                                // always use night files. Any other code gives an empty file name.
                                switch (weatherCode) {
                                    // Code 1 uses the sunny day file only when the time state is
                                    // usable, and the sunny night file otherwise.
                                    case 1: {
                                        file = !dataValid ?
                                                "ic_weather_code_02_sunny_night.json" :
                                                "ic_weather_code_01_sunny_day.json";
                                    }
                                    break;
                                    case 2: {
                                        file = "ic_weather_code_02_sunny_night.json";
                                    }
                                    break;
                                    // For example, code 3 with a usable time state picks the
                                    // partly cloudy day file; with an unusable one it picks the
                                    // partly cloudy night file.
                                    case 3: {
                                        file = !dataValid ?
                                                "ic_weather_code_04_partly_cloudy_night.json" :
                                                "ic_weather_code_03_partly_cloudy_day.json";
                                    }
                                    break;
                                    case 4: {
                                        file = "ic_weather_code_04_partly_cloudy_night.json";
                                    }
                                    break;
                                    case 5: {
                                        file = "ic_weather_code_05_overcast.json";
                                    }
                                    break;
                                    case 6: {
                                        file = "ic_weather_code_06_rainy.json";
                                    }
                                    break;
                                    case 7: {
                                        file = "ic_weather_code_07_thundery_rainy.json";
                                    }
                                    break;
                                    case 8: {
                                        file = "ic_weather_code_08_snowy.json";
                                    }
                                    break;
                                    case 9: {
                                        file = "ic_weather_code_09_thundery_snowy.json";
                                    }
                                    break;
                                    case 10: {
                                        file = "ic_weather_code_10_haily.json";
                                    }
                                    break;
                                    case 11: {
                                        file = "ic_weather_code_11_foggy.json";
                                    }
                                    break;
                                    case 12: {
                                        file = "ic_weather_code_12_hot.json";
                                    }
                                    break;
                                    case 13: {
                                        file = "ic_weather_code_13_cold.json";
                                    }
                                    break;
                                    case 14: {
                                        file = "ic_weather_code_14_windy.json";
                                    }
                                    break;
                                    default: {
                                        file = "";
                                    }
                                    break;
                                }
                                WeatherIconHelper.playWeatherAnimation(
                                        ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding).ivMainIc,
                                        file);
                            } else {
                                // The static path uses the same night fallback for codes 1 and 3
                                // when the time state is unusable; every other case uses the
                                // forecast's iconRes.
                                try {
                                    if (!data.isTimeStateUsable()) {
                                        if (weatherCode == 1) {
                                            ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding)
                                                    .ivMainIc
                                                    .setImageResource(
                                                            R.drawable.ic_weather_code_02_sunny_night);
                                        } else if (weatherCode == 3) {
                                            ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding)
                                                    .ivMainIc
                                                    .setImageResource(
                                                            R.drawable.ic_weather_code_04_partly_cloudy_night);
                                        } else {
                                            ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding)
                                                    .ivMainIc
                                                    .setImageResource(iconRes);
                                        }
                                    } else {
                                        ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding).ivMainIc
                                                .setImageResource(iconRes);
                                    }
                                } catch (Exception e) {
                                    // After printing the trace it tries iconRes once more, outside
                                    // any try, so a second failure is passed on to the caller.
                                    e.printStackTrace();
                                    ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding).ivMainIc
                                            .setImageResource(iconRes);
                                }
                            }
                            ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding).tvMainDescribe
                                    .setText(forecast.summary);
                            ((ActivityWeatherCurrentBaseBinding) thiz.viewBinding).tvMainTemp.setText(
                                    UnitFormatter.formatTemperatureDegrees(forecast.temperature));
                            // The adapter class decides how the new data is handed over; any other
                            // adapter class is left untouched.
                            RecyclerView.Adapter adapter = thiz.itemAdapter;
                            ArrayList list = forecast.validItems;
                            // For the linear adapter, the copy is made and data set, then the
                            // adapter is refreshed.
                            if (adapter instanceof CurrentLinearAdapter) {
                                CurrentLinearAdapter adapter1 = (CurrentLinearAdapter) adapter;
                                new ArrayList<>(list);
                                // The linear adapter is given the whole forecast object rather
                                // than the item list.
                                adapter1.data =
                                        forecast;
                                adapter1.notifyDataSetChanged();
                            } else if (adapter instanceof CurrentGridAdapter) {
                                CurrentGridAdapter adapter1 = (CurrentGridAdapter) adapter;
                                // The grid adapter gets its own copy of validItems. Its list is
                                // cleared first, so the new items replace the old ones instead of
                                // being added after them.
                                ArrayList items =
                                        new ArrayList<>(list);
                                adapter1.items.clear();
                                adapter1.items.addAll(items);
                                adapter1.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
            break;
            case 3: {
                // The state code does the following: 1 starts the rotate animation, 4 reports a
                // failure, 3 reports a success, 0 stops the animation; any other code does
                // nothing.
                Integer state = (Integer) o;
                String startActivity = ActivityWeatherManageBase.SHARED_VIEW_START;
                ActivityWeatherManageBase thiz = (ActivityWeatherManageBase) activity;
                thiz.getClass();
                // Comparing with an int unboxes state, so a null value throws
                // NullPointerException.
                if (state == 1) {
                    // Only buttons that are visible start the animation; both buttons share one
                    // rotateAnimation instance.
                    if (((ActivityWeatherManageBaseBinding) thiz.viewBinding).locateBtn.getVisibility() == View.VISIBLE) {
                        ((ActivityWeatherManageBaseBinding) thiz.viewBinding).locateBtn.startAnimation(
                                thiz.rotateAnimation);
                    }
                    if (((ActivityWeatherManageBaseBinding) thiz.viewBinding).locationBtn.getVisibility() == View.VISIBLE) {
                        ((ActivityWeatherManageBaseBinding) thiz.viewBinding).locationBtn.startAnimation(
                                thiz.rotateAnimation);
                    }
                } else if (state == 4) {
                    Toast.makeText(thiz, thiz.getString(R.string.locating_failed), Toast.LENGTH_SHORT)
                            .show();
                    // Clearing the flag means a later state 3 only notifies listeners and does not
                    // open the picker.
                    thiz.locationRequested = false;
                } else if (state == 3) {
                    // Listeners are notified on every success, whether or not this screen asked
                    // for the location.
                    CityListenerRegistry.notifyChanged();
                    if (thiz.locationRequested) {
                        Toast.makeText(thiz, thiz.getString(R.string.co_locating_success),
                                Toast.LENGTH_SHORT).show();
                        Helpers callback = Helpers.INSTANCE;
                        // Only the first city in the copied list is used, and its entries become
                        // the choices in the picker.
                        ArrayList<WeatherDataManager> list = WeatherDataManager2.getCityListCopy();
                        if (!DensityUtils.isNullOrEmpty(list)) {
                            CityData cityData = list.get(0).settings;
                            // The picker opens only if that city's visible flag is set and it has
                            // at least one entry.
                            if (cityData.visible) {
                                ArrayList<CityInfo2> listValid = cityData.getEntries();
                                if (!listValid.isEmpty()) {
                                    AlertDialog.Builder builder =
                                            new AlertDialog.Builder(thiz, R.style.AppTheme_Dialog_Location_For_Select_City);
                                    int count = 0;
                                    // Each entry gets one label: name, else cityName, else the
                                    // localized unknown string, so no label is left null.
                                    String[] names = new String[listValid.size()];
                                    for (CityInfo2 cityInfo : listValid) {
                                        String name = cityInfo.name;
                                        if (name == null) {
                                            name = cityInfo.cityName;
                                        }
                                        if (name == null) {
                                            name = thiz.getString(R.string.fenvaro_unknown);
                                        }
                                        names[count++] = name;
                                    }
                                    // A tap goes to CityItemClickListener together with the city
                                    // data, the entry list and the shared Helpers instance.
                                    builder.setTitle(R.string.Yahoo_pick_location_title)
                                            .setItems(names,
                                                    new CityItemClickListener(cityData, listValid,
                                                            callback));
                                    AlertDialog dialog = builder.create();
                                    dialog.setOnShowListener(new DialogShowListener());
                                    dialog.setOnCancelListener(new DialogCancelListener());
                                    dialog.show();
                                    // The window is sized after show().
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // Row height; the dialog shows at most six rows.
                                        int h = (int) DensityUtils.dpToPx(52.0F);
                                        // With fewer than five entries the height is one row more
                                        // than the entry count, so 3 entries give 4 × 52 dp. Five
                                        // or more entries are capped at six rows, so 5 entries
                                        // also give 6 rows.
                                        if (listValid.size() < 5) {
                                            h = (listValid.size() + 1) * h;
                                        } else {
                                            h = 6 * h;
                                        }
                                        // The width is 80% of the screen width in pixels; for
                                        // example, 1080 px gives 864.
                                        window.setLayout((int) (0.8f *
                                                thiz.getResources().getDisplayMetrics().widthPixels),
                                                h);
                                    }
                                }
                            }
                        }
                        // Reset whether or not the picker was shown, so each request gets at most
                        // one picker.
                        thiz.locationRequested = false;
                    }
                } else if (state == 0) {
                    ((ActivityWeatherManageBaseBinding) thiz.viewBinding).locateBtn.clearAnimation();
                    ((ActivityWeatherManageBaseBinding) thiz.viewBinding).locationBtn.clearAnimation();
                }
            }
            break;
            default: {
                WeatherDataManager manager = (WeatherDataManager) o;
                int i = ActivityWeatherRadarBase.DEFAULT_MODE;
                ActivityWeatherRadarBase thiz = (ActivityWeatherRadarBase) activity;
                thiz.getClass();
                // With no emitted manager, the city stored as current in settings is used instead;
                // if that id finds no city, the radar is not updated.
                if (manager == null) {
                    WeatherDataManager manager2 =
                            WeatherDataManager2.findCityById(WeatherSettings.getCurrentCityId());
                    if (manager2 != null) {
                        AlertAnimator.RADAR.show(
                                ((ActivityWeatherRadarBaseBinding) thiz.viewBinding).radarLayout,
                                manager2.settings.cityId);
                    }
                } else {
                    // Shows the radar for the city id held in the emitted manager's settings.
                    AlertAnimator.RADAR.show(((ActivityWeatherRadarBaseBinding) thiz.viewBinding).radarLayout,
                            manager.settings.cityId);
                }
            }
        }
    }
}
