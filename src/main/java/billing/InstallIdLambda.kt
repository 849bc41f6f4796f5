package billing

import kotlinx.coroutines.CoroutineScope

/**
 * The value is derived only from the first install time, so it stays the same across launches
 * until reinstall.
 */
class InstallIdLambda(private val repository: BillingManager) {
    // Hex string of the hash of the app's first install time.
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): String {
        return repository.context.packageManager
            .getPackageInfo(repository.context.packageName, 0)
            .firstInstallTime.hashCode()
            .toHexString()
    }
}
