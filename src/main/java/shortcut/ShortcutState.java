/*
 * One static flag, false until other code sets it.
 */
package shortcut;

/**
 * Whether the app was last opened from a shortcut (or a request to open the city manager).
 */
public final class ShortcutState {
    public static boolean launchedFromShortcut;

    private ShortcutState() {
    }
}
