/*
 * A custom view that owns a 0-to-1 ValueAnimator. Its update listener copies each value into
 * progress and invalidates the view, so drawing can follow progress. It also measures text by
 * summing character widths, each rounded up.
 */
package app.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class AnimatedTextView extends View {
    /**
     * Starts at 1, the animator's end value, so before any run it reads as finished.
     */
    public float progress = 1F;
    public final ValueAnimator animator;

    /**
     * Called from the constructor, so an override runs before a subclass's own fields are set and
     * must not depend on them.
     */
    public int getAnimDuration() {
        return 1000;
    }


    public AnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setDuration(getAnimDuration());
        animator.addUpdateListener(new SwitchAnimatorUpdateListener(this));
        // Clears the skip-draw flag so onDraw runs after each invalidate.
        setWillNotDraw(false);
    }

    public ValueAnimator getValueAnimator() {
        return animator;
    }

    /**
     * Each character width is rounded up before summing. For example, widths 5.2 and 3.1 give
     * 6+4=10 rather than 9, and null or empty text gives 0.
     */
    public static int measureTextWidth(Paint paint, String str) {
        int i = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                i += (int) Math.ceil(widths[j]);
            }
        }
        return i;
    }


}
