/*
 * Chooses a provider for a request and wraps its future with a timeout. Under the object's lock it
 * walks request.a, asks c for a provider for each entry with request.b, and uses the first one
 * that accepts the request under the current i. That provider's future goes through xs1.r with
 * request.R as a millisecond timeout on scheduler b. If no provider accepts, the result is xs1.m
 * applied to ev0(3). The future is then reported to d together with e, and a listener running on
 * executor a is attached.
 */
package com.google.android.gms.internal.ads;

import future.SignalFuture;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class l11 {
    public final et1 a;
    public final ScheduledExecutorService b;
    public final vg0 c;
    public final z11 d;
    public final uf1 e;
    public pc1 i;
    public m11 h;
    public final mt1 f = new mt1();
    public final AtomicBoolean g = new AtomicBoolean();

    public l11(et1 taskExecutor, ScheduledExecutorService scheduler, vg0 signalSource,
               z11 reporter, uf1 timeoutPolicy) {
        this.a = taskExecutor;
        this.b = scheduler;
        this.c = signalSource;
        this.d = reporter;
        this.e = timeoutPolicy;
    }

    public final void a(gc1 request) {
        SignalFuture signalFuture;
        // The lock covers reading i and the provider lookup, but reporting and attaching the
        // listener happen outside it.
        synchronized (this) {
            Iterator it = request.a.iterator();
            while (true) {
                // An empty list and a list where no provider accepts both end here.
                if (!it.hasNext()) {
                    ev0 failure = new ev0(3);
                    signalFuture = xs1.m(failure);
                    break;
                }
                cz0 provider = this.c.a(request.b, (String) it.next());
                // A null provider or one whose a() refuses is skipped, so only the first accepting
                // provider is used.
                if (provider != null && provider.a(this.i, request)) {
                    SignalFuture providerFuture = provider.b(this.i, request);
                    int timeoutMs = request.R;
                    ScheduledExecutorService scheduledExecutorService = this.b;
                    signalFuture = xs1.r(providerFuture, timeoutMs, TimeUnit.MILLISECONDS, scheduledExecutorService);
                    break;
                }
            }
        }
        this.d.a(this.i, request, signalFuture, this.e);
        ce0 signalCallback = new ce0(this, 3, request);
        et1 taskExecutor = this.a;
        ws1 futureListener = new ws1(signalFuture, 0, signalCallback);
        // The ce0 callback gets this, 3 and the request, and it is dispatched on executor a once
        // the future completes.
        signalFuture.d(futureListener, taskExecutor);
    }
}
