/*
 * Runs one widget redraw while letting at most one more redraw for the same widget wait behind it,
 * and drops any further tasks. A per-widget ReentrantLock, kept in the base widget's shared map,
 * marks the single waiting slot. The monitor of that same lock object serialises the redraws, and
 * each redraw is followed by a one-second pause.
 */
package weather.widget;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class SingleWidgetUpdateTask implements Runnable {

    public final BaseWidget widgetBase;
    public final int widgetId;
    public final boolean forceUpdate;

    public SingleWidgetUpdateTask(BaseWidget widgetBase, int widgetId, boolean forceUpdate) {
        this.widgetBase = widgetBase;
        this.widgetId = widgetId;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void run() {
        ReentrantLock updateLock;
        // The map is guarded by its own monitor, so two tasks for a new id cannot each create a
        // separate lock.
        synchronized (widgetBase.updateLocks) {
            updateLock = widgetBase.updateLocks.get(widgetId);
            if (updateLock == null) {
                updateLock = new ReentrantLock();
                widgetBase.updateLocks.put(widgetId, updateLock);
            }
        }
        // 尝试加锁，加锁失败说明同一widget已有Runnable在排队等待，直接放弃
        if (updateLock.tryLock()) {
            synchronized (updateLock) {
                // Freeing the slot once the monitor is held lets the next task claim it and wait,
                // so a burst of tasks yields one running and one queued.
                updateLock.unlock();
                BaseWidget.updateWidget(widgetBase, widgetId, forceUpdate);
                // 每次更新后间隔1s
                try {
                    Thread.sleep(1 * 1000L);
                } catch (InterruptedException ignore) {}
            }
        } else {
            Log.d(BaseWidget.tag, "[WeatherRemoteApi]onUpdateSingleWidget:drop Runnable");
        }
    }
}
