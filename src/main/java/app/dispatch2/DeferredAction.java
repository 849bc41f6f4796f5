/*
 * Carries one of two deferred actions and runs it later as a Runnable, with the constructor used
 * choosing which. The first fetches conditional properties through the controller's event sender
 * and fills the given AtomicReference. The second hands one target to a DequeProcessor twice,
 * first with a deque labelled "to", then with one labelled "of". The fields are typed Object so
 * either set of arguments fits, and run() casts them back for its mode.
 */
package app.dispatch2;

import ads.engine.DequeProcessor;

import com.google.android.gms.internal.ads.ws0;
import com.google.android.gms.measurement.internal.zzq;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredAction implements Runnable {
    // Selects which of the two actions run() performs; set by the constructor used.
    public final int mode;
    public final Object source;
    public final Object receiver;
    public final Object payload;
    public final Serializable extra;

    public DeferredAction(DeferredLinkTask source, AtomicReference receiver, String payload, String extra)
    {
        mode = 0;
        this.source = source;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                DeferredLinkTask task = (DeferredLinkTask) source;
                EventSender sender = ((AppController) task.source).getEventSender();
                // Access and initialization are checked before request data is built and the fetch
                // is queued on the service.
                sender.checkAccess();
                sender.checkInitialized();
                zzq requestData = sender.createRequestData(false);
                sender.runWithService(new ConditionalPropertiesFetcher(sender, (AtomicReference) receiver, (String) payload, (String) extra, requestData));
                break;
            case 1:
                DequeProcessor processor = (DequeProcessor) receiver;
                ws0 target = (ws0) payload;
                ArrayDeque toQueue = (ArrayDeque) extra;
                ArrayDeque ofQueue = (ArrayDeque) source;
                processor.process(target, toQueue, "to");
                processor.process(target, ofQueue, "of");
        }

    }

    /**
     * Arguments land in differently named fields: extra holds the "to" deque and source holds the
     * "of" deque, matching the casts in run().
     */
    public DeferredAction(DequeProcessor receiver, ws0 payload, ArrayDeque extra, ArrayDeque source)
    {
        mode = 1;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
        this.source = source;
    }
}
