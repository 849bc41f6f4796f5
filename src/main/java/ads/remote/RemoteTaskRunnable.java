/*
 * A Runnable that positions and reveals the job trend catalog of a constellation trend fragment.
 * The target must be that fragment, because run casts it without checking kind.
 */
package ads.remote;

import android.view.View;

import app.constellation.ConstellationTrendFragment;
import display.DensityUtils;

/**
 * Runs when a trend chart's animation ends (kind 3: the job trend of the constellation trend page):
 * the chart's catalog labels are placed at 53dp and at the chart's inner bottom, then shown.
 */
public final class RemoteTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RemoteTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ConstellationTrendFragment fragment = (ConstellationTrendFragment) target;
        // The first position is 53dp converted to pixels for the screen density; the second is
        // read from the chart at run time.
        fragment.binding.constellationJobTrendCatalog.setPositions(DensityUtils.dpToPx(53.0f),
                fragment.binding.constellationJobTrendChart.getInnerChartBottom());
        fragment.binding.constellationJobTrendCatalog.setVisibility(View.VISIBLE);
    }
}
