package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.text.TextUtils
import app.callback.ActionCallback
import app.chart.CurvePoint
import app.util2.WeatherSettings
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.gson.internal.ObjectConstructor
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class Helpers : ObjectConstructor<Any>, m9.b_2<Any>, u3.f_2<q9.b_2> {
    /**
     * Constructs a sorted, thread-safe map that is returned as an untyped object.
     */
    override fun construct(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun get(): q9.b_2 {
        val clock = com.google.android.gms.internal.play_billing.z_2(8)
        val hashMap = HashMap<h9.d_2, q9.c_2>()
        var priority = h9.d_2.DEFAULT
        val emptySet = Collections.emptySet<q9.e_2.b_2>()
        Objects.requireNonNull(emptySet, "Null flags")
        // Each priority maps to a delay and a max delay in millis plus required flags. DEFAULT
        // waits 30 s (30000 ms) with a 24 h cap (86400000 ms) and no flags.
        hashMap[priority] = q9.c_2(TimeUnit.SECONDS.toMillis(30L), TimeUnit.HOURS.toMillis(24L), emptySet)
        priority = h9.d_2.HIGHEST
        val emptySet2 = Collections.emptySet<q9.e_2.b_2>()
        Objects.requireNonNull(emptySet2, "Null flags")
        // HIGHEST uses a 1 s (1000 ms) delay, still capped at 24 h.
        hashMap[priority] = q9.c_2(TimeUnit.SECONDS.toMillis(1L), TimeUnit.HOURS.toMillis(24L), emptySet2)
        priority = h9.d_2.VERY_LOW
        Objects.requireNonNull(Collections.emptySet<q9.e_2.b_2>(), "Null flags")
        // VERY_LOW is the only priority that requires the DEVICE_IDLE flag; its delay and cap are
        // both 24 h.
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(q9.e_2.b_2.DEVICE_IDLE)))
        Objects.requireNonNull(idleFlags, "Null flags")
        hashMap[priority] = q9.c_2(TimeUnit.HOURS.toMillis(24L), TimeUnit.HOURS.toMillis(24L), idleFlags)
        // Every value of h9.d_2 must have an entry. Adding a priority without configuring it here
        // makes this throw at startup.
        if (hashMap.keys.size < h9.d_2.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return q9.b_2(clock, hashMap)
    }
}

fun concat2(first: qk.f_2, second: qk.f_2): qk.f_2 {
    // Returns an operand as-is when the other is empty, so a wrapper is built only when both sides
    // have content.
    if (first.isEmpty()) return second
    return if (second.isEmpty()) first else qk.i_2(first, second)
}

fun copyValueParameters(parameterTypes: List<fm.c0_2>, oldValueParameters: List<pk.b1_2>, owner: pk.u_2): ArrayList<sk.s0_2> {
    parameterTypes.size
    oldValueParameters.size
    // zip stops at the shorter list, so extra types or parameters are silently dropped.
    val pairs = parameterTypes.zip(oldValueParameters)
    val list = ArrayList<sk.s0_2>(pairs.size)
    for ((type, oldParameter) in pairs) {
        list.add(
            sk.s0_2(
                owner,
                null,
                oldParameter.h(),
                oldParameter.annotations,
                oldParameter.name,
                type,
                oldParameter.w0(),
                oldParameter.d0(),
                oldParameter.b0(),
                if (oldParameter.l0() != null) vl.c_2.j(owner).n().f(type) else null,
                oldParameter.i()
            )
        )
    }
    return list
}

fun toCurvePoints(
    values: ArrayList<Number>,
    width: Int,
    height: Int,
    topPadding: Float,
    bottomPadding: Float,
    maxValue: Float,
    minValue: Float
): ArrayList<CurvePoint> {
            var max: Float = maxValue
            var min: Float = minValue

            // Determine max and min
            for (element in values) {
                val current = element.toFloat()
                if (current > max) max = current
                if (current < min) min = current
            }

            // Avoid division by zero
            var range = max - min
            // With a flat series every value maps to the bottom edge. For example, all values 5
            // with min 5 give scaledY 0.
            if (range == 0f) range = 1f

            val availableHeight = height - topPadding - bottomPadding
            if (availableHeight < 0f) throw IllegalArgumentException("params height set error")

            // Each point belongs to its own column, so x is always that column's horizontal
            // center.
            val centerX: Float = width / 2f
            val result = ArrayList<CurvePoint>()

            for (value in values) {
                val floatValue = value.toFloat()
                // For example, with min 0, max 10, value 5 and availableHeight 100, scaledY is 50.
                // Larger values get a smaller y, since the screen y axis points down.
                val scaledY = (floatValue - min) / range * availableHeight
                val yPos = height - scaledY - bottomPadding
                result.add(CurvePoint(centerX, yPos))
            }
            return result
        }

fun createCurvePath(curveList: ArrayList<CurvePoint>, index: Int, width: Float): Path {
            val path = Path()
                // The check allows index == size, which would be out of bounds for
                // curveList[index].
                if (curveList.isNotEmpty() && curveList.size >= index) {
                val current = curveList[index]
                // At the ends, a mirrored neighbor is synthesized so the curve leaves the edge
                // flat at the current y.
                val previous: CurvePoint = if (index == 0) CurvePoint(0f, current.y) else curveList[index - 1]
                val next: CurvePoint = if (index < curveList.size - 1) curveList[index + 1] else CurvePoint(current.x * 2, current.y)
                // A value of 1 means right-to-left, so the segment is drawn from width toward -1.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                    // Both ends sit at the midpoints to the neighbors, which lets adjacent column
                    // segments join smoothly.
                    path.moveTo(width, (previous.y + current.y) / 2.0f)
                    path.quadTo(current.x, current.y, -1.0f, (next.y + current.y) / 2.0f)
                    return path
                }
                path.moveTo(-1.0f, (previous.y + current.y) / 2.0f)
                path.quadTo(current.x, current.y, width, (next.y + current.y) / 2.0f)
            }
            return path
        }

fun x2.s_2.toCompact(): x2.j_2 = x2.j_2(a, t)

fun ll.c_2.readClassId(stringIndex: Int): ol.b_2 =
    ol.b_2.e(a(stringIndex), b(stringIndex))

fun ll.c_2.readName(stringIndex: Int): ol.f_2 =
    ol.f_2.e(getString(stringIndex))

fun androidx.lifecycle.z_2.getLifecycleScope(): androidx.lifecycle.v_2 {
    return lifecycle.getLifecycleScope()
}

fun androidx.lifecycle.s_2.getLifecycleScope(): androidx.lifecycle.v_2 {
    // This is a lock-free publish. If another thread installs a scope first, compareAndSet fails
    // and the loop returns that winner instead.
    while (true) {
        val existing = a.get() as androidx.lifecycle.v_2?
        if (existing != null) {
            return existing
        }
        val newScope = androidx.lifecycle.v_2(this, p2.e0_2.b().plus(xm.r_2.a.r()))
        if (this.a.compareAndSet(null, newScope)) {
            // The observer is launched only by the thread that won the race, so it starts once per
            // lifecycle.
            com.google.android.gms.internal.play_billing.z_2.s(
                newScope,
                xm.r_2.a.r(),
                null,
                androidx.lifecycle.u_2(newScope, null),
                2
            )
            return newScope
        }
    }
}

fun pk.e_2.findContainingClass(): cl.w_2? {
    val superClass = this.s().N0().d().stream()
        .filter { type -> !mk.j_2.x(type) }
        .map { type -> type.N0().o() }
        .filter { descriptor -> rl.g_2.n(descriptor, pk.f_2.CLASS) || rl.g_2.n(descriptor, pk.f_2.ENUM_CLASS) }
        .findFirst()
        .map { descriptor -> descriptor as pk.e_2 }
        .orElse(null as pk.e_2?)
        ?: return null
    // Walks up the superclass chain until it finds a class whose source element is a cl.w_2. It
    // returns null once no class or enum supertype is left.
    return superClass.W() as? cl.w_2 ?: superClass.findContainingClass()
}

fun isFeatureSupported(str: String): Boolean {
    n2.o_2.a
    val unmodifiableSet = Collections.unmodifiableSet(n2.a_2.c)
    val hashSet = HashSet<n2.i_2>()
    for (feature in unmodifiableSet) {
        if (str == feature.a()) {
            hashSet.add(feature)
        }
    }
    // An unrecognized name is treated as a programming error instead of being reported as
    // unsupported.
    if (hashSet.isEmpty()) {
        throw RuntimeException("Unknown feature $str")
    }
    // Several entries may share a name; the feature counts as supported if any one of them is.
    for (feature in hashSet) {
        if (feature.isSupported()) {
            return true
        }
    }

    return false
}

fun sn.h0_2.findIndexForOffset(i: Int): Int {
        // The lookup key is i + 1, not i.
        val target = 1 + i
        var high = this.e.size - 1
        var low = 0
        var mid: Int
        while (true) {
            if (low > high) {
                mid = 0 - low - 1
                break
            }
            // Here + binds tighter than ushr, so this is (low + high) >>> 1, which avoids overflow
            // of the sum.
            mid = low + high ushr 1
            val value = this.f[mid]
            if (value < target) {
                low = mid + 1
            } else if (value > target) {
                high = mid - 1
            } else {
                break
            }
        }
        // A miss yields the insertion point. For example, when the target falls between f[2] and
        // f[3], this returns 3.
        return if (mid < 0) 0 - (mid + 1) else mid
    }

fun startActivityWithAds(context: Context, intent: Intent) {
    // The cast throws if context is not an Activity.
    val activity = context as Activity
    // The activity is always started. The ad is shown only when at least one city is saved.
    if (WeatherSettings.hasSavedCities().not()) {
        context.startActivity(intent)
        return
    }
    context.startActivity(intent)
    val application = activity.application
    AdsHelper.getInstance(application).showAd(activity, "", true, ActionCallback())
}

fun withContextAndInvoke(
    coroutineContext: CoroutineContext,
    functionInvoker: Any?,
    coroutineContextSnapshot: Any?,
    block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>
): Any? {
    val oldValue =
        xm.b0_2.c(coroutineContext, coroutineContextSnapshot)
    // The previous context state is restored in finally, so it comes back even when block throws.
    return try {
        val coroutine: wm.x_2<Any?> = wm.x_2<Any?>(completion, coroutineContext)
        block.invoke(functionInvoker, coroutine)
    } finally {
        xm.b0_2.a(coroutineContext, oldValue)
    }
}

fun evaluateFunction(
    parent: k_2,
    evaluatedFn: s_2,
    evaluator: x3_2,
    arguments: ArrayList<o_2>
): o_2 {
    val evaluatedFnName = evaluatedFn.a
    return if (parent.z(evaluatedFnName)) {
        val orElse = parent.u(evaluatedFnName)
        if (orElse !is i_2) {
            throw IllegalArgumentException(evaluatedFnName + " is not a function")
        }
        orElse.a(evaluator, arguments)
    } else if ("hasOwnProperty" != evaluatedFnName) {
        throw IllegalArgumentException("Object has no function " + evaluatedFnName)
    } else {
        // Requires exactly one argument, which is the property key.
        t4_2.g(1, arguments, "hasOwnProperty")
        val p0 = arguments[0]
        // The argument is evaluated and converted to a string before the property lookup.
        if (parent.z(
                evaluator.b.a(evaluator, p0).H()
            )
        ) o_2.r0 else o_2.s0
    }
}

fun requireProvided(dependency0: Any?) {
    if (dependency0 == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
