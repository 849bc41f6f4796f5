package ads.remote;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that ads.remote.NoOpSettingsManager and TaskRunnable call: the app settings the
 * settings manager is given.
 */
public final class AppSettings {

}
