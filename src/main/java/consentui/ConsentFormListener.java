/*
 * Logs the error's message as a warning under this class's tag and otherwise ignores the failure.
 */
package consentui;

import android.util.Log;

import launch.LaunchError;
import launch.LaunchFailureListener;

/** The main screen's consent request failed: the app goes on without the consent form. */
public final class ConsentFormListener implements LaunchFailureListener {
    @Override
    public void onFailure(LaunchError error) {
        Log.w("ConsentFormListener", error.message);
    }
}
