/*
 * Logs a failed settings fetch under the FirebaseCrashlytics tag with the task's error; success
 * logs nothing, and the result is always null.
 */
package app.crashreport;

import android.util.Log;

import tasks.AdResponse;
import tasks.Continuation;

public final class SettingsFetchCallback implements Continuation<Void, Object> {

    @Override
    public final Object then(AdResponse<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getError());
        }
        return null;
    }
}
