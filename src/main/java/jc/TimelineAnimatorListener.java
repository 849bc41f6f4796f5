package jc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.jma.VolcanoEarthquakePage;

/**
 * Settles the views of the volcano and earthquake page around its list/details slide (kind 1): both
 * are visible while it runs, afterwards only the one the page shows, and back closes the details
 * only once they have settled.
 */
public final class TimelineAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final VolcanoEarthquakePage page;

    public TimelineAnimatorListener(int kind, VolcanoEarthquakePage page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        page.binding.baseJmaDivDetails.setVisibility(View.VISIBLE);
        page.binding.baseJmaRecyclerView.setVisibility(View.VISIBLE);
        page.backCallback.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        page.binding.baseJmaDivDetails.setVisibility(page.expanded ? View.VISIBLE : View.GONE);
        page.binding.baseJmaRecyclerView.setVisibility(page.expanded ? View.GONE : View.VISIBLE);
        page.backCallback.setEnabled(page.expanded);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        onAnimationEnd(animator);
    }
}
