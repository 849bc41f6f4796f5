/*
 * Exposes one stored object, injector, through several roles: a Gson constructor for EnumSet
 * types, a provider that returns the object itself, a logger that sends session records on a
 * transport channel, and a scheduler thread check. Which roles work depends on what the
 * constructor stored, because each method casts injector to its own expected type. The bridge
 * constructor builds a provider graph whose outermost node becomes injector, for use by log.
 */
package app.dispatch2

import android.content.Context
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.hb_2
import com.google.android.gms.internal.ads.lb_2
import com.google.android.gms.internal.ads.mm2
import com.google.android.gms.internal.ads.s50
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import memo.MemoizedProvider
import memo.Memoizer
import providers.IndexedProvider
import provision.ValueProvider
import sessionlog.ScheduleCallback
import sessionmodel.SessionRecord
import supply.InstanceSource
import timing.TimeSource
import transformers.IndexedTransformer
import transport.ChannelFactory
import transport.PayloadEncoding
import transport.PayloadEvent
import transport.PayloadPriority
import webviewcompat.IndexedFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

open class EventReporter : ServiceScope, ObjectConstructor<Any>, hb_2, InstanceSource {
    @JvmField
    val injector: Any?

    constructor(injector: Any?) {
        this.injector = injector
    }

    constructor(hub: ServiceHub) {
        Preconditions.checkNotNull(hub)
        this.injector = hub
    }

    constructor(bridge: AppBridge) {
        // Builds a small provider graph from the bridge: root feeds every node, second also
        // depends on first, and combined joins second, third and root. Each node is wrapped by
        // Memoizer.of before use, and the outermost wrapped provider becomes injector.
        val root = androidx.viewpager2.widget.d_2(3, bridge)
        val first: MemoizedProvider = Memoizer.of(androidx.appcompat.app.i_2(2, root))
        val second: MemoizedProvider = Memoizer.of(androidx.appcompat.widget.i_2(root, first, 7, false))
        val third: MemoizedProvider = Memoizer.of(IndexedFactory(2, root))
        val combined: MemoizedProvider = Memoizer.of(mm2(second, third, root))
        injector = Memoizer.of(IndexedProvider(1, combined))
    }

    override fun a(value: lb_2) {
        (injector as s50).b(value)
    }

    /**
     * Asks the factory for a channel named FIREBASE_APPQUALITY_SESSION with JSON encoding on every
     * call, then schedules the record at default priority.
     */
    fun log(sessionEvent: SessionRecord) {
        ((injector as ValueProvider).get() as ChannelFactory)
            .getChannel("FIREBASE_APPQUALITY_SESSION", PayloadEncoding("json"), IndexedTransformer(6, this))
            .schedule(PayloadEvent(sessionEvent, PayloadPriority.DEFAULT), ScheduleCallback())
    }

    fun verifySchedulerThread() {
        val scheduler = (injector as ServiceHub).scheduler
        ServiceHub.ensureInitialized(scheduler)
        scheduler.checkThread()
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = injector as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        // Example: for EnumSet<TimeUnit> the single type argument is TimeUnit, so an empty EnumSet
        // of TimeUnit is returned. A raw EnumSet, or an argument that is a type variable or
        // wildcard rather than a Class, throws JsonIOException.
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    override fun get(): Any? = injector

    override fun scheduler(): Scheduler {
        throw NullPointerException()
    }

    override fun timeSource(): TimeSource {
        throw NullPointerException()
    }

    override fun defaults(): ScopeDefaults {
        throw NullPointerException()
    }

    override fun context(): Context {
        throw NullPointerException()
    }

    override fun monitor(): ScopeMonitor {
        throw NullPointerException()
    }
}
