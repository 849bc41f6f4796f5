/*
 * Shows one hourly forecast: a header with icon, temperature and summary, plus a list of condition
 * rows. The forecast is either set directly by the pager adapter or, when that field is null,
 * looked up by the "hourlyId" argument in the data from WeatherLiveHolder.weatherData. The header
 * is bound as soon as the item is known. The condition rows are built in onResume only if the item
 * is set by then.
 */
package app.weather.hourly;

import android.os.BaseBundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.livedata2.WeatherLiveHolder;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.util2.UnitFormatter;

import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.databinding.FragmentHourlyDetailBinding;
import com.fenvaro.weather.databinding.ItemWeatherConditionsListViewBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

public class HourlyDetailFragment extends BaseFragment<FragmentHourlyDetailBinding> {

    public HourlyForecasts hourlyItem;

    @Override
    public final void initViews() {
        if (hourlyItem != null) {
            bindHeader();
            return;
        }
        BaseBundle bundle = getArguments();
        if (bundle == null) return;
        String hourlyId = bundle.getString("hourlyId");
        // The observer is registered against this fragment's lifecycle and acts on the first
        // non-null value only.
        WeatherLiveHolder.weatherData.e(this, new Observer<WeatherDataManager>() {
            @Override
            public void onChanged(WeatherDataManager wd) {
                if (wd == null) return;
                // If no cacheKey matches, hourlyItem stays null and bindHeader does nothing.
                for (HourlyForecasts item : wd.getHourlyForecasts()) {
                    if (item.cacheKey.equals(hourlyId)) {
                        hourlyItem = item;
                        break;
                    }
                }
                bindHeader();
                // Inside the anonymous class, this is the Observer itself, not the fragment.
                WeatherLiveHolder.weatherData.i(this);
            }
        });
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (hourlyItem == null) return;
        // Rows already added on an earlier resume are kept, which prevents duplicates each time
        // the fragment comes back.
        if (viewBinding.divConditionList.getChildCount() > 0) return;
        long start = System.currentTimeMillis();

        // The loop walks a snapshot copy of validItems.
        for (ForecastCondition item : new ArrayList<>(hourlyItem.validItems)) {
            ItemWeatherConditionsListViewBinding binding = ItemWeatherConditionsListViewBinding.inflate(getLayoutInflater(), null, false);
            binding.ivDataIcon.setImageResource(item.primaryValue);
            binding.tvTitle.setText(item.secondaryValue);
            binding.tvValue.setText(UnitFormatter.formatValue(item));
            viewBinding.divConditionList.addView(binding.getRoot());
        }
        viewBinding.divConditionList.scheduleLayoutAnimation();
        // Logs how many milliseconds building the rows took.
        Log.i("dev-hour-list-time", "" + (System.currentTimeMillis() - start));
    }

    public final void bindHeader() {
        if (hourlyItem == null) return;
        viewBinding.ivIcon.showWeatherIcon(hourlyItem.weatherCode, hourlyItem.iconRes);
        viewBinding.tvTemp.setText(UnitFormatter.formatTemperatureDegrees(hourlyItem.temperature));
        viewBinding.tvWeatherDesc.setText(hourlyItem.summary);
    }
}
