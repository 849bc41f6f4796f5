/*
 * A singleton shared by the billing calls. log writes one debug line per call outcome under a
 * single tag, and close ends a client's connection and counts it. scope runs work on the IO
 * dispatcher under a SupervisorJob, so one failing job does not cancel the others.
 */
package billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Logging and connection bookkeeping shared by the billing calls. */
object BillingLogs {
    /** Scope of the billing work that outlives its caller, such as disconnecting. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Connections started and ended so far. */
    var connectionStartCount = 0
    var connectionEndCount = 0

    /** Logs the outcome of the billing call [name]; a null result means no client was ready. */
    fun log(name: String, result: BillingResult?) {
        // A null result is logged as having no client instead of reading its fields.
        if (result == null) {
            Log.d("AcmeIabApi", "$name: no client")
        } else {
            Log.d("AcmeIabApi", "$name: code=${result.responseCode}, message=${result.debugMessage}")
        }
    }

    /** Ends the connection of [client]. */
    fun close(client: BillingClient) {
        client.endConnection()
        connectionEndCount++
    }
}
