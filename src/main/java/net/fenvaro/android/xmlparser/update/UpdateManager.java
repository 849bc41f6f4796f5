/*
 * Wraps the in-app update API around one lazily created update manager. Each public method fetches
 * fresh update info asynchronously and acts in the success callback. checkForUpdate offers a
 * flexible update, checkInAppUpdateState installs a downloaded one or resumes an immediate one,
 * and checkInAppUpdate answers a user request with an immediate flow or a no-update toast. Every
 * flow goes through startFlow, which skips a finishing activity.
 */
package net.fenvaro.android.xmlparser.update;

import android.app.Activity;
import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import weather.radar.R;

/**
 * The app library's update check through the store's in-app updates: the main screen offers a
 * flexible update and installs it once downloaded; the settings' check starts an immediate one.
 */
public final class UpdateManager {
    /**
     * Request code under which the update flow's result comes back to the activity's result
     * callback.
     */
    public static final int REQUEST_CODE_UPDATE = 4370;

    private AppUpdateManager appUpdateManager;

    /**
     * Created once, from the application context rather than the activity, and shared by all later
     * calls.
     */
    private AppUpdateManager manager(Activity activity) {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(activity.getApplicationContext());
        }
        return appUpdateManager;
    }

    /** Offers a flexible update when the store has a newer version. */
    public void checkForUpdate(Activity activity) {
        // Only a successful fetch reaches this listener, so a failure, or no allowed flexible
        // update, leaves the user undisturbed.
        manager(activity).getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startFlow(activity, info, AppUpdateType.FLEXIBLE);
            }
        });
    }

    /** Installs a downloaded flexible update, or resumes an immediate update under way. */
    public void checkInAppUpdateState(Activity activity) {
        manager(activity).getAppUpdateInfo().addOnSuccessListener(info -> {
            // DOWNLOADED means a flexible update finished downloading; completeUpdate installs it
            // and restarts the app.
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                manager(activity).completeUpdate();
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startFlow(activity, info, AppUpdateType.IMMEDIATE);
            }
        });
    }

    /** The user asked: an available update starts at once, otherwise the user is told there is none. */
    public void checkInAppUpdate(Activity activity) {
        manager(activity).getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    // Both conditions must hold. An update that allows only a flexible install
                    // counts as none here, as does a failed fetch below, and both cases show the
                    // same toast.
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startFlow(activity, info, AppUpdateType.IMMEDIATE);
                    } else {
                        Toast.makeText(activity, R.string.no_update, Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(e -> Toast.makeText(activity, R.string.no_update, Toast.LENGTH_SHORT).show());
    }

    private void startFlow(Activity activity, AppUpdateInfo info, int type) {
        // The callbacks arrive later, by which time the activity may be closing; the flow is then
        // not started.
        if (activity.isFinishing()) return;
        try {
            manager(activity).startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(type), REQUEST_CODE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
