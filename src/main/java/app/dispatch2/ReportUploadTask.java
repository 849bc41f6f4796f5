/*
 * Holds one untyped target whose expected type depends on the method used: ServiceBridge for
 * upload responses, DeferredValue for setListener, File for readCachedSettings and String for
 * writeParams. A method called on a task built with another kind of target fails with
 * ClassCastException. The upload path takes the batch of queued row ids recorded on the bridge. On
 * success it deletes those rows in one transaction and reschedules. On failure it stamps failure
 * times and raises retry counts. Either way it clears the in-progress flag.
 */
package app.dispatch2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.JsonWriter;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import checks.Checks;
import clock.DefaultClock;
import deferred.DeferredTarget;
import deferred.DeferredValue;
import deferred.PendingCall;
import params.JsonParamsWriter;
import params.ParamsRegistry;
import streams.StreamUtils;

public final class ReportUploadTask implements UploadResponseListener, JsonParamsWriter {
    /**
     * Its runtime type must match the method being called; the constructor used decides it.
     */
    public Object target;

    /**
     * Must run on the worker thread, which verifyWorkerThread checks first.
     */
    @Override
    public void onUploadResponse(String origin,int status, IOException ex,byte[] resp, Map map) {
        ServiceBridge svc = (ServiceBridge) target;
        svc.getWorker().verifyWorkerThread();
        svc.ensureInitialized();

        try {
            if (resp == null) {
                // An empty body keeps the resp.length used in the success log valid.
                resp = new byte[]{};
            }
            // The batch is taken and the field cleared, so the next upload records its own rows;
            // checkNotNull fails if no batch was recorded, and the finally block still runs.
            ArrayList<Long> packageNames = svc.pendingRowIds;
            Checks.checkNotNull(packageNames);
            svc.pendingRowIds = null;

            // Only a 200 or 204 without an error counts as a delivered upload
            if ((status == 200 || status == 204) && ex == null) {
                try {
                    PersistedLong metadataCache = svc.uploadState.lastUploadSuccess;
                    ((DefaultClock) svc.getClock()).getClass();
                    metadataCache.set(System.currentTimeMillis());
                    // Zeroing the failure time marks the last attempt as successful for the
                    // schedule recomputed next.
                    svc.uploadState.lastUploadFailure.set(0L);
                    svc.updateUploadSchedule();
                    svc.getLogger().verbose.logValues(status, resp.length, "Successful upload. Got network response. code, size");
                    QueueDatabase transactionDb = svc.queueDatabase;
                    ServiceBridge.requireInitialized(transactionDb);
                    // setTransactionSuccessful is reached only if every delete passed or was
                    // ignorable; otherwise the exception skips it and endTransaction in the
                    // finally block closes the transaction unmarked.
                    transactionDb.beginTransaction();

                    try {
                        for (Long id : packageNames) {
                            try {
                                QueueDatabase dbHelper = svc.queueDatabase;
                                ServiceBridge.requireInitialized(dbHelper);
                                long id1 = id;
                                dbHelper.checkOnWorkerThread();
                                dbHelper.checkInitialized();
                                SQLiteDatabase mDb = dbHelper.getDatabase();
                                String[] idStr = new String[]{String.valueOf(id1)};

                                try {
                                    int counter = mDb.delete("queue", "rowid=?", idStr);
                                    // Each row id must remove exactly one row, so an id already
                                    // gone, with 0 rows deleted, counts as a failure.
                                    if (counter != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException ex1) {
                                    Logger logger = ((AppController) dbHelper.controller).logger;
                                    AppController.ensureActive(logger);
                                    logger.error.logValue(ex1, "Failed to delete a bundle in a queue table");
                                    // Rethrown so the enclosing handler can decide whether this
                                    // row may be skipped.
                                    throw ex1;
                                }
                            } catch (SQLiteException deleteFailure) {
                                // Rows listed as ignorable may fail to delete without aborting the batch
                                ArrayList<Long> failedVital = svc.ignorableRowIds;
                                // Example: ids [5, 7] with the delete for 7 failing; if
                                // ignorableRowIds contains 7 the loop goes on and commits,
                                // otherwise the exception reaches the handler below and upload is
                                // disabled.
                                if (failedVital == null || !failedVital.contains(id)) {
                                    throw deleteFailure;
                                }
                            }
                        }

                        QueueDatabase commitDb = svc.queueDatabase;
                        ServiceBridge.requireInitialized(commitDb);
                        commitDb.setTransactionSuccessful();
                    } finally {
                        QueueDatabase endDb = svc.queueDatabase;
                        ServiceBridge.requireInitialized(endDb);
                        endDb.endTransaction();
                    }

                    svc.ignorableRowIds = null;
                    NetworkChecker networkChecker = svc.networkChecker;
                    ServiceBridge.requireInitialized(networkChecker);
                    // With connectivity and more queued data the next upload starts at once;
                    // otherwise the scheduled time is cleared to -1 and the schedule recomputed.
                    if (networkChecker.isNetworkConnected() && svc.hasQueuedData()) {
                        svc.startUpload();
                    } else {
                        svc.scheduledUploadTime = -1L;
                        svc.updateUploadSchedule();
                    }

                    // Zero means upload is not disabled, undoing any earlier database failure.
                    svc.uploadDisabledAt = 0L;
                    return;
                } catch (SQLiteException ex2) {
                    svc.getLogger().error.logValue(ex2, "Database error while trying to delete uploaded bundles");
                    ((DefaultClock) svc.getClock()).getClass();
                    // Uses elapsedRealtime, not the wall clock used for the success and failure
                    // stamps, so this value is comparable only with other elapsedRealtime
                    // readings.
                    svc.uploadDisabledAt = SystemClock.elapsedRealtime();
                    svc.getLogger().verbose.logValue(svc.uploadDisabledAt, "Disable upload, time");
                    return;
                }
            }

            // Reached for any other status or any exception, for example 500, or 200 with an
            // IOException.
            svc.getLogger().verbose.logValues(status, ex, "Network upload failed. Will retry later. code, error");
            PersistedLong metadataCache = svc.uploadState.lastUploadFailure;
            ((DefaultClock) svc.getClock()).getClass();
            metadataCache.set(System.currentTimeMillis());
            // 503 and 429 also stamp a backoff time, in addition to the failure time.
            if (status == 503 || status == 429) {
                PersistedLong backoffTime = svc.uploadState.lastBackoffTime;
                ((DefaultClock) svc.getClock()).getClass();
                backoffTime.set(System.currentTimeMillis());
            }

            QueueDatabase retryDb = svc.queueDatabase;
            ServiceBridge.requireInitialized(retryDb);
            // Every row in the batch gets its retry count raised, not only some of them.
            retryDb.incrementRetryCounts(packageNames);
            svc.updateUploadSchedule();
        } finally {
            // Runs on every path, including the early returns and thrown exceptions.
            svc.uploadInProgress = false;
            svc.finishUpload();
        }
    }

    public ReportUploadTask(ServiceBridge target, String url) {
        this.target = target;
    }

    /**
     * The delegate is set before the queued calls are replayed in their queued order, so each
     * replayed call sees it; the queue and source are cleared afterward.
     */
    public void setListener(final DeferredTarget callback) {
        ((DeferredValue) this.target).delegate = callback;
        Iterator iterator = ((DeferredValue) this.target).pendingCalls.iterator();
        while (iterator.hasNext()) {
            PendingCall task = (PendingCall) iterator.next();
            task.invoke();
        }
        ((DeferredValue) this.target).pendingCalls.clear();
        ((DeferredValue) this.target).pendingSource = null;
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON; any exception is logged
     * rather than thrown.
     */
    public JSONObject readCachedSettings() {
        JSONObject settings = null;
        // 3 is Log.DEBUG and 2 below is Log.VERBOSE.
        boolean Debug = Log.isLoggable("FirebaseCrashlytics", 3);
        if (Debug) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fis = null;

        try {
            File settingsFile = (File)this.target;
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fis = new FileInputStream(settingsFile);
                String settingsStr = StreamUtils.readToString(fis);
                settings = new JSONObject(settingsStr);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs whether or not a stream was opened or parsing failed.
            StreamUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }

        return settings;
    }

    public ReportUploadTask(Object target) {
        this.target = target;


    }

    public ReportUploadTask() {}

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object obj = ParamsRegistry.DEFAULT;
        jsonWriter.name("params").beginObject();
        // A non-null string gives {"params":{"error_description":"..."}}; null gives an empty
        // params object.
        String str = (String) this.target;
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }
}
