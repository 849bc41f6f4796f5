package app.metadata

/**
 * Information about the application.
 *
 * @property appId The app ID of the application.
 * @property deviceModel The device model.
 * @property sessionSdkVersion The session SDK version.
 * @property osVersion The version of the operating system.
 * @property logEnvironment The log environment.
 * @property androidAppInfo Additional details specific to Android apps.
 */
class ApplicationInfo(
    val appId: String,
    val deviceModel: String,
    val osVersion: String,
    val androidAppInfo: AndroidAppInfo
) {

    /**
     * Fixed for every instance, so it never makes two instances unequal, though equals and
     * hashCode include it.
     */
    internal val sessionSdkVersion: String =
        "1.0.2"
    /**
     * The getter always returns the production environment.
     */
    val logEnvironment: LogEnvironment
        get() = LogEnvironment.LOG_ENVIRONMENT_PROD

    /**
     * androidAppInfo is compared with its own value equals, so nested field differences make the
     * two unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationInfo) return false

        if (appId != other.appId) return false
        if (deviceModel != other.deviceModel) return false
        if (sessionSdkVersion != other.sessionSdkVersion) return false
        if (osVersion != other.osVersion) return false
        if (logEnvironment != other.logEnvironment) return false
        if (androidAppInfo != other.androidAppInfo) return false

        return true
    }

    /**
     * Combines the same fields as equals, so equal instances always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + sessionSdkVersion.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + logEnvironment.hashCode()
        result = 31 * result + androidAppInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApplicationInfo(appId=$appId, " +
                "deviceModel=$deviceModel, " +
                "sessionSdkVersion=$sessionSdkVersion, " +
                "osVersion=$osVersion, " +
                "logEnvironment=$logEnvironment, " +
                "androidAppInfo=$androidAppInfo)"
    }
}
