package app.dispatch;

import android.os.Handler;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

import weather.radar.R;

/**
 * A shared long-click listener: kind picks the branch and target is cast to match it.
 */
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
                // Only acts while resultPending is set; it schedules the temperature push
                // (DelayedTaskRunnable kind 0) 5000 ms later. Returning false lets a normal click
                // handler still run.
                if (activity.resultPending) {
                    Handler handler = new Handler();
                    handler.postDelayed(new DelayedTaskRunnable(0, activity), 5000L);
                    Toast.makeText(activity, "After 5s show temp push without compare value", Toast.LENGTH_LONG).show();
                }
                return false;
            default:
                s6.i_2 module = (q6.g_2) target;
                if (module.l != null && module.k) {
                    RecyclerView.a0_2 holder = (RecyclerView.a0_2) v.getTag(R.id.BaseQuickAdapter_viewholder_support);
                    if (holder != null) {
                        androidx.recyclerview.widget.q_2 helper = module.l;
                        // Drag is allowed only when the movement flags, after layout-direction
                        // resolution, have a bit in mask 0xFF0000 (16711680).
                        boolean canDrag = (androidx.recyclerview.widget.q_2.d_2.a(helper.m.f(holder),
                                helper.r.getLayoutDirection()) & 16711680) != 0;
                        if (!canDrag) {
                            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                        } else if (holder.a.getParent() != helper.r) {
                            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                        } else {
                            // Any old tracker is recycled before a new one is obtained, and both
                            // values are reset to zero before q(holder, 2) starts the drag.
                            VelocityTracker tracker = helper.t;
                            if (tracker != null) {
                                tracker.recycle();
                            }
                            helper.t = VelocityTracker.obtain();
                            helper.i = 0.0f;
                            helper.h = 0.0f;
                            helper.q(holder, 2);
                        }
                    }
                }
                // Always reports the long click as consumed, even when no drag started.
                return true;
        }
    }
}
