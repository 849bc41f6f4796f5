/*
 * A static factory for ShortcutInfo.Builder with the given context and id; ShortcutInfo exists
 * only from API 25 (N_MR1), hence @RequiresApi.
 */
package shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Starts building a launcher shortcut of the app.
 */
public final class ShortcutBuilder {
    private ShortcutBuilder() {
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    public static ShortcutInfo.Builder create(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
