package app.vip.billing;

import android.view.View;

import app.holder.CurrentWeatherHolder;

import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent;
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;

import navigation.ActivityStarter;

/**
 * kind 0 updates the billing selection; any other kind opens the screen of the tapped current-weather item.
 */
public final class WeatherClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final int position;

    public WeatherClickListener(int position, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((VipBillingFragment) this.payload).updateSelection(this.position);
                break;
            default:
                CurrentWeatherHolder holder = (CurrentWeatherHolder) payload;
                View view = holder.itemView;
                // A negative position opens the current-weather screen; otherwise the trend screen
                // opens at that chart (0 feels like, 1 wind, 2 precipitation, 3 visibility).
                if (position < 0) {
                    ActivityStarter.start(view.getContext(), ActivityWeatherCurrent.class);
                } else {
                    ActivityWeatherTrend.actionStart(view.getContext(), position);
                }
                break;
        }
    }
}
