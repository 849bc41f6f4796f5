package app.dispatch;

import android.util.Log;

import app.datasource.DataSourceCard;
import app.weather.main.WeatherMainFragment;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment;
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.fenvaro.weather.view.widget.swipe.SwipeItemViewLayout;

/**
 * One object serves several callback interfaces. Each method casts target to the type its own
 * interface needs, so an instance is only correct for the callbacks its target supports.
 */
public final class CallbackAdapter implements ActivitySwitchDatasourceDetailBase.RetryCallback, net.fenvaro.android.xmlparser.widget.dialog.OnExitListener,
        SwipeItemViewLayout.ScrollViewListener, rd.d_2, DataSourceCard.RetryCallback, oe.a_2.a_3 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDropDown() {
        // Ignores kind and always treats target as WeatherMainFragment.
        ActivityWeatherManage.actionDropDownStart(((WeatherMainFragment) target).getActivity());
    }

    @Override
    public void onRetry() {
        switch (kind) {
            // The fragment types are crossed: kind 1 clicks the daily fragment's ow layout, and
            // any other kind clicks the hourly fragment's wb layout.
            case 1: {
                ((DailyDetailFragment) target).binding.owLayout.callOnClick();
            }
            break;
            default: {
                ((HourlyDetailFragment) target).binding.wbLayout.callOnClick();
            }
            break;
        }
    }

    @Override
    public void onExit() {
        ((ActivityWeatherMain) target).finish();
    }

    @Override
    public Object d(rd.v_2 p) {
        // Returns target no matter what argument is passed.
        return target;
    }

    @Override
    public void e(oe.b_2 event) {
        ud.c_2 outerThis = (ud.c_2) target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the event's value into b, cast to ud.a_2.
        outerThis.b.set((ud.a_2) event.get());
    }
}
