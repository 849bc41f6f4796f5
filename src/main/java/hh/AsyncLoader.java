package hh;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a URL on a background thread, has the callback parse the body there, and reports the
 * parsed result (or the failure) on the main thread.
 */
public final class AsyncLoader<T> {

    public interface LoadCallback {
        /** Turns the response body into the result; runs on the background thread. */
        Object parse(InputStream stream) throws Exception;

        void onSucceedResult(Object result);

        void onFailedResult();
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void load(String url, LoadCallback callback) {
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                Object result;
                try (InputStream stream = connection.getInputStream()) {
                    result = callback.parse(stream);
                }
                mainHandler.post(() -> callback.onSucceedResult(result));
            } catch (Exception e) {
                mainHandler.post(callback::onFailedResult);
            } finally {
                if (connection != null) connection.disconnect();
            }
        });
    }
}
