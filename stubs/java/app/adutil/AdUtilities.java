package app.adutil;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: the SDK's utilities.
 */
public final class AdUtilities {

}
