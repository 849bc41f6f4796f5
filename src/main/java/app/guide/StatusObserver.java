/*
 * Turns each locating status into the location step's text and animation, and on a final status
 * hands control back to the guide activity. The fragment's binding is read again on every change,
 * so view updates are skipped while the fragment has no view. The end-of-locating steps still run
 * in that case: clearing isBusy, and for status 3 marking saved cities. Status 3 starts the next
 * screen through a delayed post on the main looper, while status 4 starts it at once.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;
import com.fenvaro.weather.databinding.FragmentGuideLocationBinding;
import com.fenvaro.weather.ui.activity.launch_guide.ActivityLaunchGuideSetting;

import app.util2.ToastCompat;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import weather.radar.R;

/**
 * The setup guide's view of the locating state (WeatherLocatingHelper: 1 locating, 2 loading the
 * city's weather, 3 found, 4 failed), shown on the location step. Found: the main screen opens
 * 2.5 s later with LOCATION_SUCCESS; failed: a toast and the main screen with LOCATION_FAILED. Both
 * end the busy state that the permission grant set.
 */
public final class StatusObserver implements Observer<Integer> {
    public final ActivityLaunchGuideSetting activity;

    public StatusObserver(ActivityLaunchGuideSetting activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer status) {
        // LiveData can deliver null; switching on a null Integer would unbox it and throw, so it
        // is dropped here.
        if (status == null) {
            return;
        }
        FragmentGuideLocationBinding binding = activity.locationFragment.binding;
        switch (status) {
            case 1:
                if (binding != null) {
                    binding.tvLocationState.setText(R.string.locating);
                    binding.locatingAnimView.setVisibility(View.VISIBLE);
                    binding.locatingAnimView.setAnimation("location/locating.json");
                    binding.locatingAnimView.playAnimation();
                }
                break;
            case 2:
                if (binding != null) {
                    binding.tvLocationState.setText(R.string.Wech_updatingData);
                }
                break;
            case 3:
                if (binding != null) {
                    binding.tvLocationState.setText(R.string.co_locating_success);
                    binding.locatingAnimView.setAnimation("location/locating_success.json");
                    binding.locatingAnimView.playAnimation();
                }
                // The saved-cities flag is only ever set to true, and only when the city list
                // already holds a city; an empty list leaves it as it was.
                if (!WeatherDataManager2.getCityListCopy().isEmpty()) {
                    WeatherSettings.setHasSavedCities(true);
                }
                activity.isBusy = false;
                // The delay keeps the success text and animation set above on screen for 2.5 s
                // before actionStart runs; the posted lambda holds the activity until then.
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> activity.actionStart(ActivityLocationBase.LOCATION_SUCCESS), 2500L);
                break;
            case 4:
                // Failure never touches the binding, so the toast and the move to the next screen
                // happen even when the fragment has no view.
                activity.isBusy = false;
                ToastCompat.showToast(activity, activity.getString(R.string.locating_failed));
                activity.actionStart(ActivityLocationBase.LOCATION_FAILED);
                break;
            default:
                break;
        }
    }
}
