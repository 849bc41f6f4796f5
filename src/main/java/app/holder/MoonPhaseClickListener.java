/*
 * Click listener that opens the moon phase screen for a place and time fixed when the listener is
 * built. It launches the screen through Helpers.startActivityWithAds using the holder's item view
 * context.
 */
package app.holder;

import android.content.Intent;
import android.view.View;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import app.dispatch.Helpers;
import app.model2.CityData;

public final class MoonPhaseClickListener implements View.OnClickListener {
    public final SunMoonHolder holder;
    public final CityData location;
    public final long time;

    public MoonPhaseClickListener(SunMoonHolder holder, CityData location, long time) {
        this.holder = holder;
        this.location = location;
        this.time = time;
    }

    @Override
    public final void onClick(View view) {
        // Latitude, longitude and time zone come from the stored CityData. The time is the one
        // given to the constructor, not the click time, so the screen matches the phase the holder
        // computed.
        Intent intent = MoonPhaseActivity.getActionIntent(holder.itemView.getContext(), location.latitude, location.longitude, time, location.timeZone);
        Helpers.startActivityWithAds(holder.itemView.getContext(), intent);
    }
}
