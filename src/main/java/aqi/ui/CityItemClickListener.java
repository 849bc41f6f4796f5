/*
 * Handles row taps for two adapters and picks its behavior by kind. Kind 0 treats holder and data
 * as a city row and a CityData, reports the city id to every listener in ListenerRegistry, then
 * pops the presenter fragment's parent back stack. Any other kind treats them as a daily forecast
 * row and a DailyForecasts. It then either calls the adapter's retry callback or opens the daily
 * activity with the forecast's cache key.
 */
package aqi.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aqi.CitiesAdapterCallback;
import app.main.impl.DailyForecastAdapter;
import app.model2.CityData;
import app.model2.DailyForecasts;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily;

import event.AqiListener;
import event.ListenerRegistry;

public final class CityItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object data;

    public final int kind;

    /**
     * holder and data are untyped, so kind must match their real classes or the casts in onClick
     * throw ClassCastException.
     */
    public CityItemClickListener(RecyclerView.ViewHolder holder, Object data, int kind) {
        this.holder = holder;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                CityAqiAdapter.CityViewHolder cityViewHolder = (CityAqiAdapter.CityViewHolder) holder;
                final CitiesAdapterCallback citiesAdapterCallback = cityViewHolder.getAdapter().presenter;
                CityData cityData = (CityData) data;
                // 通知所有监听者选中的城市，然后返回上一页
                for (AqiListener listener : ListenerRegistry.listeners) {
                    listener.onCitySelected(cityData.cityId);
                }
                // Runs only after every registered listener has been told the selected city id.
                FragmentManager fragmentManager = citiesAdapterCallback.fragment.getParentFragmentManager();
                fragmentManager.popBackStack();
                break;
            }

            default: {
                DailyForecastAdapter.DailyViewHolder dailyViewHolder = (DailyForecastAdapter.DailyViewHolder) holder;
                final ActivitySwitchDatasourceDetailBase.RetryCallback datasourceListener = ((DailyForecastAdapter) dailyViewHolder.getBindingAdapter()).datasourceListener;
                // A retry callback, when set, takes precedence; the daily activity opens only when
                // the adapter has none.
                if (datasourceListener != null) {
                    datasourceListener.onRetry();
                }
                else {
                    ActivityWeatherDaily.startAction(dailyViewHolder.itemView.getContext(), ((DailyForecasts) data).cacheKey);
                }
                break;
            }
        }
    }
}
