/*
 * A Runnable whose kind picks the step. Its target must be the matching object: a location screen
 * for kind 1, a ConstellationHolder for kind 4.
 */
package app.dispatch;

import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;

import app.holder.ConstellationHolder;

/**
 * A screen step run later: kind 1 leaves the location screen for the main screen once locating
 * succeeded; kind 4 shows the horoscope the constellation card has just loaded.
 */
public final class ActivityDelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityDelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind does nothing. A target of the wrong type fails with ClassCastException
        // when the task runs.
        switch (kind) {
            case 1:
                ((ActivityLocationBase<?>) target).actionStart(ActivityLocationBase.LOCATION_SUCCESS);
                break;
            case 4:
                ((ConstellationHolder) target).refreshView();
                break;
        }
    }
}
