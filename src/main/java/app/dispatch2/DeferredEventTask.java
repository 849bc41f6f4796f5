/*
 * Runnable that applies a stored event to its owning link task and dispatches it with the captured
 * timestamp and flag. Then, only when the deferred-update config flag is on, it dispatches an
 * update that pairs that event with the second event.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.hd_2;

public final class DeferredEventTask implements Runnable {
    public final DeferredLinkTask owner;
    public final EventData event;
    public final long timestamp;
    public final boolean flag;
    public final EventData secondEvent;

    public DeferredEventTask(DeferredLinkTask owner, EventData event, long timestamp, boolean flag, EventData secondEvent) {
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
        this.flag = flag;
        this.secondEvent = secondEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventData event = this.event;
        DeferredLinkTask deferredLinkTask = this.owner;
        deferredLinkTask.applyEvent(event);
        DeferredLinkTask.dispatchEvent(this.owner, event, this.timestamp, false, this.flag);
        hd_2.b();
        // With the config flag off, the run ends after the first dispatch and the second event is
        // not used.
        if (!((AppController) deferredLinkTask.controller).config.isFlagEnabled(null, ServiceFlags.deferredUpdate)) {
            return;
        }
        DeferredLinkTask.dispatchUpdate(deferredLinkTask, event, this.secondEvent);
    }
}
