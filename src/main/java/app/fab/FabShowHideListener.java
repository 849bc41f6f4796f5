/*
 * Animator listener for a show or hide run that keeps the target visibility flag and view; unlike
 * the cancel-tracking variant it records no cancellation.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabShowHideListener extends AnimatorListenerAdapter {

    public final boolean visible;

    public final com.google.android.material.floatingactionbutton.a_2 view;

    /**
     * The b_2 argument is not stored; only visible and view are kept.
     */
    public FabShowHideListener(com.google.android.material.floatingactionbutton.b_2 fabBehaviorImpl, boolean visible, com.google.android.material.floatingactionbutton.a_2 view) {
        this.visible = visible;
        this.view = view;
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
