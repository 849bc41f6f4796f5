package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.p4_2;
import sessionlog.ScheduleCallback;
import transport.Channel;
import transport.PayloadEvent;
import transport.PayloadPriority;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): the
 * sender of billing log events: b is its transport channel; a is set when the channel could not be
 * made, and then nothing is sent.
 */
public final class z_2 {
    public boolean a;
    public Channel b;

    public void a(p4_2 event) {
        if (a || b == null) {
            return;
        }
        b.schedule(new PayloadEvent(event, PayloadPriority.DEFAULT), new ScheduleCallback());
    }
}
