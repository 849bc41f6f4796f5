package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * campaign/referrer check of an app start: whether it is due and whether it came from an intent.
 */
public final class DeferredLinkRequest {
    public final AppController controller;
    private final boolean process;
    private final boolean fromIntent;

    public DeferredLinkRequest(AppController controller, boolean process, boolean fromIntent) {
        this.controller = controller;
        this.process = process;
        this.fromIntent = fromIntent;
    }

    public boolean shouldProcess() {
        return process;
    }

    public boolean isFromIntent() {
        return fromIntent;
    }
}
