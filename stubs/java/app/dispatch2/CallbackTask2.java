package app.dispatch2;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): hands the
 * outcome of an HTTP request to its callback, on the worker thread.
 */
public final class CallbackTask2 implements Runnable {
    private final HttpRequestTask task;
    private final int responseCode;
    private final IOException exception;
    private final byte[] body;
    private final Map headers;

    public CallbackTask2(HttpRequestTask task, int responseCode, IOException exception, byte[] body, Map headers) {
        this.task = task;
        this.responseCode = responseCode;
        this.exception = exception;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.callback.onResponse(task.url.toString(), responseCode, exception, body, headers);
    }
}
