/*
 * Builds the app's AdConfig. Only when the Application is an AdsApplication in debug mode does it
 * attach DebugSettings, with geography 1 and one test device id: the uppercase hex MD5 of
 * ANDROID_ID. A separate helper checks the default locale's country.
 */
package app.ads5

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import ads.core.AdsApplication
import contexts.ContextHelper
import consent.AdConfig
import consent.DebugSettings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

fun Application.createAdConfig(): AdConfig {
    val adConfigBuilder = AdConfig.Builder()
    if ((this as? AdsApplication)?.isDebug == true) {
        val appBuilder = DebugSettings.ConfigBuilder(this)
        appBuilder.geography = 1
        val app = ContextHelper.getApplication(this)
        var device = ""
        // 调试包中以 ANDROID_ID 的 MD5（大写）作为测试设备
        if ((app as? AdsApplication)?.isDebug == true) {
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!
            try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(androidId.toByteArray(Charsets.UTF_8))
                device = StringBuilder().apply {
                    for (deviceByte in digest.digest()) {
                        // Masking with 255 maps the signed byte to 0..255, so -1 becomes "ff", and
                        // the padding turns 10 into "0a"; the 16 digest bytes therefore give 32
                        // hex characters.
                        var hex = Integer.toHexString(255 and deviceByte.toInt())
                        while (hex.length < 2) {
                            hex = "0$hex"
                        }
                        append(hex)
                    }
                }.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            device = device.uppercase(Locale.ROOT)
        }
        appBuilder.testDeviceIds.add(device)
        adConfigBuilder.debugSettings = appBuilder.build()
    }
    return AdConfig(adConfigBuilder)
}

fun Context.isChinaRegion(): Boolean {
    val country = Locale.getDefault().country
    // Reads only the default Locale's country, so zh_CN gives true and a locale with no country
    // gives false.
    return TextUtils.equals(country.uppercase(Locale.getDefault()), "CN")
}
