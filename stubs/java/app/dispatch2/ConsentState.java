package app.dispatch2;

import java.util.EnumSet;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * storage consents granted.
 */
public final class ConsentState {
    private final EnumSet<ConsentType> granted;

    public ConsentState(EnumSet<ConsentType> granted) {
        this.granted = granted;
    }

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }
}
