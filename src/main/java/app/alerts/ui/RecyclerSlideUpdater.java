package app.alerts.ui;

import app.ui.ValueAnimatorTimeline;

/**
 * Slides the alert list and the empty-state label to the left in step with the shared timeline.
 */
public final class RecyclerSlideUpdater extends ValueAnimatorTimeline.TimelineEntry {

    public final AlertSceneHelper helper;

    public RecyclerSlideUpdater(AlertSceneHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void applyFraction(float fraction) {
        // The offset uses the details pane's width, so at fraction 1 the list moves left by
        // exactly the distance the pane moves in.
        helper.binding.baseAlertRecyclerView.setTranslationX(
                -fraction * helper.binding.baseAlertDivDetails.getWidth());
        helper.binding.baseAlertTvNoData.setTranslationX(
                -fraction * helper.binding.baseAlertDivDetails.getWidth());
    }
}
