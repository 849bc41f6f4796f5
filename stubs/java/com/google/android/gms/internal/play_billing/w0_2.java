package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): the
 * builder of a billing log event: b is the event being built, d() readies it for a change, b()
 * gives it.
 */
public final class w0_2 {
    public p4_2 b;
    private boolean built;

    w0_2(p4_2 event) {
        this.b = event;
    }

    public void d() {
        if (built) {
            p4_2 copy = new p4_2();
            copy.clientInfo = b.clientInfo;
            copy.failure = b.failure;
            copy.success = b.success;
            b = copy;
            built = false;
        }
    }

    public Object b() {
        built = true;
        return b;
    }
}
