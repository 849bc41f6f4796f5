/*
 * Runs one of two deferred jobs, chosen by kind, on the owner cast to the matching type. Kind 0
 * disconnects an EventSender that is still connected, logging it as inactivity. Any other kind
 * logs and then starts an upload through an UploadScheduler's uploader.
 */
package app.dispatch2;

public final class DelayedWork extends DelayedRunnable {

    /**
     * Must agree with the owner's concrete type: 0 needs an EventSender, and any other value needs
     * an UploadScheduler. A mismatch throws ClassCastException in runTask.
     */
    public final int kind;
    public final EventReporter owner;

    public DelayedWork(EventReporter eventReporter, ServiceLocator serviceLocator, int i) {
        super(serviceLocator);
        this.kind = i;
        this.owner = eventReporter;
    }

    @Override
    public final void runTask() {
        switch (this.kind) {
            case 0:
                EventSender eventSender = (EventSender) this.owner;
                // The worker-thread check runs before the connection is inspected, so a call from
                // the wrong thread never reaches disconnect.
                eventSender.checkOnWorkerThread();
                // When already disconnected, nothing is logged and nothing happens.
                if (eventSender.isConnected()) {
                    AppController appController = (AppController) eventSender.app;
                    Logger logger = appController.logger;
                    AppController.checkActive(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    eventSender.disconnect();
                    return;
                }
                return;
            default:
                UploadScheduler uploadScheduler = (UploadScheduler) this.owner;
                // The initialization check comes before any logging or upload.
                uploadScheduler.checkInitialized();
                AppController appController2 = (AppController) uploadScheduler.app;
                Logger logger3 = appController2.logger;
                AppController.checkActive(logger3);
                logger3.verbose.log("Starting upload from DelayedRunnable");
                uploadScheduler.uploader.uploadData();
                return;
        }
    }
}
