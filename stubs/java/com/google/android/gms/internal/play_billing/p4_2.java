package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): a
 * billing log event: client info and one failure or success record; q() gives its builder, n/o/p
 * set its fields.
 */
public final class p4_2 {
    public i4 clientInfo;
    public v3_2 failure;
    public y3_2 success;

    public static w0_2 q() {
        return new w0_2(new p4_2());
    }

    public static void n(p4_2 event, i4 info) {
        event.clientInfo = info;
    }

    public static void o(p4_2 event, v3_2 record) {
        event.failure = record;
    }

    public static void p(p4_2 event, y3_2 record) {
        event.success = record;
    }

    @Override
    public String toString() {
        return "{client=" + (clientInfo == null ? null : clientInfo.packageName + "/" + clientInfo.version)
                + ", failure=" + (failure == null ? null : failure.reason)
                + ", success=" + (success == null ? null : success.operation) + "}";
    }
}
