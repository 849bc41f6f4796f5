/*
 * Singleton of unrelated helpers. It formats dates, temperatures and speeds, consulting
 * WeatherSettings only while the settings field is non-null. It also converts between Failure and
 * plain values, rebuilds ContextLink chains around a new origin, runs filter and reduce callbacks
 * over e_2 arrays, does bounds-checked array copy and fill, and updates CardView padding. Both
 * declared interfaces are implemented with members that contribute nothing.
 */
package app.weather.util

import app.base.ExceptionUtils
import helper.DetailListHelper
import functions.Function1
import androidx.cardview.widget.CardView
import androidx.datastore.preferences.protobuf.v_2
import bl.SettingsStore
import bl.VipStateProducer
import cl.ClassLikeDescriptor
import com.fenvaro.weather.base.BaseFragment2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.play_billing.z_2
import fl.AnnotationsOwner
import fm.ContextLink
import fm.LinkedScope
import fm.OriginLink
import fm.OriginLinkedScope
import fm.SimpleLink
import fm.WrappedLink
import fm.c0_2
import gg.UnsupportedPurchaseException
import app.util2.WeatherSettings
import n5.AdCallback2
import ol.Name
import pk.ClassDescriptor
import qj.ResultCheck
import qj.ResultUtils
import rm.TimeUnitHolder
import app.hashmap.Bucket
import sm.Failure
import sm.Transformed
import t.CardBackground
import t.CardDelegate
import t.CardShadowHelper
import vm.RetryScope
import wl.ClassDescriptorContributor
import xm.FillValue
import z0.RetryOperators
import java.util.Arrays
import java.util.Locale

object WeatherUtils : AdCallback2, ClassDescriptorContributor {

    /**
     * Only tested for null; while it is null the formatters ignore WeatherSettings and use MM/dd,
     * the Fahrenheit formula and km/h.
     */
    var settings: BaseFragment2? = null
    var client: z_2? = null

    /**
     * Strips the year from the configured pattern on either side: yyyy/MM/dd becomes MM/dd,
     * dd/MM/yyyy becomes dd/MM and yyyy-MM-dd becomes MM-dd, while a year joined by any other
     * separator stays.
     */
    fun getDateFormat(): String {
        if (this.settings == null) {
            return "MM/dd"
        }
        return WeatherSettings.getDateFormat()
            .replace("yyyy/", "")
            .replace("/yyyy", "")
            .replace("yyyy-", "")
    }

    /**
     * Only a WrappedLink yields an origin; any other scope gives null, so withOrigin then passes a
     * null origin to replaceOrigin.
     */
    fun unwrapDelegate(scope: c0_2): c0_2? {
        if (scope is WrappedLink) {
            return scope.getDelegate()
        }
        return null
    }

    // Converts to Fahrenheit unless the temperature unit setting is 0.
    fun convertTemp(value: Double): Int {
        // With the formula applied, 20.0 gives 68.0 and then 68; Math.round takes halves upward,
        // so 0.5 gives 1 and -0.5 gives 0.
        val converted = if (this.settings == null || WeatherSettings.getTemperatureUnit() != 0) ((value * 1.8) + 32.0) else value
        return Math.round(converted).toInt()
    }

    /**
     * Rounds through convertTemp before the degree sign is added, so the text holds a whole
     * number.
     */
    fun formatTemp(value: Double): String? {
        val intTemp = convertTemp(value)
        if (this.settings != null) {
            WeatherSettings.getTemperatureUnit()
        }
        return DetailListHelper.withSuffix(intTemp, "°")
    }

    fun formatTempRange(low: Double, high: Double): String? {
        val l = convertTemp(low)
        val h = convertTemp(high)
        if (this.settings != null) {
            WeatherSettings.getTemperatureUnit()
        }
        // Both ends share one trailing degree sign; 10.0 and 20.0 under the Fahrenheit formula
        // give 50/68°.
        return "$l/$h°"
    }

    /**
     * Converts a km/h value for the wind unit: setting 1 gives mph, setting 2 gives m/s, and any
     * other setting or null settings keeps km/h. For example 100.0 with setting 1 becomes
     * 62.137..., which formatDecimal renders before mph is appended.
     */
    fun formatSpeed(value: Double): String? {
        if (this.settings != null) {
            val unit = WeatherSettings.getWindUnit()
            // The setting is first remapped into kind; any value other than 1 or 2 leaves kind at
            // 0.
            var kind = 0
            if (unit != 1) {
                if (unit == 2) {
                    kind = 2
                }
            } else {
                kind = 1
            }
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        return "${formatDecimal(value)}kmh"
                    } else {
                        val conversionFactor = 0.5399568
                        val title = formatDecimal(value * conversionFactor)
                        return "${title}kt"
                    }
                } else {
                    // The same as dividing by 3.6, so 36.0 km/h gives 10.0 before formatting.
                    val conversionFactor = 0.277777778
                    val title = formatDecimal(value * conversionFactor)
                    return "${title}ms"
                }
            } else {
                val conversionFactor = 0.621371192237
                val title = formatDecimal(value * conversionFactor)
                return "${title}mph"
            }
        } else {
            return "${formatDecimal(value)}kmh"
        }
    }

    fun withOrigin(source: ContextLink, origin: c0_2): ContextLink {
        return replaceOrigin(source, unwrapDelegate(origin))
    }

    /**
     * Compares canonical names while walking up from the exception's own class, so subclasses
     * match too; the walk ends once superclass returns null past Object.
     */
    fun isProcessCanceled(exception: Throwable): Boolean {
        var clazz: Class<*>? = exception.javaClass
        while (clazz != null) {
            if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                return true
            }
            clazz = clazz.superclass
        }
        return false
    }

    fun unwrapResult(value: Any?): Any? {
        if (value is Failure) {
            val exception: Throwable = value.exception
            return ResultUtils.createFailure(exception)
        }
        return value
    }

    fun createAnnotations(
        storageManager: SettingsStore,
        container: AnnotationsOwner
    ): VipStateProducer {
        return VipStateProducer(storageManager, container, false)
    }

    /**
     * When ResultCheck.exceptionOrNull finds an exception, the result is Failure(exception, false)
     * and block is ignored; otherwise a given block is paired with the value in a Transformed, and
     * without one the value passes through.
     */
    fun wrapResult(value: Any?, block: Function1<*, *>?): Any? {
        val exception = ResultCheck.exceptionOrNull(value)
        if (exception == null) {
            if (block != null) {
                return Transformed(value, block)
            }
            return value
        }
        return Failure(exception, false)
    }

    /**
     * A WrappedLink is always dropped and its inner link processed instead, even with a null
     * origin. A null origin, or one equal to source, returns source as it is. Otherwise a
     * LinkedScope becomes an OriginLinkedScope, a SimpleLink an OriginLink, and any other type
     * throws UnsupportedPurchaseException.
     */
    fun replaceOrigin(source: ContextLink, origin: c0_2?): ContextLink {
        var result: ContextLink? = null
        if (source is WrappedLink) {
            result = replaceOrigin(source.getInner(), origin)
        } else if (origin != null && origin != source) {
            if (source is LinkedScope) {
                result = OriginLinkedScope(source, origin)
            } else {
                if (source !is SimpleLink) {
                    throw UnsupportedPurchaseException(0)
                }
                result = OriginLink(source, origin)
            }
        } else {
            result = source
        }
        return result
    }

    /**
     * Visits the indices from array.q(), skipping any for which array.x is false, and calls
     * predicate with the element, the index as an h_2 and the array. The predicate's result, not
     * the element, is stored at the same index. If its I() equals skipOn, the scan stops and
     * returns what was stored so far. With stopOn set, only results whose I() equals stopOn are
     * stored; with stopOn null every visited result is.
     */
    fun filterArray(
        array: e_2,
        context: x3_2,
        predicate: n_2,
        skipOn: Boolean?,
        stopOn: Boolean?
    ): e_2 {
        val result = e_2()
        val indices = array.q()
        while (indices.hasNext()) {
            val index = indices.next() as Int
            if (array.x(index)) {
                val element = array.f(index)
                val indexValue = h_2(index.toDouble())
                val passed = predicate.a(context, Arrays.asList(element, indexValue, array))
                if (passed.I() == skipOn) {
                    return result
                }
                if (stopOn != null && passed.I() != stopOn) {
                    continue
                } else {
                    result.t(index, passed)
                }
            }
        }
        return result
    }

    /**
     * Evaluates arguments[0] through context.b.a and requires an i_2 callback. With two arguments,
     * the second, evaluated the same way, seeds the accumulator and must not be a g_2. Without a
     * seed an empty array throws, and otherwise the first visited element becomes the accumulator
     * and the walk starts one step later.
     */
    fun reduceArray(
        array: e_2,
        context: x3_2,
        arguments: ArrayList<*>,
        reversed: Boolean
    ): o_2? {
        t4_2.h(1, arguments, "reduce")
        t4_2.i(2, "reduce", arguments)
        val callback = context.b.a(context, arguments[0] as o_2)
        if (callback is i_2) {
            var initialValue: o_2? = null
            if (arguments.size == 2) {
                initialValue = context.b.a(context, arguments[1] as o_2)
                if (initialValue is g_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else if (array.e() == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }
            var accumulator = initialValue
            // reversed true walks upward from 0 and false walks downward from the last index. For
            // three elements, false and no seed: start 2, end 0, step -1; element 2 seeds the
            // accumulator, then i runs 1 and 0, since (0 - i) * -1 >= 0 holds while i >= 0.
            var start = if (reversed) 0 else array.e() - 1
            val end = if (reversed) array.e() - 1 else 0
            val step = if (reversed) 1 else -1
            if (accumulator == null) {
                accumulator = array.f(start)
                start += step
            }
            var i = start
            while ((end - i) * step >= 0) {
                if (array.x(i)) {
                    val element = array.f(i)
                    val index = h_2(i.toDouble())
                    // The callback gets accumulator, element, index as h_2 and the array; a g_2
                    // result aborts with IllegalStateException.
                    accumulator = callback.a(context, Arrays.asList(accumulator, element, index, array))
                    if (accumulator is g_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                i += step
            }
            return accumulator
        } else {
            throw IllegalArgumentException("Callback should be a method")
        }
    }

    // Throws the @NotNull violation for the given parameter slot of the type checker callbacks.
    fun throwNullArgument(index: Int) {
        val args = arrayOfNulls<Any>(3)
        // Slot 5 gives subtype in assertSubtype and slot 8 gives type in capture. Slots 1 and 2
        // give b and typeCheckingProcedure in assertEqualTypes, and 0 or any unlisted slot gives a
        // in assertEqualTypes.
        when (index) {
            1, 4 -> args[0] = "b"
            2, 7 -> args[0] = "typeCheckingProcedure"
            5, 10 -> args[0] = "subtype"
            6, 11 -> args[0] = "supertype"
            8 -> args[0] = "type"
            9 -> args[0] = "typeProjection"
            else -> args[0] = "a"
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
        when (index) {
            3, 4 -> args[2] = "assertEqualTypeConstructors"
            5, 6, 7 -> args[2] = "assertSubtype"
            8, 9 -> args[2] = "capture"
            10, 11 -> args[2] = "noCorrespondingSupertype"
            else -> args[2] = "assertEqualTypes"
        }
        // The placeholders take parameter name, class path and method name in that order; the
        // method never returns normally.
        val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
        throw IllegalArgumentException(message)
    }

    /**
     * Invokes the block once with flow and cause. If it throws something other than cause, cause
     * is first attached to it as suppressed, and the throwable is rethrown in every case.
     */
    suspend fun invokeWithRetry(
        flow: RetryScope,
        function: RetryOperators.RetryBlock,
        cause: Throwable?
    ) {
        var thrown: Throwable
        try {
            function.invoke(flow, cause)
            return
        } catch (e: Throwable) {
            thrown = e
            if (cause != null && cause != e) {
                ExceptionUtils.addSuppressed(e, cause)
                throw thrown
            }
            throw e
        }
    }

    fun asFixedList(array: Array<Any?>): List<Any?> {
        // asList wraps the array without copying, so writes through either side show in the other
        // and the size cannot change.
        return array.asList()
    }

    fun convertTimeUnit(duration: Long, from: TimeUnitHolder, to: TimeUnitHolder): Long {
        // TimeUnit.convert truncates toward zero and saturates at the Long limits, so 1500
        // milliseconds converted to seconds gives 1.
        return to.timeUnit.convert(duration, from.timeUnit)
    }

    /**
     * A result of 0 from v_2.a maps to 3, 1 to 1 and 2 to 2; any other result throws
     * UnsupportedPurchaseException.
     */
    fun mapEnumValue(source: Int): Int {
        val ordinal = v_2.a(source)
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw UnsupportedPurchaseException(0)
                }
                return 2
            }
            return 1
        }
        return 3
    }

    fun copyArray(start: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>) {
        // start is the destination offset and endIndex is exclusive: startIndex 2, endIndex 5 and
        // start 0 copy source[2..4] into destination[0..2]. An endIndex below startIndex gives a
        // negative length, which System.arraycopy rejects with IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, start, endIndex - startIndex)
    }

    fun copyBytes(source: ByteArray, start: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
        System.arraycopy(source, startIndex, destination, start, endIndex - startIndex)
    }

    fun copyOfRangeBytes(from: Int, to: Int, source: ByteArray): ByteArray {
        // Arrays.copyOfRange would accept a to beyond the size and pad with zeros, so this check
        // rejects that first; a from above to still fails inside Arrays with
        // IllegalArgumentException.
        checkToIndex(to, source.size)
        return Arrays.copyOfRange(source, from, to)
    }

    fun copyOfRangeArray(from: Int, to: Int, source: Array<Any?>): Array<Any?> {
        checkToIndex(to, source.size)
        return Arrays.copyOfRange(source, from, to)
    }

    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    fun fillRange(array: Array<Any?>, value: FillValue, from: Int, to: Int) {
        // Every slot from from up to, but not including, to receives the same FillValue reference.
        Arrays.fill(array, from, to, value)
    }

    fun fillArray(array: Array<Any?>, value: FillValue) {
        fillRange(array, value, 0, array.size)
    }

    fun formatDecimal(value: Double): String {
        // Negative values also fall below this threshold and print as 0.
        if (value < 0.001) {
            return "0"
        }
        // Precision shrinks as the value grows: 0.005 uses 3 digits, 0.05 uses 2, 5.0 uses 1 and
        // 150.0 uses 0.
        val digits = if (value >= 100.0) {
            0
        } else if (value >= 0.1) {
            1
        } else if (value >= 0.01) {
            2
        } else {
            3
        }
        val formatStr = String.format(
            Locale.US,
            androidx.datastore.preferences.protobuf.g_2.e(digits, "%.", "f"),
            value
        )
        var result = formatStr
        // A one-decimal result such as 5.0 loses its .0 and becomes 5; Locale.US keeps the
        // separator a dot, so the suffix test matches.
        if (result.endsWith(".0")) {
            result = result.replace(".0", "")
        }
        return result
    }

    fun getCardDelegate(card: CardDelegate): CardBackground {
        // Throws ClassCastException unless card is a CardView.a whose a field holds a
        // CardBackground.
        val cardImpl = card as CardView.a
        return cardImpl.a as CardBackground
    }

    fun updateCardPadding(card: CardDelegate, radius: Float) {
        val delegate = getCardDelegate(card)
        val cardImpl = card as CardView.a
        val useCompatPadding = cardImpl.cardView.getUseCompatPadding()
        val view = cardImpl.cardView
        val preventCornerOverlap = view.getPreventCornerOverlap()
        // The delegate is changed and redrawn only when the radius or one of the two CardView
        // flags differs from what it holds, so a repeat call with the same values redraws nothing.
        if (radius != delegate.radius
            || delegate.addPaddingForCorners != useCompatPadding
            || delegate.preventOverlap != preventCornerOverlap
        ) {
            delegate.radius = radius
            delegate.addPaddingForCorners = useCompatPadding
            delegate.preventOverlap = preventCornerOverlap
            delegate.updateBounds(null)
            delegate.invalidateSelf()
        }

        // Without compat padding all four values are 0. With it, the shadow-based paddings are
        // rounded up, so 3.2 becomes 4; the horizontal value fills the first and third positions
        // and the vertical value the second and fourth.
        if (!view.getUseCompatPadding()) {
            cardImpl.a(0, 0, 0, 0)
        } else {
            val cardRadius = getCardDelegate(card).radius
            val shadowSize = getCardDelegate(card).shadowSize
            val horizontal = Math.ceil(CardShadowHelper.calculateHorizontalPadding(cardRadius, shadowSize, view.getPreventCornerOverlap()).toDouble()).toInt()
            val vertical = Math.ceil(CardShadowHelper.calculateVerticalPadding(cardRadius, shadowSize, view.getPreventCornerOverlap()).toDouble()).toInt()
            cardImpl.a(horizontal, vertical, horizontal, vertical)
        }
    }

    /**
     * The ClassDescriptorContributor members add nothing to the result collections, and each name
     * query returns a new empty list.
     */
    override fun addFunctionDescriptors(
        store: SettingsStore,
        thisDescriptor: ClassDescriptor,
        result: ArrayList<*>
    ) {
    }

    override fun getFunctionNames(store: SettingsStore, thisDescriptor: ClassDescriptor): ArrayList<Name?> {
        return ArrayList()
    }

    override fun addFunctionsByName(store: SettingsStore, thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<*>) {
    }

    override fun addPropertiesByName(store: SettingsStore, thisDescriptor: ClassLikeDescriptor, name: Name, result: ArrayList<*>) {
    }

    override fun getPropertyNames(store: SettingsStore, thisDescriptor: ClassLikeDescriptor): ArrayList<Name?> {
        return ArrayList()
    }

    override fun addSyntheticFunction(store: SettingsStore, thisDescriptor: ClassDescriptor, name: Name, result: Bucket) {
    }

    override fun getNestedClassNames(store: SettingsStore, thisDescriptor: ClassDescriptor): ArrayList<Name?> {
        return ArrayList()
    }

    /**
     * Messages are discarded.
     */
    override fun logMessage(message: String?) {
    }

    override fun validateSource(source: Any?) {
        // The cast is the only effect: a null source or one that is not a BannerAdHolder makes it
        // throw.
        val ad = source as t5.BannerAdHolder
    }
}
