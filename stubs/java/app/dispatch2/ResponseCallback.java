package app.dispatch2;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): hears the
 * answer to the deferred deep link request and logs it.
 */
public final class ResponseCallback implements ResponseListener {
    public final AppController controller;

    public ResponseCallback(AppController controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(String key, int status, IOException error, byte[] body, Map<?, ?> headers) {
        if (error != null || status < 200 || status >= 300) {
            controller.logger.warning.logValue(error != null ? error : status, "Network Request for Deferred Deep Link failed");
        } else {
            controller.logger.debug.logValue(body == null ? 0 : body.length, "Deferred Deep Link response bytes");
        }
    }
}
