/*
 * A delayed runnable that, when it fires, only logs a warning through the sender's app logger that
 * tasks have been queued for a long time.
 */
package app.dispatch2;

public final class QueuedTaskWatchdog extends DelayedRunnable {
    public final EventSender owner;

    public QueuedTaskWatchdog(EventSender eventSender, AppController controller) {
        super(controller);
        this.owner = eventSender;
    }

    @Override
    public final void runTask() {
        Logger logger = ((AppController) this.owner.app).logger;
        AppController.requireActive(logger);
        logger.warning.log("Tasks have been queued for a long time");
    }
}
