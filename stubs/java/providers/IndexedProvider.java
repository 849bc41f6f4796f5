package providers;

import provision.ValueProvider;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): a provider of a kind built on another provider: its value is the other's value.
 */
public final class IndexedProvider implements ValueProvider {
    public final int kind;
    public final ValueProvider source;

    public IndexedProvider(int kind, ValueProvider source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
