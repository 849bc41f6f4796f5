package consent;

/**
 * Stand-in (consent SDK not served): told when the consent information has been refreshed.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated();
}
