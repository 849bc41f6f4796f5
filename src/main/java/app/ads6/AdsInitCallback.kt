/*
 * Receives the PAGSdk initialization result; success and failure both take no action.
 */
package app.ads6

import com.bytedance.sdk.openadsdk.api.init.PAGSdk

class AdsInitCallback : PAGSdk.PAGInitCallback {
    override fun success() {
        //初始化成功
    }

    override fun fail(code: Int, message: String) {
        //初始化失败。
    }
}
