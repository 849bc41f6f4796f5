/*
 * Runs one of several small jobs: loading and sorting the top-city list before handing back to the
 * UI thread, refreshing constellation pages, revealing the report layout, starting the astronomy
 * request, pre-filling view pools for the daily screen, notifying an image owner, or capping a
 * value label's width. Kinds 5, 6, 7 and any above 8 all reach the default job, which expects a
 * detail view holder as target. The target is cast without a prior check, so a mismatched kind and
 * target throws ClassCastException when run.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.databinding.BaseLayoutDaliyHourlyDetailItem1Binding;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.base.ui.activity.AstronomicalCallback;
import com.fenvaro.weather.base.ui.activity.LocationCountryComparator;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.constellation.DailyDetailFragment;
import app.constellation.DailyHourlyFragment;
import app.main.adapter.DailyHourlyDetailAdapter;
import app.main.data.ApodInfo;
import app.galvilix.PicGlideHelper;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import weather.radar.R;

/**
 * Shared task body; kind selects the work and the expected type of target. The libraries' own
 * tasks (app locales, fragment, time picker) run inside the libraries.
 */
public final class ActivityTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ActivityTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = target;
        switch (kind) {
            // The list is assigned and sorted before runOnUiThread posts the follow-up, so the UI
            // step sees the sorted list; views are touched only in that posted step.
            case 0: {
                int i = ActivityCitiesSearchBase.IS_ADD_NEW_LOCATION;
                ActivityCitiesSearchBase activityCitiesSearchBase = (ActivityCitiesSearchBase) obj;
                activityCitiesSearchBase.getClass();
                activityCitiesSearchBase.allCities = WeatherDataManager2.CityLookup.getTopCities();
                Collections.sort(activityCitiesSearchBase.allCities, new LocationCountryComparator());
                activityCitiesSearchBase.runOnUiThread(new SwitchRunnable2(0, activityCitiesSearchBase));
                return;
            }
            case 1:
                ((ActivityConstellationBase) obj).pagerAdapter.refreshFragments();
                return;
            case 2:
                int i2 = ActivityJmaReportBase.DEFAULT_ARG;
                ActivityJmaReportBase activityJmaReport = (ActivityJmaReportBase) obj;
                ((ActivityJmaReportBaseBinding) activityJmaReport.viewBinding).reportLayout.setVisibility(0);
                return;
            case 3: {
                ApodInfo apodInfo = ActivityTodayAstronomicalBase.cachedAstronomicalData;
                ActivityTodayAstronomicalBase activityTodayAstronomicalBase = (ActivityTodayAstronomicalBase) obj;
                activityTodayAstronomicalBase.getClass();
                // The call is enqueued on OkHttp's dispatcher, so run returns at once and
                // AstronomicalCallback receives the response or failure later on a background
                // thread.
                new OkHttpClient().newCall(new Request.Builder().url("https://api.nasa.gov/planetary/apod?api_key=YOUR_API_KEY").method("GET", null).build()).enqueue(new AstronomicalCallback(activityTodayAstronomicalBase));
                return;
            }
            case 4: {
                int i3 = ActivityWeatherDailyBase.DEFAULT_STYLE;
                ActivityWeatherDailyBase activityWeatherDailyBase = (ActivityWeatherDailyBase) obj;
                activityWeatherDailyBase.getClass();
                LayoutInflater from = LayoutInflater.from(activityWeatherDailyBase);
                // Pre-inflate item views into the shared pools
                for (int i4 = 0; i4 < 20; i4++) {
                    View inflate;
                    // Each of the twenty views goes into exactly one pool: item_1 into
                    // DailyDetailFragment's pool when the style can switch, otherwise item_2 into
                    // DailyHourlyFragment's; inflating with no parent leaves the layout params to
                    // whoever attaches them.
                    if (!activityWeatherDailyBase.isStyleSwitchable()) {
                        inflate = from.inflate(R.layout.base_layout_daliy_hourly_detail_item_2, null, false);
                        DailyHourlyFragment.recycledViews.add(inflate);
                    } else {
                        inflate = from.inflate(R.layout.base_layout_daliy_hourly_detail_item_1, null, false);
                        DailyDetailFragment.recycledViews.add(inflate);
                    }
                }
                return;
            }
            case 8:
                ((PicGlideHelper.PicGlideTarget) obj).owner.onDrawableLoaded(((PicGlideHelper.PicGlideTarget) obj).oldDrawable);
                return;
            default: {
                // Caps the value text so it and the unit share the row: a 300 px row with a 60 px
                // unit gives a 240 px limit. Widths are 0 before layout, so the limit is only
                // meaningful once the views have been laid out.
                BaseLayoutDaliyHourlyDetailItem1Binding baseLayoutDaliyHourlyDetailItem1Binding = ((DailyHourlyDetailAdapter.DetailViewHolder) obj).binding;
                baseLayoutDaliyHourlyDetailItem1Binding.tvValue.setMaxWidth(baseLayoutDaliyHourlyDetailItem1Binding.layoutValue.getWidth() - baseLayoutDaliyHourlyDetailItem1Binding.tvValueUnit.getWidth());
            }
        }
    }
}
