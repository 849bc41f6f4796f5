package app.dispatch;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.ui.activity.launch_guide.ActivityLaunchGuideSetting;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import app.location.WeatherLocatingHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Callback bodies for several unrelated hosts; each method casts host to the type it serves.
public final class WeatherUiCallbacks implements NestedScrollView.d_2, ActivitySwitchDatasourceDetailBase.RetryCallback, f.a_2, r0.u_2, s9.b_2.a_2, oe.a_2.a_3 {
    /**
     * Target of every callback; its runtime type must match whichever interface method is invoked,
     * or the cast in that method throws ClassCastException.
     */
    public final Object host;

    public WeatherUiCallbacks(Object host) {
        this.host = host;
    }

    /**
     * Scroll callback: refreshes all three always-ready seek bars so they follow the scrolled
     * content.
     */
    @Override
    public void a(NestedScrollView nestedScrollView) {
        ActivityAlwaysReadyBase activityAlwaysReadyBase = (ActivityAlwaysReadyBase) host;
        ((ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.viewBinding).seekBarUmbrella.f();
        ((ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.viewBinding).seekBarCoat.f();
        ((ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.viewBinding).seekBarSunscreen.f();
    }

    /**
     * Retry replays a click on owLayout, so it reruns exactly what that view's click handler does.
     */
    @Override
    public void onRetry() {
        ((com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment)host).binding.owLayout.callOnClick();
    }

    /**
     * Location permission result, keyed by permission name; a missing key counts as not granted.
     */
    @Override
    public void c(Object o) {
        Map<String, Boolean> result = (Map)o;
        ActivityLaunchGuideSetting activityLaunchGuideSetting = (ActivityLaunchGuideSetting) host;
        Objects.requireNonNull(activityLaunchGuideSetting);
        String permission = "android.permission.ACCESS_FINE_LOCATION";
        Boolean permissionIsGranted = result.get(permission);
        String permission2 = "android.permission.ACCESS_COARSE_LOCATION";
        boolean permission2IsGranted = Boolean.TRUE.equals(result.get(permission2));
        // Fine location wins; coarse alone still starts locating, and only when both are denied
        // does the user get sent to settings.
        if (permissionIsGranted != null && permissionIsGranted) {
            androidx.lifecycle.h0_2<Integer> status = WeatherDataManager2.DataStatusHolder.status;
            WeatherLocatingHelper.startLocating();
            // Marks the guide screen busy while a locating request is in progress.
            activityLaunchGuideSetting.isBusy = true;
        } else if (permission2IsGranted) {
            androidx.lifecycle.h0_2<Integer> status = WeatherDataManager2.DataStatusHolder.status;
            WeatherLocatingHelper.startLocating();
            activityLaunchGuideSetting.isBusy = true;
        } else {
            activityLaunchGuideSetting.showGotoSetting();
        }
    }


    /**
     * Runs once the analytics connector provider resolves; registers a listener under origin
     * "clx", falling back to "crash".
     */
    @Override
    public void e(oe.b_2 provider) {
        td.a_2 crashlyticsInitializer = (td.a_2) host;
        Objects.requireNonNull(crashlyticsInitializer);
        ud.e_2 logger = ud.e_2.a;
        logger.b("AnalyticsConnector now available.");
        od.a_2 analyticsConnector = (od.a_2) provider.get();
        bm.o_2 eventLogger = new bm.o_2(analyticsConnector);
        com.google.android.gms.internal.measurement.c0_2 listener = new com.google.android.gms.internal.measurement.c0_2();
        a6.i_2 handle = analyticsConnector.b("clx", listener);
        // A null handle from "clx" means registration failed, so the older "crash" origin is tried
        // before giving up.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = analyticsConnector.b("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Only with a registered handle are the receiver and blocking logger built and wired in.
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.");
            vd.d_2 receiver = new vd.d_2();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            vd.c_2 blockingLogger = new vd.c_2();
            blockingLogger.a = new Object();
            blockingLogger.b = eventLogger;
            blockingLogger.c = timeUnit;
            // Locked on the initializer so the pending entries in c are drained into the receiver
            // and the fields are swapped in one step; an entry added during the swap cannot be
            // lost.
            synchronized (crashlyticsInitializer) {
                Iterator<wd.a_2> it = ((ArrayList<wd.a_2>) crashlyticsInitializer.c).iterator();
                while (it.hasNext()) {
                    receiver.a(it.next());
                }
                listener.a = receiver;
                listener.b = blockingLogger;
                crashlyticsInitializer.b = receiver;
                crashlyticsInitializer.a = blockingLogger;
            }
        } else {
            // Both origins returned null, which the log text treats as a listener already being
            // registered.
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public Object execute() {
        ((q9.o_2) host).i.b();
        return null;
    }

    /**
     * Edge-to-edge insets: side and bottom bars pad the view, and the top bar height becomes the
     * title bar's top margin so it sits below the status bar.
     */
    @Override
    public r0.b1_2 f(View view, r0.b1_2 insets) {
        MoonPhaseActivity activity = (MoonPhaseActivity) host;
        Objects.requireNonNull(activity);
        // Type mask 7 selects the combined bar insets; a, b, c and d are read as left, top, right
        // and bottom.
        j0.b_2 bars = insets.a.f(7);
        view.setPadding(bars.a, 0, bars.c, bars.d);
        ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2) activity.binding.titleBar.getLayoutParams();
        layoutParams.setMargins(0, bars.b, 0, 0);
        activity.binding.titleBar.setLayoutParams(layoutParams);
        // Returned unconsumed so child views still receive the insets.
        return insets;
    }

}
