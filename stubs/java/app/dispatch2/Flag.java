package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): a
 * measurement flag and its default value.
 */
public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
