/*
 * isInstalled asks the package manager for the package's info and turns the not-found exception
 * into false.
 */
package promotionutil;

import android.content.Context;
import android.content.pm.PackageManager;

/** Package queries of the app library. */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for the basic info only; the result is thrown away, because only
            // whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
