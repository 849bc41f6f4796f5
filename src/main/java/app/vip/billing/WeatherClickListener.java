package app.vip.billing;

import android.view.View;

import app.holder.CurrentWeatherHolder;

import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent;

import navigation.ActivityLauncher;

/**
 * kind 0 updates the billing selection; any other kind opens weather for the holder's city.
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
                // A negative position opens the current-weather screen with no city; otherwise the
                // position is passed along as the city.
                if (position < 0) {
                    ActivityLauncher.startActivity(view.getContext(), ActivityWeatherCurrent.class);
                } else {
                    ActivityLauncher.startWithCity(view.getContext(), position);
                }
                break;
        }
    }
}
