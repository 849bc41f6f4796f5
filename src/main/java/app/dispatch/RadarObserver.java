/*
 * An Observer whose behavior is fixed by type. Type 0 treats the target as the windy radar
 * activity and shows the radar either for the emitted city or, when the value is null, for the
 * city stored as current in settings. Any other type treats the target as a View and swaps its
 * background for the emitted drawable. The target is held as a KeyEvent.Callback, which activities
 * and views both implement, and is cast in onChanged, so the type has to match the target's class
 * or the cast throws ClassCastException.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase2;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import radar.AlertAnimator;
import app.util2.WeatherSettings;

import weather.radar.R;

/**
 * Observer that either shows the windy radar for a city (type 0) or swaps a view's background.
 */
public final class RadarObserver implements Observer {
    public final int type;
    public final KeyEvent.Callback target;

    public RadarObserver(KeyEvent.Callback subject, int type) {
        this.type = type;
        this.target = subject;
    }

    @Override
    public final void onChanged(Object o) {
        KeyEvent.Callback callback = target;
        switch (type) {
            case 0: {
                WeatherDataManager cloudAccessor = (WeatherDataManager) o;
                int i = ActivityWeatherWindyRadarBase2.DEFAULT_MODE;
                // getClass throws NullPointerException when the target is null.
                ActivityWeatherWindyRadarBase2 thiz = (ActivityWeatherWindyRadarBase2) callback;
                thiz.getClass();
                if (cloudAccessor == null) {
                    WeatherDataManager manager =
                            WeatherDataManager2.findCityById(WeatherSettings.getCurrentCityId());
                    // When the current city id matches no city, the radar is left as it was.
                    if (manager != null) {
                        AlertAnimator.WINDY_RADAR.show(
                                ((ActivityWeatherRadarBaseBinding) thiz.viewBinding).radarLayout,
                                manager.settings.cityId);
                    }
                } else {
                    AlertAnimator.WINDY_RADAR.show(
                                ((ActivityWeatherRadarBaseBinding) thiz.viewBinding).radarLayout,
                                cloudAccessor.settings.cityId);
                }
            }
            break;
            default: {
                Drawable d = (Drawable) o;
                View thiz = (View) callback;
                Drawable old = thiz.getBackground();
                // A null drawable resets the background to the main_bg_color resource.
                if (d != null) {
                    // With no previous background there is nothing to fade from, so the new one is
                    // set at once.
                    if (old != null) {
                        // Cross-fade from the old background to the new one.
                        TransitionDrawable drawable =
                                new TransitionDrawable(new Drawable[]{old, d});
                        thiz.setBackground(drawable);
                        // The fade lasts 500 ms. The TransitionDrawable stays as the background,
                        // so the next change uses it as the old layer and nests it.
                        drawable.startTransition(500);
                    } else {
                        thiz.setBackground(d);
                    }
                } else {
                    thiz.setBackgroundResource(R.color.main_bg_color);
                }
            }
        }
    }
}
