/*
 * Daily forecast card. initViews builds a horizontal RecyclerView with a DailyForecastAdapter and
 * wires the "more" button. setWeatherData pushes the city's daily list and settings into that
 * adapter, or hides the section when the list is empty. initViews must run first, because
 * setWeatherData uses the adapter it creates.
 */
package app.holder;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ClickDispatcher2;
import app.main.base.BaseHolder;
import app.main.data.CityWeatherData;
import app.main.impl.DailyForecastAdapter;
import app.model2.DailyForecasts;
import app.util2.NightUtils;
import app.weather.ListUtils;

import com.fenvaro.weather.databinding.LayoutMainHolderDailyBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.List;

public class DailyHolder extends BaseHolder<LayoutMainHolderDailyBinding> {
    /**
     * Created in initViews; it is null until then.
     */
    public DailyForecastAdapter dailyAdapter;

    public DailyHolder(@NonNull View itemView) {
        super(itemView);

    }

    @Override
    public void initViews() {
        // The layout must have a LayoutTransition, or this throws NullPointerException. Turning
        // off parent-hierarchy animation keeps the visibility toggles below from animating
        // enclosing layouts.
        binding.layoutDaily.getLayoutTransition().setAnimateParentHierarchy(false);
        View view = itemView;
        dailyAdapter = new DailyForecastAdapter(view.getContext());
        binding.dailyRv.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        binding.dailyRv.setAdapter(dailyAdapter);
        binding.viewMore.setOnClickListener(new ClickDispatcher2(16, this));
        if (NightUtils.isRtl(view.getContext())) {
            binding.ivMore.setRotation(180);
        }

    }

    @Override
    public void setWeatherData(CityWeatherData cityWeatherData) {
        // A null city or manager returns before cityData changes, leaving the card's previous
        // content.
        if (cityWeatherData == null) return;
        WeatherDataManager manager = cityWeatherData.getWeatherData();
        if (manager == null) return;
        Log.d("setWeatherData: ", manager.settings.cityId + " ");
        this.cityData = cityWeatherData;
        List<DailyForecasts> dailyForecastsList = cityWeatherData.getDaily();
        // An empty list hides the section and its title.
        if (!ListUtils.isEmpty(dailyForecastsList)) {
            // Settings go along with the list so the adapter formats items for this city.
            dailyAdapter.updateData(manager.settings, dailyForecastsList);
            binding.layoutDaily.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDaily.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
        }

    }

}
