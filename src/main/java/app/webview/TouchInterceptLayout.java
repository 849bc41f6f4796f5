/*
 * A ConstraintLayout that takes over the gesture at its ACTION_UP, leaving every other event to
 * the default interception logic.
 */
package app.webview;

import android.content.Context;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TouchInterceptLayout extends ConstraintLayout{

    public TouchInterceptLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When asked about a lift, intercepting makes the touched child receive ACTION_CANCEL
        // instead.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP)
            return true;
        return super.onInterceptTouchEvent(ev);
    }
}
