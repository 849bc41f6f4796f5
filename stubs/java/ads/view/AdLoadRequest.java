package ads.view;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: the request an ad view loads.
 */
public final class AdLoadRequest {
    public final Object payload;

    public AdLoadRequest(Object payload) {
        this.payload = payload;
    }
}
