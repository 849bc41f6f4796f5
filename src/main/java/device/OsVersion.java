/*
 * Constants for version checks. current is read once when the class loads, and current > MIN holds
 * from API 23 on.
 */
package device;

import android.os.Build;

/**
 * The running Android version, and the last version without runtime permissions.
 */
public final class OsVersion {
    public static final int current = Build.VERSION.SDK_INT;
    public static final int MIN = Build.VERSION_CODES.LOLLIPOP_MR1;

    private OsVersion() {
    }
}
