/*
 * Runnable that logs a sign-out disconnect message through the ApiClient reachable from a
 * ReportUploadTask's target connection.
 */
package api.internal;

import api.ApiClients.ApiClient;
import app.dispatch2.ReportUploadTask;

public final class DisconnectRunnable implements Runnable {
    public final ReportUploadTask clientHolder;

    public DisconnectRunnable(ReportUploadTask reportUploadTask) {
        this.clientHolder = reportUploadTask;
    }

    @Override
    public final void run() {
        ReportUploadTask reportUploadTask = this.clientHolder;
        // The task's target must be a ClientConnection; any other type makes this cast throw
        // ClassCastException.
        ApiClient apiClient = ((ClientConnection) reportUploadTask.target).client;
        String concat = apiClient.getClass().getName();
        apiClient.log(concat.concat(" disconnecting because it was signed out."));
    }
}
