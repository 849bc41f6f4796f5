package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): an api-
 * failure record of the billing log.
 */
public final class v3_2 {
    public final int reason;

    public v3_2(int reason) {
        this.reason = reason;
    }
}
