package emptycity;

import app.model2.CityInfo2;

import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

/**
 * The empty-city tips view's side of its jobs: it receives the hot-city list (SwitchRunnable kind
 * 3 fills the grid) and the answer to a hot-city request, which it hands to the view's click
 * listener: true once the city is in, false when the request failed or was cancelled.
 */
public final class CityTipsCallback implements WeatherDataManager2.RequestListener {
    public final EmptyCityTipsView tipsView;

    public CityTipsCallback(EmptyCityTipsView tipsView) {
        this.tipsView = tipsView;
    }

    public void onTipsAction(boolean add) {
        EmptyCityTipsView.EmptyCityClickListener listener = tipsView.clickListener;
        if (listener != null) {
            listener.onTipsAction(add);
        }
    }

    @Override
    public void onSucceed(CityInfo2 city, WeatherDataManager manager) {
        onTipsAction(true);
    }

    @Override
    public void onFailed(CityInfo2 city) {
        onTipsAction(false);
    }

    @Override
    public void onCancel(CityInfo2 city) {
        onTipsAction(false);
    }
}
