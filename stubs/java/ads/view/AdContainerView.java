package ads.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: an ad view; its controller
 * loads requests. The stand-in never gets an ad.
 */
public final class AdContainerView extends FrameLayout {
    public final Controller controller = new Controller();

    public AdContainerView(Context context) {
        super(context);
    }

    /** Loads the view's ads: none fills. */
    public static final class Controller {
        public Object lastRequest;

        public void load(Object request) {
            lastRequest = request;
        }
    }
}
