package app.metadata

/**
 * Details of the Android application.
 *
 * @property packageName The package name of the Android app.
 * @property versionName The version name of the app.
 * @property appBuildVersion The build version of the app.
 * @property deviceManufacturer The manufacturer of the device on which this app is being run.
 */
class AndroidAppInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String
) {

    /**
     * Value equality over all four strings. hashCode combines the same fields with multiplier 31,
     * so equal objects hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidAppInfo) return false

        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false
        if (appBuildVersion != other.appBuildVersion) return false
        if (deviceManufacturer != other.deviceManufacturer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        return result
    }

    override fun toString(): String {
        // Log output uses the label AndroidApplicationInfo.
        return "AndroidApplicationInfo(packageName=$packageName, " +
                "versionName=$versionName, " +
                "appBuildVersion=$appBuildVersion, " +
                "deviceManufacturer=$deviceManufacturer)"
    }
}
