package com.bytedance.sdk.openadsdk.api.nativeAd;

/**
 * Stand-in for the Pangle ad SDK (not served): a native ad request.
 */
public final class PAGNativeRequest {
}
