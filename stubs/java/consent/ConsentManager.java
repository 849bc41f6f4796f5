package consent;

import android.app.Activity;
import android.content.Context;

import launch.LaunchFailureListener;

/**
 * Stand-in for the consent SDK's consent information (the user messaging platform library is not
 * served). An info update always succeeds with "no consent form required"; ad requests are allowed
 * only after such an update, as with the real SDK.
 */
public final class ConsentManager {
    private static ConsentManager instance;

    private final Context appContext;
    private boolean infoUpdated;

    private ConsentManager(Context appContext) {
        this.appContext = appContext;
    }

    /** One per application process (a new Application gets a fresh consent state). */
    public static synchronized ConsentManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new ConsentManager(appContext);
        }
        return instance;
    }

    public void requestConsent(Activity activity, AdConfig config, ConsentInfoUpdateListener onUpdated,
                               LaunchFailureListener onFailure) {
        // Unlike the UMP SDK's asynchronous network update, this succeeds at once on the caller's
        // thread, and activity, config and onFailure are ignored.
        infoUpdated = true;
        if (onUpdated != null) {
            onUpdated.onConsentInfoUpdated();
        }
    }

    public boolean canRequestAds() {
        return infoUpdated;
    }
}
