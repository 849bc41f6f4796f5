/*
 * Opens the moon-phase screen when the moon-phase label is tapped, passing the city's latitude,
 * longitude and time zone and the time the label was worked out for, so the screen matches it.
 */
package weather.daily;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dispatch.Helpers;
import app.model2.CityData;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

public final class MoonPhaseClickListener implements View.OnClickListener {
    public final DailyDetailFragment fragment;
    public final CityData moonData;
    public final long time;

    public MoonPhaseClickListener(DailyDetailFragment dailyDetailFragment, CityData cityData, long j) {
        this.fragment = dailyDetailFragment;
        this.moonData = cityData;
        this.time = j;
    }

    @Override
    public final void onClick(View view) {
        DailyDetailFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // The intent is started through Helpers.startActivityWithAds using the fragment's context,
        // not the tapped view's.
        Intent actionIntent = MoonPhaseActivity.getActionIntent(context, moonData.latitude, moonData.longitude, time, moonData.timeZone);
        Helpers.startActivityWithAds(fragment.getContext(), actionIntent);
    }
}
