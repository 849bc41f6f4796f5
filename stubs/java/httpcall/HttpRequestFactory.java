package httpcall;

/**
 * Stand-in for an internal of the Crashlytics settings call, a decompiled copy of which sits in
 * app.dispatch2.AppBridge (firebase-crashlytics does this work itself): makes the GET requests of
 * the settings call.
 */
public final class HttpRequestFactory {
    public HttpRequest create(String url) {
        return new HttpRequest(url);
    }
}
