/*
 * Hourly forecast card. initViews creates a horizontal RecyclerView backed by
 * WeatherHourlyAdapter. setWeatherData takes at most the first 24 timeline entries, gives the
 * adapter hour and midnight formatters in the city's time zone, and computes curve points for the
 * temperature chart. It then replaces the adapter's items and refreshes it fully; an empty
 * timeline hides the title and list.
 */
package app.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CommonUtils;
import app.dispatch.Helpers;
import app.dispatch.MainClickListener;
import display.DensityUtils;
import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;
import app.main.impl.WeatherHourlyAdapter;
import app.timeline.LocationTime;
import app.util2.NightUtils;
import app.util2.UnitFormatter;
import app.weather.ListUtils;

import com.fenvaro.weather.databinding.LayoutMainHolderHourlyBinding;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HourlyHolder extends BaseHolder<LayoutMainHolderHourlyBinding> {
    /**
     * Created in initViews; setWeatherData dereferences it, so initViews must run first.
     */
    public WeatherHourlyAdapter hourlyAdapter;
    /**
     * Rebuilt on each non-empty bind and set to the city's time zone, so labels follow the city
     * rather than the device; dateFormat is handed to the adapter for midnight labels.
     */
    public SimpleDateFormat dateFormat, timeFormat;
    public boolean selectable;
    /** The chosen hour; -1 is none. */
    public int currentPosition;
    public RecyclerView.Adapter<?> from;

    public HourlyHolder(@NonNull View itemView) {
        super(itemView, 0);
    }

    @Override
    public void initViews() {

        binding.layoutHourly.getLayoutTransition().setAnimateParentHierarchy(false);
        View view = itemView;
        hourlyAdapter = new WeatherHourlyAdapter(view.getContext());
        binding.hourlyRv.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        binding.hourlyRv.setAdapter(hourlyAdapter);
        binding.viewMore.setOnClickListener(new MainClickListener(18, this));
        if (NightUtils.isRtl(view.getContext())) {
            binding.ivMore.setRotation(180);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void setWeatherData(CityWeatherData cityWeatherData) {
        if (cityWeatherData == null) return;
        WeatherDataManager manager = cityWeatherData.getWeatherData();
        if (manager == null) return;
        this.cityData = cityWeatherData;
        // Hours are read from the timeline field.
        List<LocationTime> hourlyForecastsList = cityWeatherData.timeline;
        if (!ListUtils.isEmpty(hourlyForecastsList)) {
            // This is a static field, so 0.25 applies to every TrendLineChartView in the process,
            // not only this card.
            TrendLineChartView.smoothFactor = 0.25f;
            dateFormat = CommonUtils.createDateFormat();
            timeFormat = CommonUtils.getTimeFormat();
            timeFormat.setTimeZone(manager.settings.timeZone);
            dateFormat.setTimeZone(manager.settings.timeZone);
            // For example, a 48-entry timeline is cut to entries 0 through 23, and a 10-entry one
            // is kept whole.
            if (hourlyForecastsList.size() > 24) {
                hourlyForecastsList = hourlyForecastsList.subList(0, 24);
            }
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.layoutHourly.setVisibility(View.VISIBLE);
            ArrayList<Integer> temperatureList = new ArrayList<>();
            for (int i = 0; i < hourlyForecastsList.size(); i++) {
                temperatureList.add(UnitFormatter.toDisplayTemperature(hourlyForecastsList.get(i).forecast.temperature));
            }
            WeatherHourlyAdapter adapter = hourlyAdapter;
            adapter.setHourFormat(timeFormat);
            adapter.setMidnightFormat(dateFormat);
            // Chart points for the temperature curve
            ArrayList<Number> chartValues = new ArrayList<>();
            for (LocationTime locationTime : hourlyForecastsList) {
                // Points use the raw forecast temperature, not the value passed through
                // toDisplayTemperature.
                chartValues.add((float) locationTime.forecast.temperature);
            }
            // Sizes are converted from dp so the curve scales with screen density; the last two
            // arguments span the whole float range.
            adapter.setPoints(Helpers.toCurvePoints(chartValues, (int) DensityUtils.dpToPx(70f), (int) DensityUtils.dpToPx(100f),
                    DensityUtils.dpToPx(20f), DensityUtils.dpToPx(10f), -Float.MAX_VALUE, Float.MAX_VALUE));
            // Clearing before adding means no hours from the previous city remain;
            // notifyDataSetChanged then rebinds every row.
            adapter.getItems().clear();
            adapter.getItems().addAll(hourlyForecastsList);
            adapter.notifyDataSetChanged();
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.layoutHourly.setVisibility(View.GONE);
        }
    }

}
