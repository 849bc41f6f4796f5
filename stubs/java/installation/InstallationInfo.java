package installation;

/**
 * Stand-in for an internal of the Crashlytics settings call, a decompiled copy of which sits in
 * app.dispatch2.AppBridge (firebase-crashlytics does this work itself): the ids of this
 * installation.
 */
public final class InstallationInfo {
    public final String installationId;

    public InstallationInfo(String installationId) {
        this.installationId = installationId;
    }
}
