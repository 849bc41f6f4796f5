package consent;

import android.app.Activity;

/**
 * Stand-in (consent SDK not served) for loading and showing the consent form when one is
 * required. The stand-in never requires a form, so the listener hears a dismissal without error.
 */
public final class ConsentHelper {
    private ConsentHelper() {
    }

    public static void requestConsent(Activity activity, ConsentDialog.OnDismissListener listener) {
        listener.onConsentDismissed(null);
    }
}
