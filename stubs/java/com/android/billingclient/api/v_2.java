package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that
 * app.dispatch2.LifecycleTask calls in a branch the app does not run (billing 7.1.1 does this work
 * itself): a pending connection of the billing client: d is the client (a its state, g its
 * service, k logs a record), a(result) reports the result to the listener.
 */
public final class v_2 {
    public final Client d;
    private final Consumer<i_2> listener;

    public v_2(Client client, Consumer<i_2> listener) {
        this.d = client;
        this.listener = listener;
    }

    public void a(i_2 result) {
        listener.accept(result);
    }

    /** The billing client's connection state, service and log. */
    public static final class Client {
        public int a;
        public Object g;
        public final List<Object> records = new ArrayList<>();

        public void k(Object record) {
            records.add(record);
        }
    }
}
