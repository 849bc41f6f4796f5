package com.android.billingclient.api;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that
 * app.dispatch2.LifecycleTask calls in a branch the app does not run (billing 7.1.1 does this work
 * itself): the fixed billing results; k is the service timeout.
 */
public final class y_2 {
    public static final i_2 k = new i_2(-3, "Timeout communicating with service.");

    private y_2() {
    }
}
