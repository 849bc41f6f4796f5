package launch;

/**
 * Stand-in (consent SDK not served): told when a consent information request fails.
 */
public interface LaunchFailureListener {
    void onFailure(LaunchError error);
}
