/*
 * Click handler bound to one dashboard cell. It keeps the holder, a kind and the reading. On
 * click, kind 1 with a reading opens the level dialog for the reading's type and value, built with
 * the context of the holder's item view; any other kind does nothing.
 */
package detail;

import android.view.View;

import java.lang.ref.WeakReference;

import app.airquality.AirQualityUtils;
import aqi.ui.DashAqiAdapter;
import entity.DashAirItem;

/**
 * Opens the level scale of a dashboard reading (kind 1) in a dialog.
 */
public final class DashDetailClickListener implements View.OnClickListener {
    public final DashAqiAdapter.DashViewHolder holder;
    public final int kind;
    public final DashAirItem item;

    public DashDetailClickListener(DashAqiAdapter.DashViewHolder holder, int kind, DashAirItem item) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                // A cell without a reading has no level to show.
                if (item.value >= 0) {
                    // The context reaches the dialog helper only through a WeakReference, so the
                    // reference passed here does not keep the screen alive.
                    AirQualityUtils.showDashLineDialog(new WeakReference<>(holder.itemView.getContext()), item.type, item.value);
                }
                break;
        }
    }
}
