/*
 * Handles a long press on a settings screen. For kind 0 with the activity's resultPending flag
 * set, it posts a DeferredUiTask to run five seconds later on the current thread's Looper and
 * shows a long toast announcing the delay. Every path returns false, so the long press is never
 * consumed.
 */
package app.dispatch;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public final class AlertLongClickDispatcher implements View.OnLongClickListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public AlertLongClickDispatcher(android.view.KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0: {
                ActivitySettingWindowBase activity = (ActivitySettingWindowBase) target;
                if (activity.resultPending) {
                    Handler handler = new Handler();
                    handler.postDelayed(new DeferredUiTask(2, activity), 5000L);
                    Toast.makeText(activity, "After 5s show alert push notification or dialog", Toast.LENGTH_LONG).show();
                }
                return false;
            }
        }
        return false;
    }
}
