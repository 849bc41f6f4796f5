/*
 * Fades a drawable out as an animator runs, mapping the animated fraction from 0 to 1 onto alpha
 * from 255 to 0.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final public Drawable drawable;
    public AlphaUpdateListener(Drawable drawable) {
        this.drawable = drawable;
    }
    public final void onAnimationUpdate(ValueAnimator animator) {

        int requestCode = ActivitySettingWindowBase.REQUEST_CODE;
        // A fraction of 0.5 gives (int)127.5 = 127.
        int who = (int)((1.0F - animator.getAnimatedFraction()) * (float)255);

        this.drawable.setAlpha(who);
    }
}
