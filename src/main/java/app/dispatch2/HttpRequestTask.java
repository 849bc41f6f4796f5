/*
 * Fetches one URL on the network thread and reports the outcome back on the worker thread. run()
 * opens the connection with the default GET method and reads the status, headers and full body. It
 * passes them to notifyResult, which queues a CallbackTask2 holding this task and the results
 * through the TaskExecutor's runOnWorkerThread. Once the try block starts, each success,
 * IOException or other failure calls notifyResult once, and the body stays null on failure.
 */
package app.dispatch2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.internal.Preconditions;

public final class HttpRequestTask implements Runnable {
    public final ConnectionContext context;

    public final ResponseCallback callback;
    public final URL url;

    /**
     * The appId is only checked here, through Preconditions.checkNotEmpty, and is not stored.
     */
    public HttpRequestTask(ConnectionContext connectionContext, String appId, URL url, ResponseCallback responseCallback) {
        this.context = connectionContext;
        Preconditions.checkNotEmpty(appId);
        this.url = url;
        this.callback = responseCallback;
    }

    /**
     * The results move to the worker thread here, queued as a CallbackTask2 rather than handled on
     * the network thread.
     */
    public final void notifyResult(int responseCode, IOException exception, byte[] body, Map headers) {
        TaskExecutor executor = ((AppController) this.context.injector).taskExecutor;
        AppController.ensureInitialized(executor);
        executor.runOnWorkerThread(new CallbackTask2(this, responseCode, exception, body, headers));
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventReporter reporter = this.context;
        AppController appController = (AppController) reporter.injector;
        TaskExecutor taskExecutor = appController.taskExecutor;
        AppController.ensureInitialized(taskExecutor);
        taskExecutor.checkOnNetworkThread();
        HttpURLConnection connection = null;
        Map<String, List<String>> headers = null;
        // This stays 0 if the failure happens before getResponseCode returns, so a result can
        // carry code 0 together with an exception.
        int responseCode = 0;
        byte[] body;
        try {
            URLConnection openConnection = this.url.openConnection();
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            connection = (HttpURLConnection) openConnection;
            connection.setDefaultUseCaches(false);
            // Timeouts are 60000 ms to connect and 61000 ms to read. Redirects are not followed,
            // so a 3xx status is reported as is, with its headers.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // HttpURLConnection.getInputStream throws IOException for error statuses of 400
                // and above. Such responses reach the IOException branch with the status and
                // headers already set but no body.
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // Stops at -1 (end of stream), and also at 0, which read returns only for a
                    // zero-length buffer.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                body = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            notifyResult(responseCode, e, null, headers);
            return;
        } catch (Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }
            notifyResult(responseCode, null, null, headers);
            throw t;
        }
        // connection is non-null here, because reaching this line requires the cast above to have
        // succeeded.
        connection.disconnect();
        notifyResult(responseCode, null, body, headers);
    }
}
