package app.dispatch;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.logutil.LogUtils;

import encoding.EncodingException;
import imageloader.ImageLoader;
import imageloader.ImageTask;
import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonObjectWriter;
import transport.TransportBackend;
import transportmodel.BatchedRequest;
import transportmodel.ServerResponse;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import weather.radar.R;

/**
 * One callback type serves two unrelated roles, and target is cast per method. onBitmapLoaded
 * needs a GiftSwitchView, and sendRequest needs a TransportBackend.
 */
public final class GiftSwitchBitmapCallback implements ImageLoader.Callback {
    public final Object target;

    public GiftSwitchBitmapCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        final GiftSwitchView giftSwitchView = (GiftSwitchView) target;
        if (bitmap != null) {
            giftSwitchView.iconView.setImageBitmap(bitmap);
            giftSwitchView.badgeView.setImageResource(R.drawable.ic_ad);
        }
        // The switch animation and index advance run even when the bitmap is null, so a failed
        // load still rotates to the next item.
        giftSwitchView.startAnimation(giftSwitchView.switchAnimation);
        // The index can reach items.size(), one past the last element, before it wraps to 0.
        // Readers must bound-check it. With three items, it cycles 0, 1, 2, 3, 0.
        if (giftSwitchView.currentIndex < giftSwitchView.items.size()) {
            giftSwitchView.currentIndex++;
        } else {
            giftSwitchView.currentIndex = 0;
        }
    }

    /**
     * POSTs a gzip-compressed JSON batch and maps the outcome to a Response of status, redirect
     * URL and next-request delay. Only a 200 with a parseable body carries a delay, and every
     * other path gives 0.
     */
    public TransportBackend.Response sendRequest(Object request) throws IOException {
        final TransportBackend.Request transportRequest = (TransportBackend.Request) request;
        final TransportBackend backend = (TransportBackend) target;
        final String TAG = "CctTransportBackend";
        final URL url = transportRequest.url;
        final String requestTag = LogUtils.tagFor(TAG);
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        final HttpURLConnection httpURLConnection = (HttpURLConnection) transportRequest.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location so the
        // caller decides whether to retry.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String apiKey = transportRequest.apiKey;
        if (apiKey != null) {
            // The key header is sent only when a key is present, and a null key simply omits it.
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // An unreachable host answers 500, a body that can't be written answers 400
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            final com.google.gson.internal.d_2 encoder = backend.dataEncoder;
            final BatchedRequest body = transportRequest.body;
            final BufferedWriter out = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            final JsonEncoderConfig config = (JsonEncoderConfig) encoder.a;
            final JsonObjectWriter jsonObjectWriter = new JsonObjectWriter(out, config.objectEncoders,
                    config.valueEncoders, config.defaultEncoder, config.skipNulls);
            jsonObjectWriter.encode(body);
            jsonObjectWriter.finish();
            jsonObjectWriter.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            LogUtils.logError(TAG, "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogUtils.logError(TAG, "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
        }
        // getResponseCode runs only after the body stream has closed, which completes the gzip
        // trailer before the response is read.
        final int responseCode = httpURLConnection.getResponseCode();
        final String tag = LogUtils.tagFor(TAG);
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Status Code: %d", responseCode));
        }
        LogUtils.logDebug(TAG, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        LogUtils.logDebug(TAG, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any status other than 200 and the three redirects returns without reading the body.
            if (responseCode != 200) {
                return new TransportBackend.Response(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                final long nextRequestMillis = ServerResponse.parse(
                        new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                return new TransportBackend.Response(responseCode, null, nextRequestMillis);
            }
        }
        final String headerField = httpURLConnection.getHeaderField("Location");
        // A redirect without a Location header makes new URL(null) throw MalformedURLException to
        // the caller.
        return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
    }

    public GiftSwitchBitmapCallback(GiftSwitchView giftSwitchView, ImageTask task) {
        this.target = giftSwitchView;
    }
}
