package webviewcompat;

import provision.ValueProvider;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): a factory of a kind on a root provider: its value is the root's value.
 */
public final class IndexedFactory implements ValueProvider {
    public final int kind;
    public final Object root;

    public IndexedFactory(int kind, Object root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public Object get() {
        return root instanceof ValueProvider ? ((ValueProvider) root).get() : root;
    }
}
