/*
 * Finds the package that owns the app's resources by resolving a known string resource, and falls
 * back to the context's own package name when that resource is not found.
 */
package app.dispatch2;

import android.content.Context;
import android.content.res.Resources;

import weather.radar.R;

public final class ResourceUtils {
    public static String getResourcePackageName2(Context context) {
        String packageName;
        try {
            packageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
        }
        return packageName;
    }
}
