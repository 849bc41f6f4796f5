package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): the
 * client info of billing log events (library version, package).
 */
public final class i4 {
    public final String version;
    public final String packageName;

    public i4(String version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }
}
