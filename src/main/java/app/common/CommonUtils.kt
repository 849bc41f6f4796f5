/*
 * Groups unrelated static helpers in a companion object: color compositing and luminance, a solar
 * position vector, strict structural comparison of types, ASCII case helpers, date and time
 * formats, an app-op permission check, ad overlay launching, coroutine bridges and preference
 * readers. The preference helpers share PrefsUtils.prefs, create it lazily from the package-named
 * SharedPreferences, and get their context from getContext, which prefers contextRef and otherwise
 * uses AirDataRepository.context. areTypesEqual and areSymbolsEqual call each other to recurse
 * through type arguments and flexible bounds. isInstantApp2 caches its answer in companion fields
 * under a lock. The instance methods implement small interfaces: a map constructor, a ByteBuffer
 * file encoder, a fetcher factory and a disk cache that returns no file.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import app.airquality.PrefsUtils
import app.core.AirDataRepository
import app.util2.WeatherSettings

import androidx.core.app.AppOpsManagerCompat

import org.shredzone.commons.suncalc.util.ExtendedMath
import org.shredzone.commons.suncalc.util.JulianDate
import org.shredzone.commons.suncalc.util.Vector

import com.bumptech.glide.util.ByteBufferUtil

import cache.DiskCache

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

import com.google.android.gms.common.internal.Preconditions

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.android.billingclient.api.j_2
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.dy0
import com.google.android.gms.internal.ads.vn_2
import com.google.android.gms.internal.ads.zc2
import com.google.android.gms.internal.ads.zs0
import com.google.gson.internal.ObjectConstructor

import config.AdSettings

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

import io.reactivex.rxjava3.exceptions.ProtocolViolationException

import futures.Completer
import futures.SafeFuture

import listeners.CompletionListener

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options

import model.ModelComponent

import overlay.AdOverlayLauncher

import com.google.android.gms.common.util.PlatformVersion

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import resolvers.DeferredResolver

import services.AdServices

import supply.FactoryCreator
import supply.Fetcher
import supply.FetcherFactory
import supply.Fetchers

import com.google.android.material.resources.MaterialAttributes

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker

import util.AdUtils

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class CommonUtils : ObjectConstructor<Any>, DiskCache, Encoder<Any>, FactoryCreator, ModelComponent {

    companion object {

        /**
         * Read by getContext. When this is null, AirDataRepository.context is used instead; when
         * it is set but its referent was cleared, getContext returns null and the preference
         * readers fall back to their defaults.
         */
        @JvmField
        var contextRef: WeakReference<*>? = null
        /**
         * Holds the instant-app answer that belongs to appContext; both fields are written only
         * inside the synchronized isInstantApp2.
         */
        @JvmField
        var instantAppCache: Boolean? = null
        @JvmField
        var appContext: Context? = null

        @JvmStatic
        @ColorInt fun withAlphaScale(scale: Float, @ColorInt background: Int, @ColorInt color: Int): Int {
            // The color's own alpha is scaled and rounded, e.g. alpha 200 with scale 0.5 gives
            // 100, and the result is then composited over background. A scale that pushes alpha
            // outside 0..255 makes setAlphaComponent throw.
            val alpha = Math.round(Color.alpha(color) * scale)
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, alpha), background)
        }

        @JvmStatic
        fun solarPosition(moment: JulianDate): Vector {
            // The transposed equatorial-to-ecliptical matrix from the library is applied to the
            // polar vector built below.
            val coord = ExtendedMath.equatorialToEcliptical(moment).transpose()
            val d = (moment.modifiedJulianDate - 51544.5)
            val T = d / 36525.0
            // The fraction is wrapped with % 1.0 and turned into radians. For moments with
            // negative T, Kotlin's % keeps the sign, so M can be negative.
            val M = (99.997361 * T + 0.993133) % 1.0 * (2 * PI)
            val eot = ((T * 6191.2 + (sin(M * 2.0) * 72.0 + sin(M) * 6893.0)) / 1.296E06 +
                    (M / (2 * PI) + 0.7859453)) % 1.0 * (2 * PI)
            // Field 6 is the day of the year.
            val dayOfYear = moment.calendar.get(6)
            // The radius is a base length scaled by one minus a small cosine term of the day of
            // the year, so it varies only slightly across the year.
            val dist = (1.0 - cos((dayOfYear - 1 - 4.0) / 365.256363 % 1.0 * (2 * PI)) * 0.016718) * 1.49598E08
            // The polar vector has longitude eot, latitude 0 and radius dist before the matrix
            // multiply.
            return coord.multiply(Vector.ofPolar(eot, 0.0, dist))
        }

        @JvmStatic
        fun reportDuplicateSubscription(clazz: Class<*>) {
            val name = clazz.name
            val e = ProtocolViolationException(j_2.e("It is not allowed to subscribe with a(n) ", name,
                    " multiple times. Please create a fresh instance of ", name,
                    " and subscribe that to the target source instead."))
            // The exception is passed to RxJavaPlugins.onError rather than thrown, so the caller
            // keeps running after the report.
            RxJavaPlugins.onError(e)
        }

        /**
         * Strictly compares two simple types: argument counts, nullability, definitely-not-null
         * form, constructors and then every argument.
         */
        @JvmStatic
        fun areTypesEqual(context: TypeSystemContext, a: RigidTypeMarker, b: RigidTypeMarker): Boolean {
            if (context.argumentsCount(a) != context.argumentsCount(b)) // Count of arguments.
                return false
            if (context.isMarkedNullable(a) != context.isMarkedNullable(b))
                return false
            // Only compares whether each side has a definitely-not-null form, not the forms
            // themselves.
            if ((context.asDefinitelyNotNullType(a) == null) != (context.asDefinitelyNotNullType(b) == null))
                return false
            if (!context.areEqualTypeConstructors(context.typeConstructor(a), context.typeConstructor(b)))
                return false

            // Shortcut: identical argument lists need no per-argument walk, and the earlier checks
            // already passed.
            if (context.identicalArguments(a, b))
                return true

            // Compare arguments one-by-one.
            val argsCount = context.argumentsCount(a)
            for (i in 0 until argsCount) {
                val argA = context.getArgument(a, i)
                val argB = context.getArgument(b, i)
                // A star projection only matches another star projection. Two stars are then equal
                // without checking variance or type.
                if (context.isStarProjection(argA) != context.isStarProjection(argB))
                    return false
                if (!context.isStarProjection(argA)) {
                    if (context.getVariance(argA) != context.getVariance(argB)) // Types need to have same variance.
                        return false
                    // Non-star arguments always carry a type, hence the !!; this recurses through
                    // areSymbolsEqual, so nested arguments are compared to any depth.
                    if (!areSymbolsEqual(
                            context,
                            context.getType(argA)!!,
                            context.getType(argB)!!
                        ))
                        return false
                }
            }
            return true
        }

        /**
         * Strictly compares two types, either as simple types or, when both are flexible,
         * by their lower and upper bounds.
         */
        @JvmStatic
        fun areSymbolsEqual(context: TypeSystemContext, a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
            // Reference identity short-cuts the structural walk.
            if (a === b) return true
            val simpleA = context.asRigidType(a)
            val simpleB = context.asRigidType(b)
            if (simpleA != null && simpleB != null) {// Both are simple types.
                return areTypesEqual(
                    context,
                    simpleA, simpleB
                )
            }
            // Reached when at most one side is rigid. A rigid type against a flexible one falls
            // through to false, and both bounds must match when both are flexible.
            val flexibleA = context.asFlexibleType(a)
            val flexibleB = context.asFlexibleType(b)
            return if (flexibleA != null && flexibleB != null) {// Both are flexible types.
                areTypesEqual(
                    context,
                    context.lowerBound(flexibleA),
                    context.lowerBound(flexibleB)
                ) && areTypesEqual(
                    context,
                    context.upperBound(flexibleA),
                    context.upperBound(flexibleB)
                )
            } else {
                false
            }
        }

        @JvmStatic
        fun setMapMarkerStyle(position: Int) {
            // The key here matches the one read by getMapMarkerStyle. The context may be null when
            // neither contextRef nor AirDataRepository.context is available.
            PrefsUtils.putInt(getContext(), position, "map_marker_style")
        }

        @JvmStatic
        fun rethrowFatal(e: Throwable?) {
            // Only these three fatal kinds propagate. Any other throwable, and null, return
            // normally, so a catch-all block can call this first and then swallow the rest.
            if (e is VirtualMachineError) {
                throw e
            }
            if (e is ThreadDeath) {
                throw e
            }
            if (e is LinkageError) {
                throw e
            }
        }

        @JvmStatic
        fun toLowerAscii(str: String): String {
            val len = str.length
            val sb = StringBuilder(len)
            for (i in 0 until len) {
                var cp = str[i].toInt()
                // Only 'A'..'Z' are lowered; every other char, including non-ASCII capitals, is
                // copied as is, e.g. "ÄB" becomes "Äb". The output has the same length.
                if (cp in 0x41..0x5a) {
                    cp = Character.toLowerCase(cp.toChar()).toInt()
                }
                sb.append(cp.toChar())
            }
            return sb.toString()
        }

        // Maps a zero-based index to its one-based value, defaulting to 1.
        @JvmStatic
        fun lookupStyle(state: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            // Worked cases: state 3 yields 4, while -1 or 6 match no index and fall through to 1.
            for (value in values) {
                val index = value - 1
                if (index == state) return value
            }
            return 1
        }

        @JvmStatic
        fun launchAdOverlay(
            context: Context, adOverlay: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean,
            interstitialPings: zs0
        ) {
            // When k is 4 and c is null, the overlay goes straight to AdOverlayLauncher and the
            // method returns without building an intent.
            if (adOverlay.k == 4
                && adOverlay.c == null
            ) {
                adOverlay.b?.onAdClicked()
                adOverlay.u?.r0()
                val activity = adOverlay.d.H()
                val info = adOverlay.a
                // The activity from d.H() is used only when info is present, info.j is true and
                // the activity is non-null. Otherwise the caller's context is used.
                val newContext = if (info != null && info.j && activity != null) activity else context
                val launcher = AdServices.instance.overlayLauncher
                AdOverlayLauncher.launch(
                    newContext, info, adOverlay.i,
                    info?.i, interstitialPings, adOverlay.q
                )
                return
            }


            // Otherwise an explicit intent targets the ad activity class by name inside the
            // caller's package context.
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra(
                "com.google.android.gms.ads.internal.overlay.useClientJar",
                adOverlay.m.d
            )
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            val intentExtras = Bundle(1)
            // The overlay info is parcelled in a one-entry Bundle, and that Bundle is itself the
            // extra under the same key.
            intentExtras.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlay)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", intentExtras)


            // A non-Activity context needs a new task to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // A flag read from AdSettings chooses between starting with the interstitial pings and
            // a plain start. The as Boolean cast throws if the stored value is null or not a
            // Boolean.
            if (AdSettings.instance.flags.get(vn_2.Fc) as Boolean) {
                val oRemote = AdServices.instance.adUtils
                AdUtils.startActivityWithPings(context, intent, interstitialPings, adOverlay.q)
            } else {
                val oRemote = AdServices.instance.adUtils
                AdUtils.startActivity(context, intent)
            }
        }

        // Exposes a Deferred as a listenable future.
        @JvmStatic
        fun deferredToListenableFuture(deferred: Deferred<*>): SafeFuture<Any?> {
            val completer = Completer<Any?>()
            val future = SafeFuture<Any?>(completer)
            // The completer and future reference each other before the listener is attached, so a
            // completion that fires immediately already has a future to complete.
            completer.future = future
            completer.tag = DeferredResolver::class.java
            try {
                // The tag starts as the resolver class and is replaced by the descriptive string
                // only after registration succeeds.
                deferred.invokeOnCompletion(CompletionListener(completer, 1, deferred))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                // If registering the handler throws, the returned future is already failed with
                // that exception instead of the call throwing.
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun deliverUndelivered(
            handler: (Any?) -> Unit,
            element: Any?,
            context: CoroutineContext
        ) {
            // No earlier exception exists here, so a failing handler yields a fresh exception.
            // That exception goes to the context's coroutine exception handling rather than to the
            // caller.
            val elementHandler = handleUndelivered(handler, element, null)
            if ( elementHandler != null) {
                handleCoroutineException(context, elementHandler)
            }
        }

        /**
         * Invokes [handler] on [element]; a failure is returned as a new exception or
         * added as suppressed to [existing].
         */
        @JvmStatic
        fun handleUndelivered(
            handler: (Any?) -> Unit,
            element: Any?,
            existing: zc2?
        ): zc2? {
            try {
                handler(element)
            } catch (t: Throwable) {
                // A new exception is created when there is nothing to attach to, or when existing
                // was itself caused by this same throwable, so it is not recorded twice.
                if (existing == null || existing.cause === t) {
                    return zc2("Exception in undelivered element handler for $element", t)
                }
                existing.addSuppressed(t)
            }
            // On success this is existing unchanged, which may be null.
            return existing
        }

        @JvmStatic
        fun capitalizeFirst(str: String): String {
            return if (str.isEmpty()) str
            else {
                val head = str[0]
                // Only an ASCII lowercase first letter changes, e.g. "abc" gives "Abc", while
                // "éa", "Abc" and "" come back as they are.
                if (head in 'a'..'z') {
                    head.uppercaseChar().toString() + str.substring(1)
                } else {
                    str
                }
            }

        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null)
                throw NullPointerException(message)
        }

        @JvmStatic
        fun checkAppOpPermission(
            context: Context,
            permission: String
        ): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName = context.packageName
            // Checked against this process's own pid and uid. -1 is the platform's denied result
            // and is returned unchanged.
            val permissionResult: Int = context.checkPermission(permission, pid, uid)
            var result = -1
            if (permissionResult != -1) {
                // A permission with no matching app op counts as granted, and the result becomes 0
                // without any app-op check.
                val op = AppOpsManagerCompat.permissionToOp(permission)
                if (op != null) {
                    // With no package name, the first package for the uid is used. If there is
                    // none, the result stays -1.
                    if (packageName == null) {
                        val packageNames = context.packageManager.getPackagesForUid(uid)
                        if (packageNames == null || packageNames.size <= 0) {
                            return result
                        }
                        packageName = packageNames[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    var mode: Int
                    // uid and currentUid both come from myUid, so this branch depends only on
                    // whether packageName still equals the context's own package.
                    if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
                        // On API 29 and later the op is checked first for the calling uid. Only if
                        // that is allowed is it checked again for this uid with opPackageName.
                        // Older versions note a proxy op instead.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager: AppOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                            mode = appOpsManager.checkOpNoThrow(
                                op, Binder.getCallingUid(),
                                packageName
                            )
                            if (mode == 0) {
                                mode = appOpsManager.checkOpNoThrow(
                                    op, uid,
                                    context.opPackageName
                                )
                            }
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(
                                op, packageName
                            )
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(
                            op, packageName
                        )
                    }
                    // Any mode other than 0, the allowed mode, maps to -2. That separates an
                    // app-op refusal from a plain permission denial, which gives -1.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        /**
         * A new formatter is built on every call in the default locale. An invalid pattern makes
         * SimpleDateFormat throw IllegalArgumentException.
         */
        @JvmStatic
        fun formatCurrentDate(pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(System.currentTimeMillis()))

        @JvmStatic
        @ColorInt
        fun resolveColorAttr(
            context: Context,
            @AttrRes attrId: Int,
            @ColorInt colorDefault: Int
        ): Int {
            var resolvedColor: Int? = null
            val typedValue = MaterialAttributes.resolve(context, attrId)
            if (typedValue != null) {
                // A non-zero resourceId means the attribute points to a color resource. Otherwise
                // the raw data is taken as the color, and an unresolved attribute gives
                // colorDefault.
                if (typedValue.resourceId != 0) {
                    resolvedColor = ContextCompat.getColor(context, typedValue.resourceId)
                } else {
                    resolvedColor = typedValue.data
                }
            }
            return resolvedColor ?: colorDefault
        }

        @JvmStatic
        fun resolveViewColorAttr(view: View, attr: Int): Int {
            val context = view.context
            // Unlike resolveColorAttr, a missing attribute throws, and the view's class name is
            // passed for the message.
            val value = MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
            val id = value.resourceId
            return if (id == 0) value.data else ContextCompat.getColor(context, id)

        }

        @JvmStatic
        fun createDateFormat(): SimpleDateFormat {
            return SimpleDateFormat(getDatePattern(), Locale.getDefault())
        }

        /**
         * Strips the year from the configured pattern, e.g. "yyyy/MM/dd" gives "MM/dd" and
         * "dd/MM/yyyy" gives "dd/MM". "dd-MM-yyyy" matches none of the three removals and stays
         * whole.
         */
        @JvmStatic
        fun getDatePattern(): String = WeatherSettings.getDateFormat().replace("yyyy/", "").replace("/yyyy", "").replace("yyyy-", "")

        @JvmStatic
        fun getMapMarkerStyle(): Int {
            var style = 0
            val context = getContext()
            if(context != null){
                // The shared prefs are created lazily in private mode under the package name. The
                // same lazy step appears in the other preference readers.
                if (PrefsUtils.prefs == null) {
                    PrefsUtils.prefs = context.getSharedPreferences(context.packageName, 0)
                }
                style = PrefsUtils.prefs.getInt("map_marker_style", 0)
            }
            return style
        }

        @JvmStatic
        fun getAirMapStyle(): Int {
            var style = 0
            val context = getContext()
            if(context != null){
                if (PrefsUtils.prefs == null) {
                    PrefsUtils.prefs = context.getSharedPreferences(context.packageName, 0)
                }
                style = PrefsUtils.prefs.getInt("air_map_style", 0)
            }
            return style
        }

        /**
         * Locale.US keeps the AM/PM marker in English, e.g. 13:05 gives "1:05 PM" in 12-hour mode.
         */
        @JvmStatic
        fun getTimeFormat(): SimpleDateFormat = SimpleDateFormat(if(WeatherSettings.is24HourFormat()) "HH:mm" else "h:mm a", Locale.US)

        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun getShortTimeFormat(): java.text.SimpleDateFormat {
            // The short form drops minutes in 12-hour mode, e.g. 13:05 gives "1 PM", but keeps
            // them as "13:05" in 24-hour mode.
            return java.text.SimpleDateFormat(if (WeatherSettings.is24HourFormat()) "HH:mm" else "h a", Locale.US)
        }

        @JvmStatic
        fun isColorDark(@ColorInt color: Int): Boolean {
            var result = false
            // Alpha is ignored. Color 0 returns false, although opaque black, 0xFF000000, gives Y
            // 0 and is dark.
            if(color != 0){
                val tempArray = ThreadLocal<DoubleArray>()
                var xyz = tempArray.get()
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    tempArray.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // sRGB to linear components.
                val r = red / 255.0
                // Each channel is linearized with the piecewise sRGB curve: a linear segment below
                // 0.04045 and a 2.4 power above it.
                val rLinear = if (r < 0.04045) r / 12.92 else Math.pow((r + 0.055) / 1.055, 2.4)
                val g = green / 255.0
                val gLinear = if (g < 0.04045) g / 12.92 else Math.pow((g + 0.055) / 1.055, 2.4)
                val b = blue / 255.0
                val bLinear = if (b < 0.04045) b / 12.92 else Math.pow((b + 0.055) / 1.055, 2.4)
                xyz[0] = (0.1805 * bLinear + (0.3576 * gLinear + 0.4124 * rLinear)) * 100.0
                // Y is the luminance row. Pure red gives 21.26, i.e. 0.2126, and mid gray 128
                // gives about 21.6, so both count as dark.
                xyz[1] = (0.0722 * bLinear + (0.7152 * gLinear + 0.2126 * rLinear)) * 100.0
                xyz[2] = (bLinear * 0.9505 + (gLinear * 0.1192 + rLinear * 0.0193)) * 100.0
                // Luminance Y below 0.5 is dark, e.g. white gives Y 1.0 and is not.
                if (xyz[1]/100.0 < 0.5) {// If the luminance of the color is < 50%
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val newAppContext = context.applicationContext
            // A cached answer is reused only for the same application context instance. A
            // different one clears the cache and recomputes.
            if (appContext != null && instantAppCache != null && appContext === newAppContext) {
                return instantAppCache!!
            }
            instantAppCache = null
            // From Android O on, the package manager answers directly. Earlier versions check
            // whether the instant-apps runtime class can be loaded.
            if (PlatformVersion.isAtLeastO()) {
                instantAppCache = newAppContext.packageManager.isInstantApp
            } else {
                try {
                    val cl = context.classLoader
                    cl.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    instantAppCache = true
                } catch (e: ClassNotFoundException) {
                    instantAppCache = false
                }
            }

            appContext = newAppContext
            return instantAppCache ?: false
        }

        @JvmStatic
        @SuppressLint("DefaultLocale")
        fun isRussianRegion() = Locale.getDefault().country.let{
            // An empty country is compared as is and never equals "RU". Any other country is
            // uppercased first.
            TextUtils.equals("RU", if(!TextUtils.isEmpty(it)) it.uppercase(Locale.getDefault()) else it)
        }

        @JvmStatic
        fun isTipsAirLevelEnabled(): Boolean {
            var enabled = false
            val context = getContext()
            if(context != null){
                if (PrefsUtils.prefs == null) {
                    PrefsUtils.prefs = context.getSharedPreferences(context.packageName, 0)
                }
                // The stored default is true, but the method returns false when no context is
                // available.
                enabled = PrefsUtils.prefs.getBoolean("tips_air_level", true)
            }
            return enabled
        }

        @JvmStatic
        fun isAsciiUpperAt(index: Int, str: String): Boolean {
            // Only 'A'..'Z' count. An index outside the string throws
            // StringIndexOutOfBoundsException.
            val ch = str[index]
            return ch >= 'A' && ch <= 'Z'
        }

        /**
         * The cast throws if the referent is not a Context. A cleared referent yields null.
         */
        private fun getContext(): Context? = if (contextRef == null) AirDataRepository.context else contextRef!!.get() as Context?
    }

    //region ObjectConstructor
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()
    //endregion

    //region Encoder
    override fun encode(data: Any, file: File, options: Options): Boolean {
        // Any data other than a ByteBuffer makes this cast throw ClassCastException.
        val byteBuffer = data as ByteBuffer
        var success = false
        success = try {
            ByteBufferUtil.toFile(byteBuffer, file)
            true
        } catch (e: IOException) {
            // A write failure is logged at debug level only when that tag is loggable, and in
            // every case it is reported as false.
            if (Log.isLoggable(
                    "ByteBufferEncoder",
                    Log.DEBUG
                )
            ) Log.d(
                "ByteBufferEncoder",
                "Failed to write data",
                e
            )
            false
        }
        return success
    }
    //endregion

    //region FactoryCreator
    override fun createFactory(): Any {
        // The factory is always built around Fetchers.DEFAULT after a non-null check.
        val fetcher: Fetcher = Fetchers.DEFAULT
        Preconditions.checkNotNull(fetcher)
        return FetcherFactory(fetcher)
    }
    //endregion

    //region DiskCache
    override fun onResourceReady(loadId: Key, data: dy0) = Unit

    /**
     * Returns null for every key.
     */
    override fun getCacheFile(key: Key): File? = null
    //endregion
}
