/*
 * Ends one exposure of an ad unit. It lowers the unit's open count in
 * tracker.adUnitExposureCounts, and when that count reaches zero it logs the unit's duration using
 * adUnitExposureStartTimes. When no unit is left open, it also logs the overall ad exposure
 * measured from tracker.adExposureStartTime and resets that time to 0. The task reads and writes
 * these maps and that field on the tracker, which is why run() starts with the worker-thread
 * check.
 */
package app.dispatch2;

public final class AdUnitExposureTask implements Runnable {
    public final String adUnitId;
    public final long timestamp;
    public final AdUnitTracker tracker;

    public AdUnitExposureTask(AdUnitTracker adUnitTracker, String adUnitId, long timestamp) {
        this.tracker = adUnitTracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdUnitTracker tracker = this.tracker;
        tracker.checkOnWorkerThread();
        String adUnitId = this.adUnitId;
        za.g_2.e(adUnitId);
        u.i_2 counts = tracker.adUnitExposureCounts;
        // A null count means this id has no open exposure, so run() skips all bookkeeping and only
        // logs an error at the end.
        Integer count = (Integer) counts.getOrDefault(adUnitId, null);
        AppController appController = (AppController) tracker.source;
        if (count != null) {
            SessionManager sessionManager = appController.sessionManager;
            AppController.ensureReady(sessionManager);
            ExposureSession session = sessionManager.getCurrentSession(false);
            // Example: a count of 3 becomes 2 and is stored back, so the unit stays open. Only a
            // count of 1 reaches 0 and closes it.
            int remaining = count.intValue() - 1;
            if (remaining == 0) {
                counts.remove(adUnitId);
                u.i_2 startTimes = tracker.adUnitExposureStartTimes;
                Long startTime = (Long) startTimes.getOrDefault(adUnitId, null);
                long timestamp = this.timestamp;
                Logger logger = appController.logger;
                if (startTime == null) {
                    AppController.ensureInitialized(logger);
                    logger.errorLog.logMessage("First ad unit exposure time was never set");
                } else {
                    // Example: a start of 1000 and an end of 4500 give 3500, in the units of the
                    // timestamps. The start entry is then removed along with the count.
                    long duration = timestamp - startTime.longValue();
                    startTimes.remove(adUnitId);
                    tracker.logAdUnitExposure(adUnitId, duration, session);
                }
                // The last open ad unit closed, so the overall ad exposure ends too.
                if (counts.isEmpty()) {
                    long firstExposureTime = tracker.adExposureStartTime;
                    // A value of 0 marks the overall start as unset. It is written back to 0 after
                    // logging, so a later overall exposure needs a fresh start time.
                    if (firstExposureTime == 0) {
                        AppController.ensureInitialized(logger);
                        logger.errorLog.logMessage("First ad exposure time was never set");
                    } else {
                        tracker.logAdExposure(timestamp - firstExposureTime, session);
                        tracker.adExposureStartTime = 0L;
                    }
                    return;
                }
                return;
            }
            counts.put(adUnitId, remaining);
            return;
        }
        Logger logger = appController.logger;
        AppController.ensureInitialized(logger);
        logger.errorLog.logWithValue(adUnitId, "Call to endAdUnitExposure for unknown ad unit id");
    }
}
