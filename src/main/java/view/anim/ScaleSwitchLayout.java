/*
 * FrameLayout subclass holding a few public values and a static helper that swaps two views with a
 * vertical scale animation. animateSwap first collapses the outgoing view, then grows the incoming
 * one, and hides the outgoing view once its collapse ends.
 */
package view.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;

public class ScaleSwitchLayout extends FrameLayout {

    public static final int DEFAULT_STATE = 0;

    public int lastVisibleIndex;

    public int lastVisibleOffset;


    public long disSunRiseAndSetTime;


    public ScaleSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDateFormat dateFormat = null;


    public static void animateSwap(final View view1, final View view2) {
        // If the outgoing view is already gone, there is nothing to collapse, so the incoming view
        // is shown at once without touching its scale.
        if (view2.getVisibility() == View.GONE) {
            view1.setVisibility(View.VISIBLE);
            return;
        }
        view1.clearAnimation();
        view2.clearAnimation();
        view1.setVisibility(View.VISIBLE);
        // These starting values match the animators' start points, so view1 stays flat while view2
        // collapses.
        view1.setScaleY(0);
        view2.setScaleY(1);

        ObjectAnimator oa1 = ObjectAnimator.ofFloat(view1, "scaleY", 0, 1);
        oa1.setDuration(500);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view2, "scaleY", 1, 0);
        oa2.setDuration(500);

        oa2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // GONE is set only after the collapse ends, so view2 keeps its layout space for
                // the first 500 ms.
                view2.setVisibility(View.GONE);
            }
        });

        AnimatorSet set = new AnimatorSet();
        //顺序播放oa2 oa1
        set.playSequentially(oa2, oa1);
        set.start();
    }

    public long getDisSunRiseAndSetTime() {
        return disSunRiseAndSetTime;
    }

    public void setDisSunRiseAndSetTime(long disSunRiseAndSetTime) {
        this.disSunRiseAndSetTime = disSunRiseAndSetTime;
    }


    public void setSimpleDateFormat(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }
}
