package app.model

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.widget.EditText

import com.google.android.gms.internal.play_billing.e1_2
import com.google.gson.internal.l_2

import kotlin.coroutines.Continuation
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

import u3.g_2
import u3.i_2

import java.util.Collections
import java.util.concurrent.atomic.AtomicLong

open class Helpers : e1_2, l_2, g_2, n5.a_2 {
    companion object {
        @JvmField
        var sharedInstance: tb.j_2? = null

        @JvmStatic
        infix fun StringBuilder.appendJsonMap(map: HashMap<String, String?>) {
            // A comma goes before every entry except the first; an empty map gives "{}".
            var prepareComma = false
            append("{")
            map.forEach {
                if (prepareComma) append(",")
                append("\"").append(it.key).append("\":")
                val value = it.value
                // Keys and values are appended without escaping; a null value is written as the
                // literal null, not a quoted string.
                if (value == null) append("null") else append("\"").append(value).append("\"")
                prepareComma = true
            }
            append("}")
        }

        /**
         * Adds [n] to [requested] and caps the result at [Long.MAX_VALUE].
         */
        @JvmStatic
        public fun addCapped(requested: AtomicLong, n: Long) {
            // Retries until the compare-and-set succeeds, so concurrent callers never lose an
            // addition.
            while (true) {
                val r = requested.get()
                // Long.MAX_VALUE stays fixed once reached; nothing is added to it.
                if (r == Long.MAX_VALUE) {
                    return
                }
                val u = r + n
                // A sum that overflows wraps negative, so it is capped instead: MAX_VALUE - 1 plus
                // 5 gives MAX_VALUE.
                val next = if (u < 0) {
                    Long.MAX_VALUE
                } else {
                    u
                }
                if (requested.compareAndSet(r, next)) {
                    return
                }
            }
        }

        /**
         * Finishes the builder; returns the shared empty instance when it holds nothing.
         */
        @JvmStatic
        fun sj.b_2<*>.finishOrEmpty(): sj.b_2<*> {
            // The builder is marked finished before its size is checked.
            r()
            c = true
            // A size of zero or less returns the shared empty instance instead of this builder.
            return if (b <= 0) sj.b_2.d
            else this
        }

        /**
         * Finishes the backing builder; returns the shared empty instance when it holds nothing.
         */
        @JvmStatic
        fun sj.i_2<*>.finishOrEmptyState(): sj.i_2<*> {
            val state = a
            state.b()
            // An empty backing state returns the shared empty instance instead of this builder.
            return if (state.i <= 0) sj.i_2.b else this
        }

        @JvmStatic
        fun requireNonNull(obj: Any?) {
            requireNonNullWithMessage(obj, "Argument must not be null")
        }

        @JvmStatic
        fun requireNonNullWithMessage(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkArgument(message: String, rule: Boolean) {
            if (!rule) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun createBuffer(): sj.b_2<Any?> = sj.b_2(10)

        @JvmStatic
        fun requireBundleKey(key: String, bundle: Bundle) {
            require(bundle.containsKey(key)) { "Bundle must contain $key" }
        }

        @JvmStatic
        fun Context.getAppVersionName(): String {
            try {
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                // Any NameNotFoundException is printed and the method falls back to "1.0.0".
                return pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return "1.0.0"
        }

        /**
         * Returns the classifier that directly contains `this` declaration and sits right below a package
         * fragment, walking up the containing declarations.
         *
         * @return that classifier, or `null` if `this` is a package fragment, has no containing declaration,
         * or the declaration found is not a classifier
         */
        @JvmStatic
        val pk.k_2.containingClassDescriptor: pk.h_2?
            get() {
                val containingDeclaration = d_5() ?: return null
                // A package fragment has no containing class, so the walk stops here.
                if (this is pk.d0_2) {
                    return null
                }

                // Keeps climbing while the parent's container is not a package fragment, so the
                // result is the outermost classifier.
                if (containingDeclaration.d_5() !is pk.d0_2) {
                    return containingDeclaration.containingClassDescriptor
                }

                return containingDeclaration as? pk.h_2
            }

        /**
         * A member is special when its name is listed and either its signature is listed with no value
         * parameters, or it is a built-in member overriding a special member.
         */
        @JvmStatic
        fun isBuiltinSpecialMember(callableMemberDescriptor: pk.b_2): Boolean {
            // A name missing from the listed names rules the member out before any signature
            // check.
            if (!yk.j_2.d.contains(callableMemberDescriptor.name)) {
                return false
            }
            // A listed signature only counts when the member takes no value parameters.
            if (yk.j_2.c.contains(vl.c_2.c(callableMemberDescriptor)) && callableMemberDescriptor.e().isEmpty()) {
                return true
            }
            if (!mk.j_2.z(callableMemberDescriptor)) {
                return false
            }
            val overriddenDescriptors = callableMemberDescriptor.o()
            // Recurses into overridden members, so a match anywhere up the override chain counts.
            return overriddenDescriptors.any { isBuiltinSpecialMember(it) }
        }

        @JvmStatic
        fun Int.isOneOrTwo() = this == 1 || this == 2

        @JvmStatic
        fun EditText.hasInputType(): Boolean = inputType != InputType.TYPE_NULL

        /**
         * Returns a set containing only a single occurrence of the specified object. The returned
         * instance is Serializable.
         *
         * @param value the single object to include in the set
         */
        @JvmStatic
        fun <T> singletonSetOf(value: T): Set<T> = Collections.singleton(value)

        /**
         * Returns a list containing only a single occurrence of the specified object. The returned
         * instance is Serializable.
         *
         * @param value the single object to include in the list
         */
        @JvmStatic
        fun <T> singletonListOf(value: T): List<T> = Collections.singletonList(value)

        /**
         * Calculates a low-precision position of the Moon from its mean orbital elements: ecliptic
         * longitude, latitude and distance are derived from periodic terms and then converted with the
         * frame obtained for [time].
         *
         * @param time the time to calculate the position for
         * @return the position of the Moon
         */
        @JvmStatic
        fun getMoonPosition(time: d9.c_2): d9.f_2 {
            val frame = d9.b_2.b(time).c()
            // T is measured in Julian centuries of 36525 days from day 51544.5 on the scale of
            // time.b.
            val T = (time.b - 51544.5) / 36525.0
            // L is kept as a fraction of a revolution; it is turned into radians only after dL is
            // added.
            val L = (1336.855225 * T + 0.606433) % 1.0
            val LPrime = (1325.55241 * T + 0.374897) % 1.0 * 2.0 * PI
            val MSun = (99.997361 * T + 0.993133) % 1.0 * 2.0 * PI
            val D = (1236.853086 * T + 0.827361) % 1.0 * 2.0 * PI
            val m = (T * 1342.227825 + 0.259086) % 1.0 * 2.0 * PI
            val f = D * 2.0
            val m2 = LPrime * 2.0
            val d2 = 2.0 * m
            // Longitude perturbation in arcseconds
            val dL =
                (22640 * sin(LPrime)
                    - 4586 * sin(LPrime - f)
                    + 2370 * sin(f)
                    + 769 * sin(m2)
                    - 668 * sin(MSun)
                    - 412 * sin(d2)
                    - 212 * sin(m2 - f)
                    - 206 * sin(LPrime + MSun - f)
                    + 192 * sin(LPrime + f)
                    - 165 * sin(MSun - f)
                    - 125 * sin(D)
                    - 110 * sin(LPrime + MSun)
                    + 148 * sin(LPrime - MSun)
                    - 55 * sin(d2 - f))
            val Bs =
                (dL
                    + 412 * sin(d2)
                    + 541 * sin(MSun))
            val scale = d9.b_2.a
            // Bs and phi are in arcseconds and are divided by the scale taken from the frame
            // helper.
            val B = Bs / scale
            val fMinus2D = m - f
            val Ls =
                (-526 * sin(fMinus2D)
                    + 44 * sin(LPrime + fMinus2D)
                    - 31 * sin(-LPrime + fMinus2D)
                    - 23 * sin(MSun + fMinus2D)
                    + 11 * sin(-MSun + fMinus2D)
                    - 25 * sin(-m2 + m)
                    + 21 * sin(-LPrime + m))
            // dL is in arcseconds and 1.296E06 arcseconds make one revolution, so dividing
            // converts it to a fraction before adding L.
            val l = (dL / 1.296E06 + L) % 1.0 * 2.0 * PI

            val phi = (18520 * sin(B + m) + Ls) / scale
            val r =
                (385000.5584
                    - 20905.355 * cos(LPrime)
                    - 3699.1109 * cos(f - LPrime)
                    - 2955.9676 * cos(f)
                    - 569.9251 * cos(m2))

            // Convert the ecliptic polar coordinates with the frame for the given time
            return frame.b(
                d9.f_2.d(
                    l, phi, r
                )
            )
        }

        /**
         * Subtracts [n] from [requested] and ensures the result is at least 0, reporting an error
         * when more was produced than requested.
         */
        @JvmStatic
        public fun subtractRequested(requested: AtomicLong, n: Long) {
            // Retries until the compare-and-set succeeds, so concurrent producers never lose a
            // subtraction.
            while (true) {
                val current = requested.get()
                // Long.MAX_VALUE is left unchanged, so nothing is subtracted from it.
                if (current == Long.MAX_VALUE) {
                    return
                }
                var updateRequested = current - n
                // Producing more than requested is reported and clamped: 3 requested minus 5
                // produced reports -2 and stores 0.
                if (updateRequested < 0) {
                    yi.a_2.b(IllegalStateException("More produced than requested: $updateRequested"))
                    updateRequested = 0
                }
                if (requested.compareAndSet(current, updateRequested)) {
                    return
                }
            }
        }

        /**
         * Looks up a class by its fully qualified name among the built-ins, first in the parent package
         * and then inside the enclosing class.
         */
        @JvmStatic
        fun findClassByFqName(module: sk.c0_2, fqName: ol.c_2): pk.e_2? {
            val from = xk.b_2.FROM_BUILTINS
            // Returns null when fqName.d() holds, so the recursion on the parent name ends there.
            if (fqName.d()) return null

            val scope = module.Q(fqName.e()).p()

            val descriptor = (scope as yl.a_2).f(fqName.f(), from)
            if (descriptor is pk.e_2) {
                return descriptor
            }

            // Falls back to looking up the parent name and searching that class's member scope for
            // the last segment.
            val parentClass = findClassByFqName(module, fqName.e())
            val classScope = parentClass?.B0()
            val fromParentEnd = (if (parentClass != null && classScope != null) classScope.f(fqName.f(), from) else null)
            return fromParentEnd as? pk.e_2
        }

        /**
         * Resumes [delegate] with the result held by this task. When [undispatched] is set, the thread
         * context of the dispatched continuation is updated around the call and restored afterwards.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> sm.h_2<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
            // The state is read once, and failure or success is decided from that same value.
            val state = `takeState$kotlinx_coroutines_core`()
            val exception = `getExceptionalResult$kotlinx_coroutines_core`(state)
            val result: Result<T> = if (exception != null) {
                Result.failure(exception)
            } else {
                val value: T = `getSuccessfulResult$kotlinx_coroutines_core`(state)
                Result.success(value)
            }
            if (undispatched) {
                val dispatched = delegate as xm.i_2<T>
                val continuation = dispatched.e
                val context = continuation.context
                val oldValue = xm.b0_2.c(context, dispatched.g)
                // A completion is created only when the context actually held a previous thread
                // value to restore.
                val undispatchedCompletion = if (oldValue !== xm.b0_2.a_5) {
                    sm.w_2.c(continuation, context, oldValue)
                } else {
                    null
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // The old thread context is restored unless a completion exists and reports
                    // that the context must stay in place.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        xm.b0_2.a(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        /**
         * Rethrows exceptions that are not meant to be caught.
         */
        @JvmStatic
        fun Throwable.rethrowFatal() {
            // Only these error types are rethrown; any other throwable returns normally.
            if (this is VirtualMachineError) throw this
            if (this is ThreadDeath) throw this
            if (this is LinkageError) throw this
        }
    }

    override fun c() {
    }

    override fun e() {
    }

    override fun g(): Any? {
        return ArrayList<Any>()
    }

    override fun d(i: i_2?) {
    }

    /**
     * A null argument throws a NullPointerException here.
     */
    override fun a(i: i_2?) {
        i!!.onStart()
    }
}
