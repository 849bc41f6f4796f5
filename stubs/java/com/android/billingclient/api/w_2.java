package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.v3_2;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that
 * app.dispatch2.LifecycleTask calls in a branch the app does not run (billing 7.1.1 does this work
 * itself): makes the log records of billing calls: a(reason, operation, result) is an api-failure
 * record.
 */
public final class w_2 {
    private w_2() {
    }

    public static v3_2 a(int reason, int operation, i_2 result) {
        return new v3_2(reason);
    }
}
