/*
 * Timeline step that slides the details web view in from the right. At fraction 0 it sits one page
 * width to the right and at 1 it is in place; with width 1080 and fraction 0.25 it sits 810 px to
 * the right.
 */
package app.jma;

import app.ui.ValueAnimatorTimeline;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewJmaReportPageBinding;

public final class JmaReportDetailsSlideListener extends ValueAnimatorTimeline.TimelineEntry {
    public final JmaReportPage page;

    public JmaReportDetailsSlideListener(JmaReportPage page) {
        this.page = page;
    }

    @Override
    public final void applyFraction(float factor) {
        BaseViewJmaReportPageBinding theBinding = page.binding;
        theBinding.baseJmaDivDetails.setTranslationX(theBinding.getRoot().getWidth() * (1.0f - factor));
    }
}
