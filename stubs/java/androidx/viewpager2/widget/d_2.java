package androidx.viewpager2.widget;

import provision.ValueProvider;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): a holder of one object for a kind of use (here the root of a provider graph, or
 * a remote call).
 */
public final class d_2 implements ValueProvider {
    public final int a;
    public final Object b;

    public d_2(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public Object get() {
        return b;
    }
}
