package app.metadata

/**
 * Stores the data collection status for each of the different SDKs.
 *
 * @property performance Describes the current state of data collection for the performance SDK.
 * @property crashlytics Describes the current state of data collection for the crashlytics SDK.
 * @property sessionSamplingRate Sampling rate of the session.
 */
class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
) {

    /**
     * The defaults mark both SDKs as not installed and set the sampling rate to 1.0.
     */
    constructor() : this(
        DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
        DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
        1.0
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataCollectionStatus) return false

        if (performance != other.performance) return false
        if (crashlytics != other.crashlytics) return false
        // equals on Double uses total ordering: NaN equals NaN, and 0.0 differs from -0.0. This
        // matches Double.hashCode, so equal statuses hash equally.
        if (!sessionSamplingRate.equals(other.sessionSamplingRate)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = performance.hashCode()
        result = 31 * result + crashlytics.hashCode()
        result = 31 * result + sessionSamplingRate.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataCollectionStatus(" +
                "performance=$performance, " +
                "crashlytics=$crashlytics, " +
                "sessionSamplingRate=$sessionSamplingRate)"
    }
}
