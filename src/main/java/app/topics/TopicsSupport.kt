package app.topics

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import s1.a_2
import s1.b_2
import s1.d_2
import s1.h_2
import s1.k_2
import sm.d0_2
import xm.r_2
import com.google.android.gms.internal.play_billing.z_2

/**
 * A wrapper class on top of [s1.k_2] that selects an
 * implementation at runtime.
 */
abstract class TopicsSupport {

    class TopicsSupportImpl(val manager: k_2) : TopicsSupport() {

        /**
         * Calls [k_2.p] of the delegate with the request on the main dispatcher
         * and returns the result as a future.
         */
        fun getTopics(request: a_2): ld.a_2<b_2> {
            // The coroutine result is converted into a future so callers without coroutines can
            // consume it.
            return kb.a_2.d(
                z_2.c(d0_2.a(r_2.a)) {
                    manager.p(request)
                }
            )
        }
    }

    companion object {
        /**
         * Creates an instance for the AdServices version of the device,
         * or returns null when it is not supported.
         *
         * @param context used to get the [TopicsManager] service.
         */
        @JvmStatic
        @SuppressLint("NewApi", "ClassVerificationFailure")
        fun create2(context: Context): TopicsSupportImpl? = when {
            // Checks run from highest supported extension version down; version 5 or above gets
            // h_2, exactly 4 gets d_2, anything lower or older SDKs get null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    n1.a_2.a.a() >= 5 -> {
                TopicsSupportImpl(
                    h_2(
                        context.getSystemService(TopicsManager::class.java)
                    )
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    n1.a_2.a.a() == 4 -> {
                // Same service lookup as above, wrapped in d_2 instead of h_2 for extension
                // version 4.
                TopicsSupportImpl(d_2(context.getSystemService(TopicsManager::class.java)))
            }
            else -> null
        }
    }
}
