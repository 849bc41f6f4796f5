/*
 * Builds keys by appending an id to the package name, for example <package>4113.
 */
package app.notify;

import android.content.Context;

public class KeyBuilder {
    public static String buildKey(Context ctx, int id) {
        return ctx.getPackageName() + id;
    }
}
