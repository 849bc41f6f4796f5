package memo;

import provision.ValueProvider;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): a provider that computes its value once and gives the same value after.
 */
public final class MemoizedProvider implements ValueProvider {
    private final Object source;
    private boolean computed;
    private Object value;

    MemoizedProvider(Object source) {
        this.source = source;
    }

    @Override
    public synchronized Object get() {
        if (!computed) {
            value = source instanceof ValueProvider ? ((ValueProvider) source).get() : source;
            computed = true;
        }
        return value;
    }
}
