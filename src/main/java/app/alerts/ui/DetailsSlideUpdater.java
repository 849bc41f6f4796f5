/*
 * Moves the details pane horizontally in step with the shared slide timeline, as one entry on it.
 */
package app.alerts.ui;

import app.ui.ValueAnimatorTimeline;

public final class DetailsSlideUpdater extends ValueAnimatorTimeline.TimelineEntry {

    public final AlertSceneHelper helper;

    public DetailsSlideUpdater(AlertSceneHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void applyFraction(float fraction) {
        // A fraction of 0 puts the pane one full width to the right, and 1 puts it in place. For
        // example, width 1080 at 0.5 gives 540.
        helper.binding.baseAlertDivDetails.setTranslationX(
                (1 - fraction) * helper.binding.baseAlertDivDetails.getWidth());
    }
}
