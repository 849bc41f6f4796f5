/*
 * Answers whether the device runs Android T, counting late T previews on API 32. When the object
 * is first initialized, it reads four SDK extension versions through the nested Extensions
 * wrapper, which forwards to the platform SdkExtensions call.
 */
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object SdkVersion {
    @JvmStatic
    fun isAtLeastT(): Boolean {
        // True on API 33 and later. On API 32 it is also true for a preview whose uppercased
        // codename sorts at or after TIRAMISU, e.g. "Tiramisu" gives "TIRAMISU" >= "TIRAMISU".
        // Release builds report REL and are excluded.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
          Build.VERSION.CODENAME != "REL" && Build.VERSION.CODENAME.uppercase(Locale.ROOT) >= "Tiramisu".uppercase(Locale.ROOT)
        )
    }

    init { // Queries the SDK extension versions on R and later.
        val extensions = Extensions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.R + 1)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.R + 3)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(0x0F4240)
        }
    }

    object Extensions {
        fun getExtensionVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }
}
