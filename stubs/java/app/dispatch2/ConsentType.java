package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the kinds
 * of storage consent.
 */
public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE;
}
