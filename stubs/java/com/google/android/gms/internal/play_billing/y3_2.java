package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): an api-
 * success record of the billing log.
 */
public final class y3_2 {
    public final int operation;

    public y3_2(int operation) {
        this.operation = operation;
    }
}
