package ads.remote;

import android.os.RemoteException;
import android.view.View;

import adutil.Log2;
import api.internal.ClientConnection;
import app.constellation.ConstellationTrendFragment;
import app.jma.VolcanoEarthquakeCard;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;
import com.google.android.gms.internal.ads.bv;
import executor.ExecutorHolder;
import display.DensityUtils;
import task.HolderTask;

import java.util.Collections;

/**
 * A {@link Runnable} that performs one of several actions on a target object,
 * chosen by the `kind` value.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * Constructor to initialize the task runnable.
     *
     * @param kind the type of operation to perform.
     * @param obj  the target object on which the operation will be executed.
     */
    public TaskRunnable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Notify the stored listener with an empty list
                NoOpSettingsManager settingsManager = (NoOpSettingsManager) target;
                // Null when no initialization listener was ever set, and then nothing is reported.
                bv listener = settingsManager.callback;

                if (listener != null) {
                    try {
                        // Reports completion with no adapter statuses.
                        listener.n4(Collections.emptyList());
                    } catch (RemoteException e) {
                        Log2.warn("Could not notify onComplete event.", e);
                    }
                }
                break;

            case 1:
                // Place the catalog below the trend chart and show it
                ConstellationTrendFragment constellationTrendFragment = (ConstellationTrendFragment) target;
                // Catalog x is 53dp; its y is the bottom of the chart's inner area.
                constellationTrendFragment.binding.constellationHealthTrendCatalog.setPositions(DensityUtils.dpToPx(53.0f),
                        constellationTrendFragment.binding.constellationHealthTrendChart.getInnerChartBottom());
                constellationTrendFragment.binding.constellationHealthTrendCatalog.setVisibility(View.VISIBLE);
                break;

            case 2:
                VolcanoEarthquakeCard volcanoEarthquakeCard = (VolcanoEarthquakeCard) target;
                // Runs the card's lifecycle callback with its owner on whichever thread runs this
                // task.
                volcanoEarthquakeCard.lifecycleCallback.bindLifecycle(volcanoEarthquakeCard.lifecycleOwner);
                break;

            case 3:
                ExecutorHolder executorHolder = (ExecutorHolder) target;
                // Hands a follow-up task for the same holder to its executor.
                executorHolder.executor.execute(new HolderTask(3, executorHolder));
                break;

            case 4:
                // Repost the auto-advance task every 50 ms while auto-advancing is on
                MoonPhaseLayout moonPhaseLayout = (MoonPhaseLayout) target;
                // Blocks the running thread until the flag clears, so it must never run on the
                // main thread. The flag is read without synchronization.
                while (moonPhaseLayout.isAutoAdvancing) {
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Removing before posting keeps at most one queued copy of the advance task.
                    moonPhaseLayout.handler.removeCallbacks(moonPhaseLayout.autoAdvanceTask);
                    moonPhaseLayout.handler.post(moonPhaseLayout.autoAdvanceTask);
                }
                break;

            default:
                ((ClientConnection) target).execute();
                break;
        }
    }
}
