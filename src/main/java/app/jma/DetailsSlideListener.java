/*
 * Slides the details panel in step with the page's slide timeline: translationX = rootWidth × (1 −
 * fraction), so with a width of 1080 it is at 1080 at fraction 0, 810 at 0.25 and 0 at 1.
 */
package app.jma;

import app.ui.ValueAnimatorTimeline;

public final class DetailsSlideListener extends ValueAnimatorTimeline.TimelineEntry {

    public final VolcanoEarthquakePage page;

    public DetailsSlideListener(VolcanoEarthquakePage page) {
        this.page = page;
    }

    @Override
    public void applyFraction(float fraction) {
        page.binding.baseJmaDivDetails.setTranslationX(
                page.binding.getRoot().getWidth() * (1 - fraction));
    }
}
