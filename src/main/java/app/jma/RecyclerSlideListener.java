/*
 * Slides the entry list out to the left as the page's slide timeline advances: translationX =
 * −rootWidth × fraction, so with a width of 1080 it goes from 0 at fraction 0 to −1080 at 1.
 */
package app.jma;

import app.ui.ValueAnimatorTimeline;

public final class RecyclerSlideListener extends ValueAnimatorTimeline.TimelineEntry {

    public final VolcanoEarthquakePage page;

    public RecyclerSlideListener(VolcanoEarthquakePage page) {
        this.page = page;
    }

    @Override
    public void applyFraction(float fraction) {
        page.binding.baseJmaRecyclerView.setTranslationX(
                -page.binding.getRoot().getWidth() * fraction);
    }
}
