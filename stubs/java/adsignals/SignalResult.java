package adsignals;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that app.dispatch2.AppBridge calls in branches the app does not run: the signals
 * collected for an ad request.
 */
public final class SignalResult {
}
