package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.databinding.BaseLayoutDaliyHourlyDetailItem1Binding;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.base.ui.activity.AstronomicalCallback;
import com.fenvaro.weather.base.ui.activity.LocationCountryComparator;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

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
 * Shared task body; kind selects the work and the expected type of target.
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
        Object localeManager = null;
        Object obj = target;
        switch (kind) {
            case 0: {
                int i = ActivityCitiesSearchBase.IS_ADD_NEW_LOCATION;
                ActivityCitiesSearchBase activityCitiesSearchBase = (ActivityCitiesSearchBase) obj;
                activityCitiesSearchBase.getClass();
                // Cities are sorted by country comparator before the UI-thread callback uses the
                // list.
                activityCitiesSearchBase.allCities = WeatherDataManager2.CityLookup.getTopCities();
                Collections.sort(activityCitiesSearchBase.allCities, new LocationCountryComparator());
                activityCitiesSearchBase.runOnUiThread(new SwitchRunnable2(0, activityCitiesSearchBase));
                return;
            }
            case 1:
                ((ActivityConstellationBase) obj).contentHelper.refresh();
                return;
            case 2:
                int i2 = ActivityJmaReportBase.PLACEHOLDER;
                ActivityJmaReportBase activityJmaReport = (ActivityJmaReportBase) obj;
                ((ActivityJmaReportBaseBinding) activityJmaReport.viewBinding).reportLayout.setVisibility(0);
                return;
            case 3: {
                ApodInfo apodInfo = ActivityTodayAstronomicalBase.cachedAstronomicalData;
                ActivityTodayAstronomicalBase activityTodayAstronomicalBase = (ActivityTodayAstronomicalBase) obj;
                activityTodayAstronomicalBase.getClass();
                // The request runs asynchronously; the callback receives the activity, not this
                // runnable.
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
            case 5: {
                // Only on API 33 and above; the helper service component serves as a marker that
                // stored locales were already applied once.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = (Context) obj;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        n0.g_2 locales;
                        findLocales:
                        {
                            // Locales are taken from the first live delegate context that offers a
                            // locale service, else the cached value, else the empty list.
                            if (n0.a_2.a()) {
                                Iterator<WeakReference<androidx.appcompat.app.h_2>> it = androidx.appcompat.app.h_2.g.iterator();
                                while (true) {
                                    u.h_2.a_2 iterator = (u.h_2.a_2) it;
                                    if (iterator.hasNext()) {
                                        androidx.appcompat.app.h_2 delegate = (androidx.appcompat.app.h_2) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = delegate.f();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    }
                                    if (localeManager != null) {
                                        LocaleList localeList = androidx.appcompat.app.h_2.b_2.a(localeManager);
                                        locales = new n0.g_2(new n0.i_2(localeList));
                                        break findLocales;
                                    }
                                    break;
                                }
                                locales = n0.g_2.b;
                            } else {
                                locales = androidx.appcompat.app.h_2.c;
                                if (locales == null) {
                                    locales = n0.g_2.b;
                                }
                            }
                        }
                        // Nothing set yet: apply the locales stored by the app
                        if (locales.a.a.isEmpty()) {
                            String storedLocales = androidx.appcompat.app.y_2.b(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                androidx.appcompat.app.h_2.b_2.b(systemService, androidx.appcompat.app.h_2.a_2.a(storedLocales));
                            }
                        }
                        // Enabling the marker component skips this whole block on later runs.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every run, including below API 33.
                androidx.appcompat.app.h_2.f = true;
                return;
            }
            case 6: {
                Fragment fragment = (Fragment) obj;
                fragment.S.e.b(fragment.d);
                fragment.d = null;
                return;
            }
            case 7:
                ((com.google.android.material.timepicker.c_2) obj).i();
                return;
            case 8:
                ((PicGlideHelper.PicGlideTarget) obj).owner.applyDrawable(((PicGlideHelper.PicGlideTarget) obj).oldDrawable);
                return;
            default: {
                BaseLayoutDaliyHourlyDetailItem1Binding baseLayoutDaliyHourlyDetailItem1Binding = ((DailyHourlyDetailAdapter.DetailViewHolder) obj).binding;
                // The value text may use the row width minus the unit width, so the unit stays
                // visible; it must run after layout or both widths are 0.
                baseLayoutDaliyHourlyDetailItem1Binding.tvValue.setMaxWidth(baseLayoutDaliyHourlyDetailItem1Binding.layoutValue.getWidth() - baseLayoutDaliyHourlyDetailItem1Binding.tvValueUnit.getWidth());
            }
        }
    }
}
