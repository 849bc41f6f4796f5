package httpcall;

/**
 * Stand-in for an internal of the Crashlytics settings call, a decompiled copy of which sits in
 * app.dispatch2.AppBridge (firebase-crashlytics does this work itself): the answer to a request:
 * status code and body.
 */
public final class HttpResponse {
    public final int code;
    public final Object body;

    public HttpResponse(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
