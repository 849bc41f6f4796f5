/*
 * Keeps view visibility and the back callback consistent with a slide run of the alerts card. At
 * the start it shows both the list and the details so both can be seen sliding, and it blocks back
 * presses. At the end, and also on cancel, it sets the resting state from the helper's
 * detailsShown.
 */
package app.alerts.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;

public final class DetailsAnimatorListener extends AnimatorListenerAdapter {

    public final AlertSceneHelper helper;

    public DetailsAnimatorListener(AlertSceneHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animation) {
        helper.binding.baseAlertDivDetails.setVisibility(View.VISIBLE);
        helper.binding.baseAlertRecyclerView.setVisibility(View.VISIBLE);
        helper.binding.baseAlertTvNoData.setVisibility(View.VISIBLE);
        // Back is disabled for the whole run so a press cannot reverse the animator mid-slide.
        helper.backCallback.setEnabled(false);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        helper.binding.baseAlertDivDetails.setVisibility(
                helper.detailsShown ? View.VISIBLE : View.GONE);
        helper.binding.baseAlertRecyclerView.setVisibility(
                helper.detailsShown ? View.GONE : View.VISIBLE);
        helper.binding.baseAlertTvNoData.setVisibility(
                helper.detailsShown ? View.GONE : View.VISIBLE);
        // Back is enabled only while details rest open, which is when BackPressedCallback can
        // close them.
        helper.backCallback.setEnabled(helper.detailsShown);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }
}
