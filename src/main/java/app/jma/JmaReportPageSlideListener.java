/*
 * Timeline step that moves the report list left by up to one page width. Fraction 0 leaves it in
 * place and 1 moves it fully off screen; with width 1080 and fraction 0.5 it moves to -540 px.
 */
package app.jma;

import app.ui.ValueAnimatorTimeline;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaReportPageBinding;

public final class JmaReportPageSlideListener extends ValueAnimatorTimeline.TimelineEntry {
    public final JmaReportPage page;

    public JmaReportPageSlideListener(JmaReportPage page) {
        this.page = page;
    }

    @Override
    public final void applyFraction(float factor) {
        BaseViewJmaReportPageBinding theBinding = page.binding;
        theBinding.baseJmaRecyclerView.setTranslationX(-theBinding.getRoot().getWidth() * factor);
    }
}
