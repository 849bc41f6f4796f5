/*
 * Holds process-wide static references to two application objects, a context and a
 * WeatherDataSource, and fans out city-change events. dispatchCityChange walks
 * ListenerRegistry.listeners in order and calls onDataChanged with the same index on each
 * listener, synchronously on the calling thread.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdLoadCallback;
import app.model2.CityData;
import app.model2.CurrentConditions;
import event.AqiListener;
import event.ListenerRegistry;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import java.util.List;

public final class AirDataRepository {
    public static ApplicationWeatherBase primaryApp;
    public static ApplicationWeatherBase secondaryApp;
    /** The application's air-quality data, set when it starts. */
    public static WeatherDataSource listener;
    public static Context context;

    public interface WeatherDataSource {
        CurrentConditions getAirQualityData(int i);

        int getCitiesCount();

        List<CityData> getCitiesList();

        CityData getCityData(int i);

        boolean isAqiNativeAd();

        boolean isLightDay(int i);

        View loadAd(Activity activity, FrameLayout frameLayout, AdLoadCallback callback);

        void onRefreshingData(int i);

        void releaseAd(View view);
    }

    /**
     * Passes i unchanged to every registered listener; with an empty registry nothing happens.
     */
    public static void dispatchCityChange(int i) {
        for (AqiListener update : ListenerRegistry.listeners) {
            update.onDataChanged(i);
        }
    }
}
