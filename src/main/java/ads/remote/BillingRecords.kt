/*
 * Packs five unrelated roles into one class, chosen by the constructor and recorded in kind: a
 * cached remote description, a sender for billing log records, a value paired with the thread that
 * created it, a synchronized registry of work timers, and a holder for a main handler feature. The
 * fields state and target are reused by every role, and each method casts them to what its own
 * role expects. Calling a method on an instance built by a different constructor therefore fails
 * with a cast or null error.
 */
package ads.remote

import adutil.Log2
import android.content.Context
import android.os.RemoteException
import app.dispatch2.MainHandlerFeature
import billinglog.LogRecordTransformer
import com.android.billingclient.api.x_2
import com.android.billingclient.api.z_2
import com.google.android.gms.internal.play_billing.i4
import com.google.android.gms.internal.play_billing.p4_2
import com.google.android.gms.internal.play_billing.t_2
import com.google.android.gms.internal.play_billing.v3_2
import com.google.android.gms.internal.play_billing.w0_2
import com.google.android.gms.internal.play_billing.y3_2
import transport.PayloadEncoding
import transportcloud.CloudDestination
import transportruntime.DeliveryRuntime
import androidx.work.impl.StartStopToken as WorkTimer
import androidx.work.impl.model.WorkGenerationalId as WorkSpecKey

@Suppress("UNCHECKED_CAST")
class BillingRecords : x_2 {
    // Selects which role this instance plays; each constructor sets its own value.
    val kind: Int
    /**
     * Holds the description (kind 0), the i4 passed to the logging constructor (kind 2), the
     * caller's value (kind 3) or the lock for the map (kind 4); kind 1 leaves it null.
     */
    var state: Any? = null
    @JvmField
    val target: Any?

    constructor(target: MainHandlerFeature) {
        kind = 1
        this.target = target
    }

    constructor(context: Context, state: i4) {
        kind = 2
        val logger = z_2()
        try {
            // DeliveryRuntime is initialized with the context before getInstance is called, and
            // the channel is opened under the name PLAY_BILLING_LIBRARY with proto encoding.
            DeliveryRuntime.initialize(context)
            logger.b = DeliveryRuntime.getInstance().newFactory(CloudDestination.INSTANCE)
                .getChannel("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), LogRecordTransformer())
        } catch (e: Throwable) {
            // Setup failures are swallowed so construction still succeeds: a is set to true and b
            // is never assigned.
            logger.a = true
        }
        target = logger
        this.state = state
    }

    constructor(target: RemoteDescribable) {
        kind = 0
        this.target = target
        // A RemoteException while reading the description is logged and leaves state null, and
        // toString then falls back to the default form.
        val description: String? = try {
            target.describe()
        } catch (e: RemoteException) {
            Log2.e("", e)
            null
        }
        state = description
    }

    constructor(state: Any?) {
        kind = 3
        this.state = state
        target = Thread.currentThread()
    }

    constructor() {
        kind = 4
        // The four map methods synchronize on this fresh object, which serializes their use of the
        // LinkedHashMap stored in target.
        state = Any()
        target = LinkedHashMap<WorkSpecKey, WorkTimer>()
    }

    fun takeByWorkSpecId(workSpecId: String): List<WorkTimer> = synchronized(state!!) {
        val records = target as LinkedHashMap<WorkSpecKey, WorkTimer>
        // Example: with keys ("a", gen 0), ("b", gen 0) and ("a", gen 1), this returns the two "a"
        // timers in insertion order and leaves only the "b" entry. An unknown id returns an empty
        // list and changes nothing.
        val matches = records.filter { (key, _) -> key.workSpecId == workSpecId }
        records.keys.removeAll(matches.keys)
        matches.values.toList()
    }

    /**
     * getOrPut returns the existing WorkTimer for an equal key, so repeated calls share a single
     * token.
     */
    fun getOrCreateEntry(spec: WorkSpecKey): WorkTimer = synchronized(state!!) {
        (target as LinkedHashMap<WorkSpecKey, WorkTimer>).getOrPut(spec) { WorkTimer(spec) }
    }

    fun removeEntry(spec: WorkSpecKey): WorkTimer? = synchronized(state!!) {
        (target as LinkedHashMap<WorkSpecKey, WorkTimer>).remove(spec)
    }

    fun contains(spec: WorkSpecKey): Boolean = synchronized(state!!) {
        spec in (target as LinkedHashMap<WorkSpecKey, WorkTimer>)
    }

    /**
     * logRecord and logEntry build the same message, attaching the i4 from state first and then
     * the argument. They differ only in p4_2.o versus p4_2.p, and a null argument returns before
     * any work is done.
     */
    fun logRecord(record: v3_2?) {
        if (record == null) {
            return
        }
        try {
            val builder: w0_2 = p4_2.q()
            val info = state as i4
            builder.d()
            p4_2.n(builder.b as p4_2, info)
            builder.d()
            p4_2.o(builder.b as p4_2, record)
            (target as z_2).a(builder.b() as p4_2)
        } catch (e: Throwable) {
            // Any Throwable, including a ClassCastException from the casts above, is reported here
            // and not rethrown.
            t_2.f("BillingLogger", "Unable to log.", e)
        }
    }

    fun logEntry(entry: y3_2?) {
        if (entry == null) {
            return
        }
        try {
            val builder: w0_2 = p4_2.q()
            val info = state as i4
            builder.d()
            p4_2.n(builder.b as p4_2, info)
            builder.d()
            p4_2.p(builder.b as p4_2, entry)
            (target as z_2).a(builder.b() as p4_2)
        } catch (e: Throwable) {
            t_2.f("BillingLogger", "Unable to log.", e)
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> state as String? ?: super.toString()
            else -> super.toString()
        }
    }
}
