/*
 * Supplies four callbacks, each for its own host type. Scroll changes on the always-ready screen
 * redraw its three seek bars, and a data-source retry clicks the fragment's owLayout. A permission
 * result either starts locating or calls showGotoSetting, and inset handling pads the moon-phase
 * screen around the system bars. Only the method matching the host's type may be invoked, because
 * each one casts host unconditionally.
 */
package app.dispatch;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.ui.activity.launch_guide.ActivityLaunchGuideSetting;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import app.location.WeatherLocatingHelper;

import java.util.Map;
import java.util.Objects;

// Callback bodies for several unrelated hosts; each method casts host to the type it serves. The
// Firebase components' own callbacks (analytics connector, tasks) run inside those libraries.
public final class WeatherUiCallbacks implements NestedScrollView.OnScrollChangeListener, ActivitySwitchDatasourceDetailBase.RetryCallback,
        ActivityResultCallback, OnApplyWindowInsetsListener {
    public final Object host;

    public WeatherUiCallbacks(Object host) {
        this.host = host;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The seek bars are invalidated on every scroll change so they redraw for the new scroll
        // position.
        ActivityAlwaysReadyBase activityAlwaysReadyBase = (ActivityAlwaysReadyBase) host;
        ((ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.viewBinding).seekBarUmbrella.invalidate();
        ((ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.viewBinding).seekBarCoat.invalidate();
        ((ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.viewBinding).seekBarSunscreen.invalidate();
    }

    /**
     * Retry reuses whatever click handling owLayout has instead of repeating that logic here.
     */
    @Override
    public void onRetry() {
        ((com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment)host).binding.owLayout.callOnClick();
    }

    @Override
    public void onActivityResult(Object o) {
        // The map pairs each requested permission name with whether it was granted.
        Map<String, Boolean> result = (Map)o;
        ActivityLaunchGuideSetting activityLaunchGuideSetting = (ActivityLaunchGuideSetting) host;
        Objects.requireNonNull(activityLaunchGuideSetting);
        String permission = "android.permission.ACCESS_FINE_LOCATION";
        // A missing fine-location entry stays null and counts as not granted; for coarse location,
        // Boolean.TRUE.equals gives the same result.
        Boolean permissionIsGranted = result.get(permission);
        String permission2 = "android.permission.ACCESS_COARSE_LOCATION";
        boolean permission2IsGranted = Boolean.TRUE.equals(result.get(permission2));
        // Either location permission is enough to start locating and mark the activity busy; with
        // neither, showGotoSetting is called.
        if (permissionIsGranted != null && permissionIsGranted) {
            androidx.lifecycle.h0_2<Integer> status = WeatherDataManager2.DataStatusHolder.status;
            WeatherLocatingHelper.startLocating();
            activityLaunchGuideSetting.isBusy = true;
        } else if (permission2IsGranted) {
            androidx.lifecycle.h0_2<Integer> status = WeatherDataManager2.DataStatusHolder.status;
            WeatherLocatingHelper.startLocating();
            activityLaunchGuideSetting.isBusy = true;
        } else {
            activityLaunchGuideSetting.showGotoSetting();
        }
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        MoonPhaseActivity activity = (MoonPhaseActivity) host;
        Objects.requireNonNull(activity);
        // The system bars: status, navigation and caption bars together.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Side and bottom bar insets become view padding, while the top inset goes to the title
        // bar's margin instead. For example, a 24 px status bar gives the title bar a 24 px top
        // margin and the view no top padding.
        view.setPadding(bars.left, 0, bars.right, bars.bottom);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.binding.titleBar.getLayoutParams();
        layoutParams.setMargins(0, bars.top, 0, 0);
        activity.binding.titleBar.setLayoutParams(layoutParams);
        // The insets are returned as received, not consumed.
        return insets;
    }

}
