/*
 * Holds app-level lookups; JvmStatic makes getVersionName a plain static method for Java callers.
 */
package app.model

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    /** The app's version name, or "" when the package manager does not know it. */
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        // PackageInfo.versionName can be null, hence the elvis fallback.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
