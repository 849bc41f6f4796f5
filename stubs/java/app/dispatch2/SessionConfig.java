package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): whether
 * sessions are on, and their flags.
 */
public final class SessionConfig {
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFlagEnabled(String packageName, Flag flag) {
        return Boolean.TRUE.equals(flag.defaultValue);
    }
}
