/*
 * Passes the list to ShortcutManager.setDynamicShortcuts, which replaces all of the app's
 * published dynamic shortcuts with exactly this list; an empty list removes them.
 */
package shortcut;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Publishes the app's dynamic launcher shortcuts.
 */
public final class ShortcutUtil {
    private ShortcutUtil() {
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    public static void publish(ShortcutManager manager, List<ShortcutInfo> shortcuts) {
        manager.setDynamicShortcuts(shortcuts);
    }
}
