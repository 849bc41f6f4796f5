package app.dispatch2;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics and firebase-crashlytics do the real work):
 * told of the end of an upload request.
 */
public interface ResponseListener {
    void onResponse(String key, int status, IOException error, byte[] body, Map<?, ?> headers);
}
