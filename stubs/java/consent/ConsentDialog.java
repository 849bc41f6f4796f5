package consent;

/**
 * Stand-in (consent SDK not served): the consent form, of which only the dismiss listener is used.
 */
public final class ConsentDialog {
    private ConsentDialog() {
    }

    public interface OnDismissListener {
        /** error is null when the form closed without error or was not needed. */
        void onConsentDismissed(ConsentError error);
    }
}
