package horoscope2

import android.util.Log
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BackupUrlInterceptor : Interceptor {
    private var useBackup = false
    private var failureCount = 0

    // The first failure is tolerated; every later one switches between primary and backup host.
    fun toggleBackupUrl() {
        // failureCount is never reset and stops at 1, so after the first failure every later
        // failure flips the host.
        val count = failureCount
        if (count < 1) {
            failureCount = count + 1
            return
        }
        Log.i("kwb-tag", "changeBackup OriBackup = $useBackup")
        useBackup = !useBackup
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The host is picked per request from the current useBackup flag. The settings
        // horoscope.url and horoscope.backup.url (system properties) replace the two hosts, so a
        // run can point them at the horoscope stub server.
        val replaceToken = (if (useBackup) System.getProperty("horoscope.backup.url", "https://backup.xtokenhoroscope.example/")
            else System.getProperty("horoscope.url", "https://primary.xtokenhoroscope.example/")).replace("xtoken", "")
        val server = replaceToken.toHttpUrl()
        // Rewrites only the server of the request to the currently selected one.
        val request = originalRequest.newBuilder()
            .url(originalRequest.url.newBuilder().scheme(server.scheme)
                .host(server.host).port(server.port).build()).build()
        // Only scheme, host and port are replaced, so path and query stay as the caller built them.
        try {
            val proceed = chain.proceed(request)
            // A non-success response still counts as a failure for switching hosts, but it is
            // returned to the caller unchanged.
            if (!proceed.isSuccessful) {
                toggleBackupUrl()
            }
            return proceed
        } catch (e: IOException) {
            toggleBackupUrl()
            // The original exception is kept as the cause.
            throw IOException("Network Error: ${e.message}", e)
        }
    }
}
