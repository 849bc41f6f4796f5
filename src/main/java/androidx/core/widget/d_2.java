/*
 * A Runnable whose kind picks both the work to do and the type target is cast to; only kind 5 does
 * anything, and any other kind returns without effect.
 */
package androidx.core.widget;

import app.constellation.DailyHourlyFragment;
import app.weather.daily.HourlyAdapter;
import weather.radar.R;

/**
 * Background task; kind selects the work and the type of target. Kind 5 (target HourlyAdapter,
 * run when a detail row of the daily page is recycled): tops the daily page's pool of
 * pre-inflated detail rows back up to the 20 views the daily screen first puts in it, so new rows
 * are taken from the pool rather than inflated on the main thread.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            HourlyAdapter adapter = (HourlyAdapter) target;
            // The loop stops once the shared static list holds 20 views: if 17 remain it inflates
            // 3, and at 20 or more it inflates none.
            while (DailyHourlyFragment.recycledViews.size() < 20) {
                // A null parent with attachToRoot false returns a view that is not attached to any
                // parent.
                DailyHourlyFragment.recycledViews.add(adapter.inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item_2, null, false));
            }
        }
    }
}
