/*
 * Keeps JmaReportPage's views and back handling in step with the slide animation. While it runs,
 * both the list and the details are visible and back handling is off. When it ends or is
 * cancelled, only the side chosen by showingDetails stays visible, and the back callback is
 * enabled exactly when details show.
 */
package app.jma;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class JmaReportPageAnimatorListener extends AnimatorListenerAdapter {
    public final JmaReportPage page;

    public JmaReportPageAnimatorListener(JmaReportPage page) {
        this.page = page;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        page.binding.baseJmaDivDetails.setVisibility(View.VISIBLE);
        page.binding.baseJmaRecyclerView.setVisibility(View.VISIBLE);
        page.backCallback.setEnabled(false);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        page.binding.baseJmaDivDetails.setVisibility(page.showingDetails ? View.VISIBLE : View.GONE);
        page.binding.baseJmaRecyclerView.setVisibility(page.showingDetails ? View.GONE : View.VISIBLE);
        boolean enabled = page.showingDetails;
        page.backCallback.setEnabled(enabled);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        onAnimationEnd(animator);
    }
}
