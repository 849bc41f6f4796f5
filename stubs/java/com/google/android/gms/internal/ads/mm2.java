package com.google.android.gms.internal.ads;

import provision.ValueProvider;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): a provider that joins two providers on a root: its value is the pair of their
 * values.
 */
public final class mm2 implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final Object root;

    public mm2(ValueProvider first, ValueProvider second, Object root) {
        this.first = first;
        this.second = second;
        this.root = root;
    }

    @Override
    public Object get() {
        return new Object[]{first.get(), second.get()};
    }
}
