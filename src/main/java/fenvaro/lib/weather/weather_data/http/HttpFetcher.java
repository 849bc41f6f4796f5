/*
 * Opens an HTTP GET through the shared client in WeatherDataSupport and returns the response body
 * as a stream that also closes that body, or null when there is no body or the call throws an
 * IOException; also holds a random boolean helper.
 */
package fenvaro.lib.weather.weather_data.http;

import fenvaro.lib.weather.weather_data.WeatherDataSupport;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpFetcher {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The returned stream owns the response body, so the caller must close it to release the
     * connection.
     */
    public static FetchStream openStream(String url) {

        try {
            Request request = new Request.Builder().url(url).build();
            Response response = WeatherDataSupport.httpClient.newCall(request).execute();
            ResponseBody body = response.body();

            if (body != null) {
                return new FetchStream(body.byteStream(), body);
            } else {
                // Without a body nothing else holds the response, so it is closed here before
                // returning null.
                response.close();
            }

            return null;
        } catch (IOException e) {
            return null;
        }
    }

    // Closes the given resources together with the wrapped stream
    public static final class FetchStream extends FilterInputStream {
        public final Closeable[] closeables;

        public FetchStream(InputStream inputStream, Closeable... closeables) {
            super(inputStream);
            this.closeables = closeables;
        }

        @Override
        public final void close() throws IOException {
            // The wrapped stream closes first; each closeable is then tried, and the last
            // IOException among them is rethrown after all have run.
            super.close();
            IOException error = null;
            for (Closeable closeable : this.closeables) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    error = e;
                }
            }
            if (error != null) {
                throw error;
            }
        }
    }


    public static boolean coinFlip() {
        // Values 0 to 49 of the 100 possible give true, so each result has even odds.
        return new Random().nextInt(100) < 50;
    }
}
