package app.dispatch2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics and firebase-crashlytics do the real work):
 * the uploader of queued reports; it hears how each upload ended and keeps the last answer per
 * key.
 */
public final class UploadManager {
    public final Map<String, Integer> lastStatus = new HashMap<>();

    public void onUploadResponse(String key, int status, IOException error, byte[] body, Map<?, ?> headers) {
        lastStatus.put(key, error != null ? -1 : status);
    }
}
