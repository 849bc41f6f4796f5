/*
 * Animator listener for a show or hide run that keeps the target visibility, the view, and whether
 * the run was cancelled.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabShowHideCancelListener extends AnimatorListenerAdapter {

    /**
     * Only onAnimationCancel sets this, and nothing here clears it, so one instance serves a
     * single run.
     */
    public boolean cancelled;

    public final boolean visible;

    public final com.google.android.material.floatingactionbutton.a_2 view;

    public FabShowHideCancelListener(com.google.android.material.floatingactionbutton.b_2 fabBehaviorImpl, boolean visible, com.google.android.material.floatingactionbutton.a_2 view) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        throw null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        throw null;
    }
}
