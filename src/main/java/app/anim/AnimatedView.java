/*
 * Redraws a custom view on every frame of a 0-to-1 float animation. The constructor sets the
 * animator's length from getAnimDuration and registers an AnimationRedrawListener that invalidates
 * this view. Callers start or stop the animation through getValueAnimator.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class AnimatedView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);

    public AnimatedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Locale locale = Locale.getDefault();
        TextUtils.getLayoutDirectionFromLocale(locale);
        // getAnimDuration runs inside the constructor, so a subclass override executes before that
        // subclass's own fields are initialised.
        animator.setDuration(getAnimDuration());
        animator.addUpdateListener(new AnimationRedrawListener(this));
        setWillNotDraw(false);
    }

    public int getAnimDuration() {
        // Milliseconds; 1000 gives a one-second sweep from 0 to 1.
        return 1000;
    }

    public ValueAnimator getValueAnimator() {
        return animator;
    }
}
