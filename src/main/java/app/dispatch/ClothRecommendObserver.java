/*
 * Observes a weather data manager and, for each non-null value, creates a cloth detail fragment
 * whose arguments carry that city's id. The fragment is then handed, with R.id.fragment_layout, to
 * an operation built on the activity's support FragmentManager.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherClothRecommendBase;

import calranor.ClothDetailFragment;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import weather.radar.R;

public final class ClothRecommendObserver implements Observer<Object> {
    public final ActivityWeatherClothRecommendBase activity;
    public ClothRecommendObserver(ActivityWeatherClothRecommendBase activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object data) {
        WeatherDataManager wm2 = (WeatherDataManager) data;
        ActivityWeatherClothRecommendBase act9 = activity;
        // Null values are ignored, so no fragment is created until data exists.
        if (wm2 == null) {
            return;
        }
        int cityId = wm2.settings.cityId;
        Bundle args = new Bundle();
        args.putInt("cityId", cityId);
        Fragment fragment = new ClothDetailFragment();
        fragment.setArguments(args);
        try {
            // Skipped once the activity is destroyed. Any error while building the operation is
            // printed rather than thrown, so a late LiveData update does not crash here.
            if (!act9.isDestroyed()) {
                FragmentManager fragmentManager = act9.getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.e(R.id.fragment_layout, fragment, null);
                transaction.g(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
