/*
 * Handles long presses in two ways. For kind 0 on a settings screen with resultPending set, it
 * posts a DelayedTaskRunnable of kind 0, which queues a temperature notification, five seconds
 * later. Any other kind starts dragging a list adapter's item.
 */
package app.dispatch;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

import app.main.adapter.BaseWeatherAdapter;

import weather.radar.R;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                ActivitySettingWindowBase activity = (ActivitySettingWindowBase) target;
                if (activity.resultPending) {
                    Handler handler = new Handler();
                    handler.postDelayed(new DelayedTaskRunnable(0, activity), 5000L);
                    Toast.makeText(activity, "After 5s show temp push without compare value", Toast.LENGTH_LONG).show();
                }
                // Returning false leaves the settings long press unconsumed.
                return false;
            default:
                BaseWeatherAdapter module = (BaseWeatherAdapter) target;
                // A drag needs both a touch helper and long-press dragging enabled. The holder is
                // read from the view's tag under the support id, and a view without one is
                // ignored.
                if (module.itemTouchHelper != null && module.longPressDrag) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag(R.id.BaseQuickAdapter_viewholder_support);
                    if (holder != null) {
                        // The touch helper checks that dragging is enabled and that the holder is
                        // a child of its RecyclerView, then starts the drag.
                        module.itemTouchHelper.startDrag(holder);
                    }
                }
                // The long press counts as consumed even when no drag starts.
                return true;
        }
    }
}
