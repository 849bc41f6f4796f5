/*
 * Adapts one stored object, chromeAdapter, to several unrelated roles: an upload response
 * listener, overlay and future callbacks, a map projection delegate, a settings HTTP response
 * parser, a billing setup listener and the WebView support-library provider factory. Each
 * constructor stores a different object, and each method casts chromeAdapter to the type it needs.
 * A method therefore works only on an instance built with a matching object and fails otherwise.
 * The companion object builds Crashlytics settings request headers and query parameters and never
 * touches the field.
 */
package app.dispatch2

import adoverlay.OverlayController
import adsignals.SignalResult
import airnet.AirClient
import android.graphics.Point
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import annotated.Annotated
import annotated.Annotations
import billing.BillingLogs
import com.android.billingclient.api.BillingResult
import connection.SetupAwaiter
import com.fenvaro.air.service.AirService
import com.google.android.gms.internal.ads.bl0
import com.google.android.gms.internal.ads.fm0
import com.google.android.gms.internal.ads.l42
import com.google.android.gms.internal.ads.ov1
import com.google.android.gms.internal.ads.vs1
import com.google.android.gms.internal.ads.x80
import com.google.android.gms.internal.ads.z90
import com.google.android.gms.maps.model.LatLng
import crashlog.CrashLogger
import httpcall.HttpRequest
import httpcall.HttpRequestFactory
import httpcall.HttpResponse
import installation.InstallationInfo
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.RuntimeRemoteException
import settingsrequest.SettingsRequest
import webviewcompat.ProviderFactory
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONObject

open class AppBridge : ResponseListener, z90, vs1, ProviderFactory, Annotated {
    @JvmField
    val chromeAdapter: Any?

    constructor(chromeAdapter: Any?) {
        this.chromeAdapter = chromeAdapter
    }

    constructor(kind: Int) {
        when (kind) {
            5 -> {
                // Lazily creates the shared client before asking it for the service.
                if (AirClient.retrofit == null) {
                    val lock = AirClient.lock
                    synchronized(lock) {
                        // The second check under the lock stops two threads that both saw null
                        // from constructing the client twice. The !! below throws if
                        // AirClient.retrofit is still null after this.
                        if (AirClient.retrofit == null) {
                            AirClient()
                        }
                    }
                }
                chromeAdapter = AirClient.retrofit!!.create(AirService::class.java)
            }
            // Kind 11 stores a counter starting at 0, and every kind other than 5 and 11 stores an
            // empty ConcurrentHashMap.
            11 -> chromeAdapter = AtomicInteger(0)
            else -> {
                chromeAdapter = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
        }
    }

    constructor(annotations: Annotations) {
        chromeAdapter = annotations
    }

    constructor(url: String?, requestFactory: HttpRequestFactory?) {
        // A null url is rejected at construction. In this class the stored url is read only by
        // parseSettingsResponse, which uses it in its log messages.
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        chromeAdapter = url
    }

    override fun onResponse(key: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (chromeAdapter as UploadManager).onUploadResponse(key, status, error, body, headers)
    }

    override fun J(code: Int, message: String?, detail: String?, flag: Boolean) {
        // Forwards to the overlay controller's callback only when one is set.
        val callback: x80? = (chromeAdapter as OverlayController).callback
        if (callback != null) {
            callback.q0()
        }
    }

    override fun M(error: Throwable) {
        val future: bl0 = chromeAdapter as fm0
        val message = error.message
        // The future is completed while holding its own monitor, the same lock f uses. A null
        // error message is passed on unchanged.
        synchronized(future) {
            future.J0(l42(4, message))
        }
    }

    fun fromScreenLocation(point: Point): LatLng {
        try {
            // The Point is wrapped with ObjectWrapper for the delegate call, and a RemoteException
            // is rethrown as the unchecked RuntimeRemoteException so callers need not handle it.
            return (chromeAdapter as IProjectionDelegate).fromScreenLocation(ObjectWrapper.wrap(point))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    fun parseSettingsResponse(response: HttpResponse): JSONObject? {
        val code = response.code
        val summary = "Settings response code was: $code"
        val logger = CrashLogger.DEFAULT
        logger.debug(summary)
        var result: JSONObject? = null
        val url = chromeAdapter as String
        // Only 200 through 203 count as success. For example, a 204 or 500 is logged as a failed
        // request and the method returns null.
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            val message = "Settings request failed; (status: $code) from $url"
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
        } else {
            val body = response.body as String?
            try {
                // A missing or malformed body makes the constructor throw. The exception is logged
                // together with the raw body and result stays null, so callers see the same null
                // as for a failed status.
                result = JSONObject(body)
            } catch (e: Exception) {
                logger.warn("Failed to parse settings JSON from $url", e)
                logger.warn("Settings response $body", null)
            }
        }
        return result
    }

    fun onStartConnection(result: BillingResult) {
        // The result is logged before the awaiter is finished.
        BillingLogs.log("startConnection", result)
        (chromeAdapter as SetupAwaiter).finish()
    }

    /**
     * The factory returns an untyped boundary object, and castToSuppLibClass exposes it as the
     * support-library interface. The !! turns a null result into a NullPointerException, and the
     * three methods below follow the same pattern.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (chromeAdapter as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )!!

    override fun f(value: Any?) {
        val future: bl0 = chromeAdapter as fm0
        val signal = value as SignalResult?
        synchronized(future) {
            // Like M, this completes the future under its own lock. value must be a SignalResult
            // or null, or the cast throws.
            future.J0(ov1(12, signal))
        }
    }

    override fun getAnnotations(): Annotations = chromeAdapter as Annotations

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            DropDataContentProviderBoundaryInterface::class.java,
            (chromeAdapter as WebViewProviderFactoryBoundaryInterface).dropDataProvider
        )!!

    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (chromeAdapter as WebViewProviderFactoryBoundaryInterface).statics
        )!!

    override fun getSupportedFeatures(): Array<String> =
        (chromeAdapter as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    companion object {
        /**
         * Every header goes through putHeaderIfPresent, so a null setting simply leaves that
         * header out. The installation id is fetched from the provider during this call, and the
         * result must be an InstallationInfo.
         */
        @JvmStatic
        fun addCrashlyticsHeaders(request: HttpRequest, settings: SettingsRequest) {
            putHeaderIfPresent(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId)
            putHeaderIfPresent(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeaderIfPresent(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.4.3")
            putHeaderIfPresent(request, "Accept", "application/json")
            putHeaderIfPresent(request, "X-CRASHLYTICS-DEVICE-MODEL", settings.deviceModel)
            putHeaderIfPresent(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.osBuildVersion)
            putHeaderIfPresent(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.osDisplayVersion)
            putHeaderIfPresent(
                request,
                "X-CRASHLYTICS-INSTALLATION-ID",
                (settings.installationIdProvider.fetch() as InstallationInfo).installationId
            )
        }

        @JvmStatic
        fun putHeaderIfPresent(request: HttpRequest, name: String, value: String?) {
            // Null values are skipped rather than written, so an existing header with the same
            // name keeps its value.
            if (value != null) {
                request.headers.put(name, value)
            }
        }

        @JvmStatic
        fun buildAppInfoParams(settings: SettingsRequest): HashMap<String, String?> {
            val params = HashMap<String, String?>()
            params["build_version"] = settings.buildVersion
            params["display_version"] = settings.displayVersion
            // source is sent as its decimal string, for example 4 becomes "4".
            params["source"] = Integer.toString(settings.source)
            val instanceId = settings.instanceId
            // instance is added only for a non-null, non-empty id, while the two version entries
            // are stored even when null.
            if (!TextUtils.isEmpty(instanceId)) {
                params["instance"] = instanceId
            }
            return params
        }
    }
}
