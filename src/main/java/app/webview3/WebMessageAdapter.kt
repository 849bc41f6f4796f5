/*
 * Backs several unrelated callback, visitor and provider interfaces with one class whose behaviour
 * depends on the kind chosen at construction and on what target holds. Each interface method casts
 * target to the one type it needs, so an instance only serves the methods that match what it was
 * built with. h_5 either loads hermetic flag overrides once under a class lock and caches them, or
 * builds an install-status listener registry. The descriptor visitor turns function and property
 * descriptors into reflection objects over a DeclarationContainer target. onPostMessage decodes
 * WebView JSON messages into session start and finish calls.
 */
package app.webview3

import adloader.AdRequester
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.v_2
import boundary.BoundaryCasts
import app.dispatch2.AppBridge
import callback.AdCallback2
import collection.SimpleMap
import com.google.android.gms.internal.ads.ed1
import com.google.android.gms.internal.ads.ih1
import com.google.android.gms.internal.ads.kh1
import com.google.android.gms.internal.ads.ks1
import com.google.android.gms.internal.ads.zg1
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.p5_2
import com.google.android.gms.internal.measurement.q5_2
import com.google.android.gms.internal.measurement.s5_2
import com.google.android.gms.internal.measurement.u5_2
import compat.WebMessageCompat
import concurrent.ResultFuture
import core.VisitorData
import descriptorimpl.ClassDescriptor
import descriptorimpl.ConstructorDescriptor
import descriptorimpl.GetterDescriptor
import descriptorimpl.ModuleDescriptor
import descriptorimpl.PackageFragmentDescriptor
import descriptorimpl.PackageViewDescriptor
import descriptorimpl.PropertyDescriptor
import descriptorimpl.ReceiverParameterDescriptor
import descriptorimpl.ScriptDescriptor
import descriptorimpl.SetterDescriptor
import descriptorimpl.TypeParameterDescriptor
import descriptorimpl.ValueParameterDescriptor
import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor
import inject.BoundInstance
import inject.CachedProvider
import inject.ManagerFactory
import inject.ParentComponent
import inject.ServiceFactory
import inject.SwitchingProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationHandler
import java.util.HashMap
import netlog.Digests
import netlog.JsonWritable
import netlog.NetworkLogger
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import playcore.Logger
import playcore.Provider
import provider.CombinedProvider
import reflection.DeclarationContainer
import reflection.MutableProperty0
import reflection.MutableProperty1
import reflection.MutableProperty2
import reflection.Property0
import reflection.Property1
import reflection.Property2
import reflection.ReflectedFunction
import reflection.ReflectionError
import app.tasks.TaskHelper

open class WebMessageAdapter : WebMessageListenerBoundaryInterface, u5_2, Provider, JsonWritable, DescriptorVisitor,
    ks1, AdCallback2 {
    /**
     * Read only by h_5: 1 selects the flag-override loader, and every other value selects the
     * update-listener registry. The constructors set it to 0, 4, 7 or a caller-chosen value.
     */
    @JvmField
    val kind: Int
    /**
     * Shared receiver object. Its runtime type must match what the called method casts it to, such
     * as Context, DeclarationContainer, AdRequester, ByteArray, ViewGroup or ih1.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any method that casts target to a non-null type throws until target
     * is assigned.
     */
    constructor() {
        kind = 0
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Wires the cached providers; the manager provider is set on the task helper only once.
    constructor(component: ParentComponent, instance: BoundInstance?) {
        kind = 7
        val root = component.rootProvider
        val switching = CachedProvider.of(SwitchingProvider(root, 1))
        // A null instance stops construction here, before target is assigned.
        if (instance == null) {
            throw NullPointerException("instance cannot be null")
        }
        val instanceHolder = androidx.viewpager2.widget.d_2(7, instance)
        val helper = TaskHelper()
        target = helper
        val cached = component.cachedProvider
        // The service factory gets the helper while the helper's delegate is still unset. The
        // delegate is filled at the end with the manager, which depends on this factory through
        // combined, so the two are linked through the helper instead of being built in a loop.
        val serviceFactory = ServiceFactory(root, switching, component.serviceDependency, component.serviceOption, helper, cached)
        val combined = CombinedProvider(switching, 3, serviceFactory)
        val manager = CachedProvider.of(ManagerFactory(root, component.managerDependency, switching, cached, instanceHolder, combined))
        // A fresh TaskHelper is expected to have no delegate yet; finding one throws
        // IllegalStateException instead of replacing it.
        if ((helper.delegate as CachedProvider?) != null) {
            throw IllegalStateException()
        }
        helper.delegate = manager
    }

    constructor(container: DeclarationContainer) {
        kind = 4
        target = container
    }

    /**
     * Returns the cached flag overrides for kind 1, and a new registry object on every call for
     * any other kind.
     */
    override fun h_5(): Any? {
        return when (kind) {
            1 -> {
                // Hermetic flag overrides are only read on debug builds signed with dev or test keys.
                var context = target as Context
                val flagState = n5_2.f
                var overrides: q5_2? = null
                // Locking on d5_2's class makes the check, load and store of d5_2.a one step, so
                // concurrent callers load the file at most once and later calls return the stored
                // value.
                synchronized(d5_2::class.java) {
                    overrides = d5_2.a
                    if (overrides == null) {
                        val type = Build.TYPE
                        val tags = Build.TAGS
                        // Example: type "user" falls back to p5_2.a whatever the tags, and so does
                        // "userdebug" with "release-keys"; "eng" with "test-keys" goes on to the
                        // file.
                        if (type != "eng" && type != "userdebug" || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
                            overrides = p5_2.a
                        } else {
                            // The overrides file is looked up under device-protected storage,
                            // which is readable before the user unlocks the device.
                            if (!context.isDeviceProtectedStorage) {
                                context = context.createDeviceProtectedStorageContext()
                            }
                            // Disk reads and writes are permitted on this thread only for the file
                            // work. The policy saved by this first call is restored in finally,
                            // even if reading fails.
                            val policy = StrictMode.allowThreadDiskReads()
                            try {
                                StrictMode.allowThreadDiskWrites()
                                val file: File? = try {
                                    // getDir creates the private directory if it is missing. A
                                    // runtime failure there is logged and treated like a missing
                                    // file.
                                    File(context.getDir("phenotype_hermetic", 0), "overrides.txt")
                                } catch (e: RuntimeException) {
                                    Log.e("HermeticFileOverrides", "no data dir", e)
                                    null
                                }
                                val fileOverride: q5_2 = if (file == null) {
                                    p5_2.a
                                } else if (file.exists()) {
                                    s5_2(file)
                                } else {
                                    p5_2.a
                                }
                                // When c() is false, p5_2.a is used; otherwise b() supplies the
                                // file object that is read below.
                                if (!fileOverride.c()) {
                                    overrides = p5_2.a
                                } else {
                                    val overridesFile = fileOverride.b()
                                    try {
                                        // use closes the reader even when a read throws.
                                        val parsed = BufferedReader(InputStreamReader(FileInputStream(overridesFile as File))).use { reader ->
                                            val flags = SimpleMap<String, SimpleMap<String, String>?>()
                                            val cache = HashMap<String, String>()
                                            while (true) {
                                                val line = reader.readLine() ?: break
                                                // Each line is package, flag and value, split on the
                                                // first two spaces so the value may contain spaces:
                                                // "pkg my%20flag a b" gives flag "my flag" and value
                                                // "a b". Lines with fewer parts, including empty
                                                // ones, are logged and skipped.
                                                val parts = line.split(" ", limit = 3)
                                                if (parts.size != 3) {
                                                    Log.e("HermeticFileOverrides", "Invalid: $line")
                                                    continue
                                                }
                                                val packageName = String(parts[0].toCharArray())
                                                val flagName = Uri.decode(String(parts[1].toCharArray()))
                                                // Decoded values are memoised by their raw text, so
                                                // repeated values in the file reuse one decoded
                                                // string.
                                                var value = cache[parts[2]]
                                                if (value == null) {
                                                    val rawValue = String(parts[2].toCharArray())
                                                    value = Uri.decode(rawValue)
                                                    // A decoded value is cached only when it is under
                                                    // 1024 characters, or when decoding returned the raw
                                                    // string object itself.
                                                    if (value.length < 1024 || value === rawValue) {
                                                        cache[rawValue] = value
                                                    }
                                                }
                                                // The inner map for a package is created the first
                                                // time that package appears, so the lookup below
                                                // never finds null.
                                                if (!flags.containsKey(packageName)) {
                                                    flags.put(packageName, SimpleMap<String, String>())
                                                }
                                                flags.getOrDefault(packageName, null)!!.put(flagName, value)
                                            }
                                            Log.w("HermeticFileOverrides",
                                              "Parsed " + overridesFile.toString() + " for Android package "
                                                + context.packageName)
                                            a5_2(flags)
                                        }
                                        overrides = s5_2(parsed)
                                    } catch (e: IOException) {
                                        // The exception leaves the synchronized block before
                                        // d5_2.a is assigned, so a later call tries the load
                                        // again.
                                        throw RuntimeException(e)
                                    }
                                }
                            } finally {
                                StrictMode.setThreadPolicy(policy)
                            }
                        }
                        // Fallback results are stored as well, so once a result is stored the
                        // build checks do not run again.
                        d5_2.a = overrides
                    }
                }
                overrides
            }
            else -> {
                // Requires target to hold an object whose b is an AppBridge whose delegate is the
                // Context. The registry listens for the install-status broadcast action given
                // below.
                val context = ((target as androidx.viewpager2.widget.d_2).b as AppBridge).delegate as Context?
                com.google.android.play.core.appupdate.e_2(Logger("AppUpdateListenerRegistry"),
                  IntentFilter(
                    "com.google.android.play.core.install.ACTION_INSTALL_STATUS"),
                  context)
            }
        }
    }

    /**
     * Declarations other than functions, accessors, constructors and properties produce null, so
     * callers get no reflection object for them.
     */
    override fun visitValueParameter(descriptor: ValueParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitPackageView(descriptor: PackageViewDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor?, data: Any?): Any? {
        return null
    }

    /**
     * Getters, setters and constructors are all handled as functions, each yielding a
     * ReflectedFunction over the same container.
     */
    override fun visitGetter(descriptor: GetterDescriptor?, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitScript(descriptor: ScriptDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitClass(descriptor: ClassDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitFunction(descriptor: FunctionDescriptor?, data: Any?): Any? {
        val config = data as VisitorData
        // Only works on instances built from a DeclarationContainer (kind 4); other targets fail
        // the cast.
        return ReflectedFunction(target as DeclarationContainer, descriptor)
    }

    override fun visitModule(descriptor: ModuleDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitConstructor(descriptor: ConstructorDescriptor?, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitSetter(descriptor: SetterDescriptor?, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Lists the features this listener accepts. The array-buffer entry corresponds to the payload
     * path taken in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf(
          "WEB_MESSAGE_LISTENER",
          "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor?, data: Any?): Any? {
        return null
    }

    // Picks the property class by mutability and by the number of receivers.
    override fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any? {
        val config = data as VisitorData
        // Example: an extension property declared inside a class has both receivers, so the count
        // is 2 and the result is Property2 or MutableProperty2. A top-level val has none and gives
        // Property0.
        val receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) +
          (if (descriptor.extensionReceiver != null) 1 else 0)
        val container = target as DeclarationContainer
        if (descriptor.isVar) {
            when (receiverCount) {
                0 -> return MutableProperty0<Any?>(container, descriptor)
                1 -> return MutableProperty1<Any?, Any?>(container, descriptor)
                2 -> return MutableProperty2<Any?, Any?, Any?>(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Property0<Any?>(container, descriptor)
                1 -> return Property1<Any?, Any?>(container, descriptor)
                2 -> return Property2<Any?, Any?, Any?>(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: $descriptor")
    }

    override fun h(): ResultFuture? {
        val requester = target as AdRequester
        // Asks the requester for a banner using its own context, passes null or zero for the
        // remaining arguments plus a fresh empty Bundle, and returns the call's future.
        return requester.requestAd(requester.adContext, null, "BANNER", null, null, 0, null, Bundle(), null).toFuture()
    }

    @Throws(IOException::class)
    override fun writeTo(writer: JsonWriter) {
        val logState = NetworkLogger.sharedState
        writer.name("params").beginObject()
        val body = target as ByteArray
        val length = body.size
        // The body is always Base64-encoded, because large bodies are digested from this encoded
        // text rather than from the raw bytes.
        val encoded = Base64.encodeToString(body, Base64.DEFAULT)
        // The 10000 limit applies to the raw byte count. A 9999-byte body is written inline, while
        // a 12000-byte body is written only as an MD5 of its Base64 text, or left out entirely if
        // the digest comes back null.
        if (length < 10000) {
            writer.name("body").value(encoded)
        } else {
            val digest = Digests.hash(encoded, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        // bodylength is always the raw byte count, whichever form the body took.
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    /**
     * Shows the target container once the result arrives. onFailure hides it with GONE, so it
     * takes no layout space.
     */
    override fun onSuccess(result: Any?) {
        (target as ViewGroup).visibility = View.VISIBLE
    }

    override fun onFailure(error: String?) {
        (target as ViewGroup).visibility = View.GONE
    }

    override fun onPostMessage(webView: WebView?, message: InvocationHandler?, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: InvocationHandler?) {
        val jsonMessage = BoundaryCasts.castTo(
          WebMessageBoundaryInterface::class.java,
          message)

        // Each port handler is wrapped in its own adapter at the same index it has in the message.
        val portHandlers = jsonMessage.ports
        val ports = arrayOfNulls<v_2>(portHandlers.size)
        for (i in portHandlers.indices) {
            val handler = portHandlers[i]
            val port = WebMessagePortAdapter()
            port.boundaryInterface = BoundaryCasts.castTo(
              WebMessagePortBoundaryInterface::class.java,
              handler)
            ports[i] = port
        }

        val parser: WebMessageCompat?
        if (WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val payload = BoundaryCasts.castTo(
              WebMessagePayloadBoundaryInterface::class.java,
              jsonMessage.messagePayload)
            parser = when (payload.type) {
                0 -> WebMessageCompat(payload.asString)
                1 -> WebMessageCompat(payload.asArrayBuffer)
                else -> null
            }
        } else {
            parser = WebMessageCompat(jsonMessage.data)
        }
        if (parser != null) {
            val proxyBoundary: IsomorphicObjectBoundaryInterface = BoundaryCasts.castTo(
              JsReplyProxyBoundaryInterface::class.java,
              replyProxy)
            // getOrCreatePeer returns the adapter already attached to this reply proxy, creating
            // it with the given factory the first time.
            val replyProxyAdapter = proxyBoundary.getOrCreatePeer(
              com.google.android.gms.internal.measurement.z_2(1, proxyBoundary)) as JsReplyProxyAdapter
            val listener = target as ih1
            val type = parser.type
            // Only string messages are handled; an array-buffer message throws here instead of
            // reaching the JSON parsing.
            if (type != 0) {
                throw IllegalStateException("Wrong data accessor type detected. "
                  + (if (type != 0) (if (type != 1) "Unknown" else "ArrayBuffer") else "String")
                  + " expected, but got " + "String")
            }
            val data = parser.data
            try {
                // Expected shape: {"method":"startSession","data":{"adSessionId":"s1"}}. Methods
                // other than startSession and finishSession are ignored, and missing keys or bad
                // JSON end in the logged JSONException.
                val json = JSONObject(data)
                val method = json.getString("method")
                val sessionId = json.getJSONObject("data").getString("adSessionId")
                val isStart = method == "startSession"
                val sessionService: kh1 = listener.a
                if (!isStart) {
                    if (method != "finishSession") {
                        return
                    }
                    // Finishing an unknown session id does nothing. A known session has b() called
                    // and is then removed from the map.
                    val session = sessionService.d.get(sessionId) as zg1?
                    if (session != null) {
                        session.b()
                        sessionService.d.remove(sessionId)
                    }
                    return
                }
                kh1.a(sessionService, sessionId)
                return
            } catch (e: JSONException) {
                ed1.i("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }
}
