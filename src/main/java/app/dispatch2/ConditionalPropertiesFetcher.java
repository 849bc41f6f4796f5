/*
 * Fetches a list of conditional properties from the remote measurement service on another thread
 * and hands it back through a shared AtomicReference that a caller waits on. The run holds the
 * reference's monitor and stores either the remote result or an empty list. It then calls notify
 * in a finally block, so a waiter is woken on every outcome, including a RemoteException.
 */
package app.dispatch2;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final EventSender service;
    public final AtomicReference  results;
    public final String origin;
    public final String name;
    public final zzq request;
    public ConditionalPropertiesFetcher(final EventSender service, final AtomicReference results, final String origin, final String name, final zzq request) {
        this.service = service;
        this.results = results;
        this.origin = origin;
        this.name = name;
        this.request = request;
    }

    @Override
    public void run() {
        // The lock is required because notify in the finally block throws
        // IllegalMonitorStateException unless this thread owns the reference's monitor.
        synchronized(this.results) {
            try {
                try {
                    EventSender sender = this.service;
                    MeasurementService remote = sender.remoteService;
                    if (remote == null) {
                        Logger logger = ((AppController) sender.appController).logger;
                        AppController.ensureActive(logger);
                        logger.error.logMessage("(legacy) Failed to get conditional properties; not connected to service", null, this.origin, this.name);
                        // An empty list, rather than leaving the reference untouched, gives the
                        // waiting thread a definite result when no connection exists.
                        this.results.set(Collections.emptyList());
                    } else {
                        // isEmpty(null) is true, so the lookup by origin, name and request is the
                        // branch taken.
                        if (TextUtils.isEmpty(null)) {
                            zzq request = this.request;
                            this.results.set(remote.getConditionalProperties(this.origin, this.name, request));
                        } else {
                            this.results.set(remote.getConditionalPropertiesByApp(null, this.origin, this.name));
                        }

                        // Activity is recorded only after the remote call returns, not on the
                        // disconnected or exception paths.
                        this.service.recordServiceActivity();
                    }
                } catch (RemoteException remoteException) {
                    Logger logger = ((AppController)this.service.appController).logger;
                    AppController.ensureActive(logger);
                    logger.error.logMessage("(legacy) Failed to get conditional properties; remote exception", null, this.origin, remoteException);
                    this.results.set(Collections.emptyList());
                }
            } finally {
                // Wake the thread waiting on the results reference
                this.results.notify();
            }

        }

    }
}
