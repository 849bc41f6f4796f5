package httpcall;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal of the Crashlytics settings call, a decompiled copy of which sits in
 * app.dispatch2.AppBridge (firebase-crashlytics does this work itself): a GET request: its url and
 * headers.
 */
public final class HttpRequest {
    public final String url;
    public final Map<String, String> headers = new HashMap<>();

    public HttpRequest(String url) {
        this.url = url;
    }
}
