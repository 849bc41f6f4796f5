package app.dispatch2;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): the default values of a measurement scope.
 */
public final class ScopeDefaults {

}
