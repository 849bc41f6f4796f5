package jobs;

import weather.radar.ui.RadarPageHelper;

/**
 * Runs a step that has to happen on the main thread; kind picks the step and target must be the
 * type that step casts to.
 */
public final class SwitchJob implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchJob(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // Binding the page's lifecycle must happen on the main thread.
                RadarPageHelper helper = (RadarPageHelper) target;
                helper.callback.bindLifecycle(helper.lifecycleOwner);
                break;
            }
        }
    }
}
