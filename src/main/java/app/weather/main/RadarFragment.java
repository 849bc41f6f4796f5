/*
 * Shows the radar map for the current city in fullscreen and keeps it in step with city changes.
 * Three paths call loadRadarMap: a weather update event, the fragment being shown again after the
 * selected city changed, and onResume after an update. loadRadarMap caches the city it showed in
 * weatherInfo and its id in currentCityId. Those two fields decide whether a later call looks the
 * city up again. The fullscreen window flag is set while the fragment is visible and cleared when
 * it is hidden.
 */
package app.weather.main;

import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.databinding.FragmentRadarBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import radar.AlertAnimator;
import views.RadarViewController;
import app.util2.WeatherSettings;

public class RadarFragment extends BaseFragment<FragmentRadarBinding> {

    /**
     * The last city passed to the radar controller; null until a lookup succeeds.
     */
    public WeatherDataManager weatherInfo;
    /**
     * Set once an update event has triggered a load; from then on every onResume reloads the map.
     */
    public boolean pendingLoad;
    /**
     * Id of the city last shown; starts at 0, so the first comparison with the current setting
     * usually triggers a lookup.
     */
    public int currentCityId;

    @Override
    public final void initViews() {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WeatherDataManager2.updateState.e(this,
                new Observer<WeatherDataManager2.UpdateEvent>() {
                    @Override
                    public final void onChanged(WeatherDataManager2.UpdateEvent updateEvent) {
                        // Events with type -1 are ignored; any other type reloads the map and arms
                        // the reload on resume.
                        if (updateEvent.type != -1) {
                            WeatherDataManager2.updateState.i(this);
                            loadRadarMap();
                            pendingLoad = true;
                        }
                    }
                });
    }

    @Override
    public final void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        try {
            // On hide, restores the normal window so other screens are not left fullscreen, and
            // also drops the no-limits layout flag.
            if (isHidden) {
                if (getActivity() != null) {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getActivity().getWindow().setAttributes(attrs);
                    // Also clear the no-limits layout flag if set
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
            } else {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Reloads only when the selected city differs from the one last drawn, e.g.
                // currentCityId 4 and setting 7 triggers a reload.
                if (currentCityId != WeatherSettings.getCurrentCityId()) {
                    loadRadarMap();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is only set by an update event and never reset, so every resume after the first
        // update reloads.
        if (pendingLoad) {
            loadRadarMap();
        }
    }

    @Override
    public final void initData() { }

    public final void loadRadarMap() {
        // The controller is a shared static instance, so it is attached to this fragment's layout
        // and lifecycle on each load.
        RadarViewController radarViewController = AlertAnimator.RADAR_MAP;
        radarViewController.attach(viewBinding.radarLayout, getLifecycle());
        // A new lookup is needed when nothing is cached or the selected city changed. If the
        // lookup returns null, nothing is shown and the cache stays as it was.
        if (weatherInfo==null || WeatherSettings.getCurrentCityId()!=currentCityId){
            WeatherDataManager city = WeatherDataManager2.findCityById(WeatherSettings.getCurrentCityId());
            if (city!=null){
                radarViewController.show(viewBinding.radarLayout, city.settings.cityId);
                weatherInfo=city;
            }
        }else {
            radarViewController.show(viewBinding.radarLayout, weatherInfo.settings.cityId);
        }
        // Keeps currentCityId in step with the cache, so the next comparison sees the city
        // actually shown.
        if (weatherInfo!=null){
            currentCityId=weatherInfo.settings.cityId;
        }
    }
}
