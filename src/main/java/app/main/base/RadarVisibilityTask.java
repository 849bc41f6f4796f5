/*
 * Runnable that MainRadarHolder's settings callback posts to show or hide the full-map and
 * location buttons together.
 */
package app.main.base;

import android.view.View;

public final class RadarVisibilityTask implements Runnable {
    public final MainRadarHolder<?> holder;
    /**
     * Taken from the callback's hidePlay argument: true makes both buttons GONE, false makes both
     * VISIBLE.
     */
    public final boolean hidden;

    public RadarVisibilityTask(MainRadarHolder<?> holder, boolean hidden) {
        this.holder = holder;
        this.hidden = hidden;
    }

    @Override
    public final void run() {
        if (hidden) {
            this.holder.binding.btnFullMap.setVisibility(View.GONE);
            this.holder.binding.btnLocationMy.setVisibility(View.GONE);
        } else {
            this.holder.binding.btnFullMap.setVisibility(View.VISIBLE);
            this.holder.binding.btnLocationMy.setVisibility(View.VISIBLE);
        }

    }
}
