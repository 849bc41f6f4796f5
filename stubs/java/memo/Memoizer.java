package memo;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): memoizes providers; a value that is no provider is its own value.
 */
public final class Memoizer {
    private Memoizer() {
    }

    public static MemoizedProvider of(Object source) {
        return source instanceof MemoizedProvider ? (MemoizedProvider) source : new MemoizedProvider(source);
    }
}
