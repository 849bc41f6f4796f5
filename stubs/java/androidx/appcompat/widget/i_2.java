package androidx.appcompat.widget;

import provision.ValueProvider;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): a provider of a kind built on a root and another provider: its value is the
 * other provider's value, or the root's.
 */
public final class i_2 implements ValueProvider {
    public final Object root;
    public final Object source;
    public final int kind;
    public final boolean flag;

    public i_2(Object root, Object source, int kind, boolean flag) {
        this.root = root;
        this.source = source;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object get() {
        Object from = source != null ? source : root;
        return from instanceof ValueProvider ? ((ValueProvider) from).get() : from;
    }
}
