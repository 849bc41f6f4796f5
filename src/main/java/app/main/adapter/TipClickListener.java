/*
 * Handles clicks on the value view of an hourly detail row. It keeps the holder and item from bind
 * time and, for WeatherDataWrapper items, opens WindLevelDialog with the adapter's activity.
 */
package app.main.adapter;

import android.view.View;

import java.lang.ref.WeakReference;

import radar.dialog.WindLevelDialog;
import app.main.data.CityInfoBase;
import app.main.data.WeatherDataWrapper;

public final class TipClickListener implements View.OnClickListener {
    public final HourlyAdapter.HourlyViewHolder holder;
    public final CityInfoBase item;

    public TipClickListener(HourlyAdapter.HourlyViewHolder holder, CityInfoBase item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        HourlyAdapter.HourlyViewHolder currentHolder = holder;
        CityInfoBase current = item;
        // Only items that carry a tip icon open the tip
        if (current instanceof WeatherDataWrapper) {
            // Wrapping the activity in a WeakReference means this reference does not keep the
            // activity alive.
            WeakReference reference = new WeakReference<>(currentHolder.adapter.activity);
            WindLevelDialog.show(reference);
        }
    }
}
