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

    private boolean infoUpdated;

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public void requestConsent(Activity activity, AdConfig config, ConsentInfoUpdateListener onUpdated,
                               LaunchFailureListener onFailure) {
        infoUpdated = true;
        if (onUpdated != null) {
            onUpdated.onConsentInfoUpdated();
        }
    }

    public boolean canRequestAds() {
        return infoUpdated;
    }
}
