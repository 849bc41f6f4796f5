/*
 * A placement listener whose methods all default to doing nothing, so a caller overrides only the
 * events it needs.
 */
package ads.core;

/**
 * Listener of one ad placement: loaded, failed, or dismissed by its close control.
 */
public interface AdCallback2 {
    default void onAdLoaded(Object holder) {
    }

    default void onAdFailed(String errorMsg) {
    }

    default void onDismiss() {
    }
}
