/*
 * Runs one of three jobs, chosen by kind at construction. Kind 0 resolves a string flag for the
 * current app id into a shared AtomicReference and then wakes a waiter. Kind 1 sends the current
 * screen, or a cleared one, to the bound measurement service. Any other kind hands a newly
 * connected service to the sender and flushes its queued work. owner and arg are untyped, so each
 * branch casts them, and a kind paired with the wrong objects fails with ClassCastException only
 * when run executes.
 */
package app.dispatch2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value for the connection path.
     */
    public final int kind;
    /**
     * Cast per branch to DeferredLinkTask, EventSender or ConnectionTracker.
     */
    public final Object owner;
    /**
     * Cast per branch to the AtomicReference result slot, a possibly null ExposureSession, or the
     * MeasurementService.
     */
    public final Object arg;

    /**
     * messageBuilder is stored as owner and listener as arg, unchecked, so a mismatch only
     * surfaces when run casts them.
     */
    public CallbackTask(Object messageBuilder, int kind, Object listener) {
        this.kind = kind;
        this.owner = messageBuilder;
        this.arg = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // notify in the finally block is only legal while this monitor is held, otherwise
                // it throws IllegalMonitorStateException.
                synchronized (((AtomicReference) this.arg)) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.arg;
                        AppController controller = (AppController) ((DeferredLinkTask) this.owner).app;
                        MeasurementConfig config = controller.config;
                        String appId = controller.getAppInfo().getAppId();
                        FlagDefinition flag = ServiceFlags.STRING_FLAG;
                        String value;
                        // flag.get receives null when there is no app id, else whatever
                        // config.source.lookup returns for this app id and the flag key.
                        if (appId == null) {
                            value = (String) flag.get(null);
                        } else {
                            value = (String) flag.get(config.source.lookup(appId, flag.key));
                        }
                        atomicReference.set(value);
                    } finally {
                        // Wakes the thread waiting for the result.
                        ((AtomicReference) this.arg).notify();
                    }
                }
                return;
            case 1:
                EventSender eventSender = (EventSender) this.owner;
                MeasurementService measurementService = eventSender.service;
                AppController appController = (AppController) eventSender.app;
                // Without a bound service the screen is logged and dropped, not queued.
                if (measurementService == null) {
                    Logger logger = appController.logger;
                    AppController.requireActive(logger);
                    logger.error.log("Failed to send current screen to service");
                    return;
                } else {
                    try {
                        ExposureSession session = (ExposureSession) this.arg;
                        // A null session clears the screen by sending id 0 and null names.
                        if (session == null) {
                            measurementService.setCurrentScreen(0, (String) null, (String) null, appController.context.getPackageName());
                        } else {
                            measurementService.setCurrentScreen(session.id, session.name, session.className, appController.context.getPackageName());
                        }
                        // Reached only after the remote call succeeds; the RemoteException path
                        // skips it.
                        eventSender.markActive();
                        return;
                    } catch (RemoteException e) {
                        Logger logger = ((AppController) eventSender.app).logger;
                        AppController.requireActive(logger);
                        logger.error.logValue(e, "Failed to send current screen to the service");
                        return;
                    }
                }
            default:
                // The flag reset and the service handoff run as one step for any code that locks
                // the same tracker.
                synchronized (((ConnectionTracker) this.owner)) {
                    ((ConnectionTracker) this.owner).connecting = false;
                    // If the sender already reports a connection, only connecting is cleared and
                    // arg is ignored.
                    if (!((ConnectionTracker) this.owner).sender.isConnected()) {
                        Logger logger = ((AppController) ((ConnectionTracker) this.owner).sender.app).logger;
                        AppController.requireActive(logger);
                        logger.debug.log("Connected to remote service");
                        EventSender eventSender2 = ((ConnectionTracker) this.owner).sender;
                        MeasurementService measurementService2 = (MeasurementService) this.arg;
                        eventSender2.checkThread();
                        eventSender2.service = measurementService2;
                        eventSender2.markActive();
                        // Comes after service is assigned, so flushed work sees the new
                        // connection.
                        eventSender2.flushPending();
                    }
                }
                return;
        }
    }
}
