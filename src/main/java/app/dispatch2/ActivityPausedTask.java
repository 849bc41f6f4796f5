/*
 * Runs once an activity pauses: it logs the pause time carried in timestamp, then schedules a
 * DelayedPauseTask two seconds later on the handler of the feature that owns the billing records,
 * and finally dispatches the fallback callback's task when the controller's config enables the
 * feature. prepare and ensureHandler run first, so the feature is set up before its app, logger
 * and records are read.
 */
package app.dispatch2;

import ads.remote.BillingRecords;

public final class ActivityPausedTask implements Runnable {
    public final MainHandlerFeature owner;
    public final long timestamp;

    public ActivityPausedTask(MainHandlerFeature mainHandlerFeature, long timestamp) {
        this.owner = mainHandlerFeature;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        BillingRecords billingRecords;
        MainHandlerFeature mainHandlerFeature = this.owner;
        mainHandlerFeature.prepare();
        mainHandlerFeature.ensureHandler();
        AppController controller = (AppController) mainHandlerFeature.app;
        Logger logger = controller.logger;
        AppController.ensureInitialized(logger);
        logger.debug.logValue(Long.valueOf(this.timestamp), "Activity paused, time");
        billingRecords = mainHandlerFeature.records;
        MainHandlerFeature mainHandlerFeature2 = (MainHandlerFeature) billingRecords.store;
        ((AppController) mainHandlerFeature2.app).clock.getClass();
        // Wall-clock time at run, passed alongside the earlier pause timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        DelayedPauseTask delayedPauseTask = new DelayedPauseTask(billingRecords, currentTimeMillis, this.timestamp);
        billingRecords.state = delayedPauseTask;
        mainHandlerFeature2.handler.postDelayed(delayedPauseTask, 2000L);
        if (controller.config.isFeatureEnabled()) {
            mainHandlerFeature.fallbackCallback.task.dispatch();
        }
    }
}
