/*
 * Shows one day's conditions as a vertical RecyclerView list. initViews resolves the day as the
 * detail page does, by matching dailyId against cacheKey in the trimmed daily list of the city
 * given by city_id, then sets the time zone and creates the adapter. It then hands this fragment
 * to a DelayedActionRunnable on the shared scheduled executor and posts refreshTask to the
 * handler, which copies hourlyRows into the adapter. buildHourlyRows turns the day's or night's
 * conditions into adapter rows.
 */
package app.constellation;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CommonUtils;
import app.dispatch.DelayedActionRunnable;
import app.model2.DailyForecasts;
import app.util2.ThreadPools;
import app.weather.ListUtils;
import app.weather.WeatherDataUtils;

import com.fenvaro.weather.base.databinding.FragmentWeatherDailyItem2BaseBinding;
import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.weather.daily.HourlyAdapter;

public class DailyHourlyFragment extends BaseFragment<FragmentWeatherDailyItem2BaseBinding> {

    public DailyForecasts dailyItem;
    public String dailyId;
    public int cityId;

    public boolean animIcon;
    public SimpleDateFormat timeFormat;


    public static final ArrayList recycledViews = new ArrayList<>();
    /**
     * Created with the fragment, on the thread that constructs it; initViews posts refreshTask to
     * it.
     */
    public final Handler handler = new Handler();
    public HourlyAdapter hourlyAdapter;
    /**
     * Source list for refreshTask; the adapter receives whatever this holds when the task first
     * runs.
     */
    public final ArrayList hourlyRows = new ArrayList<>();

    public DailyHourlyFragment() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        if (dailyItem == null) {
            if (cityId == -1) {
                return;
            }
            WeatherDataManager city = WeatherDataManager2.findCityById(cityId);

            List<DailyForecasts> dailyForecasts = null;
            if (city != null) {
                dailyForecasts = city.getDailyForecasts();
                dailyForecasts = WeatherDataUtils.trimToLastDay((ArrayList<DailyForecasts>) dailyForecasts);
                WeatherDataUtils.reconvertPreviousEntry(WeatherDataUtils.buildTimeline(dailyForecasts, WeatherDataUtils.fromCurrentHour(city.getHourlyForecasts())));

                city.getAlerts();
            }


            if (city != null) {
                dailyForecasts = city.getDailyForecasts();
                dailyForecasts = WeatherDataUtils.trimToLastDay((ArrayList<DailyForecasts>) dailyForecasts);
            }

            if (!ListUtils.isEmpty(dailyForecasts)) {
                for (DailyForecasts item : dailyForecasts) {
                    // Only the matching day is kept; unlike the detail page, no isDay flag is read
                    // here.
                    if (item.cacheKey.equals(dailyId)) {
                        dailyItem = item;
                        break;
                    }
                }
            }

            if (dailyItem == null) {
                return;
            }
        }

        if (getActivity() == null) {
            return;
        }
        animIcon = ((ActivityWeatherDailyBase) getActivity()).isAnimIcon();
        ((ActivityWeatherDailyBase) getActivity()).switchStyle();
        if (WeatherDataManager2.getDataSource() != 3) {
            WeatherDataManager2.getDataSource();
        }

        timeFormat = CommonUtils.getTimeFormat();
        WeatherDataManager city = WeatherDataManager2.findCityById(dailyItem.locationId);
        if (city != null) {
            timeFormat.setTimeZone(city.settings.timeZone);
        }

        viewBinding.detailRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        hourlyAdapter = new HourlyAdapter(getContext());
        viewBinding.detailRv.setAdapter(hourlyAdapter);
        ThreadPools.getInstance().scheduledExecutor.execute(new DelayedActionRunnable(4, this));
        // refreshTask reads hourlyAdapter and timeFormat, so both are assigned above before it is
        // posted.
        handler.post(refreshTask);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            cityId = getArguments().getInt("city_id", -1);
            dailyId = getArguments().getString("dailyId", "");
        }
    }

    /**
     * Returns an empty list when no day is resolved, and night rows exist only for a day whose
     * isDay is true. The inner loop covers j from i to i + 1, so each group holds exactly one
     * condition: three conditions give three rows of one item each, every row pointing at
     * dailyItem.
     */
    public final ArrayList buildHourlyRows(boolean useDayForecasts) {
        ArrayList rows = new ArrayList();
        if (dailyItem == null) {
            return rows;
        }

        ArrayList items = useDayForecasts ? new ArrayList(dailyItem.forecasts)
                : dailyItem.isDay ? dailyItem.getNightForecasts() : new ArrayList();

        for (int i = 0; i < items.size(); i = i + 1) {
            ArrayList group = new ArrayList();
            for (int j = i; j < i + 1; j++) {
                if (j < items.size()) {
                    group.add(items.get(j));
                }
            }
            Context context = getContext();
            new WeakReference<>(context);
            HourlyAdapter.HourlyRow row = new HourlyAdapter.HourlyRow(0);
            row.dayInfo = dailyItem;
            row.details = group;
            rows.add(row);
        }
        return rows;
    }

    /**
     * Copies hourlyRows into the adapter and notifies the range from 0 to the row count. The
     * adapter's expanded flag stops a second copy, so rows added to hourlyRows later are not
     * shown by this task.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            // The fields are read into locals when the task runs, so it uses whatever adapter,
            // format and rows are in place at that moment.
            HourlyAdapter adapter = hourlyAdapter;
            SimpleDateFormat format = timeFormat;
            ArrayList rows = hourlyRows;

            // The adapter is filled only once
            if (!adapter.expanded) {
                adapter.dateFormat = format;
                adapter.items.clear();
                adapter.items.addAll(rows);
                adapter.notifyItemRangeInserted(0, adapter.items.size());
                adapter.expanded = true;
            }
        }
    };


}
