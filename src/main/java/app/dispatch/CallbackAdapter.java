package app.dispatch;

import app.weather.main.WeatherMainFragment;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment;
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.fenvaro.weather.view.widget.swipe.SwipeItemViewLayout;

/**
 * One object serves several callback interfaces. Each method casts target to the type its own
 * interface needs, so an instance is only correct for the callbacks its target supports. The
 * Firebase components' own callbacks run inside those libraries.
 */
public final class CallbackAdapter implements ActivitySwitchDatasourceDetailBase.RetryCallback, net.fenvaro.android.xmlparser.widget.dialog.OnExitListener,
        SwipeItemViewLayout.ScrollViewListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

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
}
