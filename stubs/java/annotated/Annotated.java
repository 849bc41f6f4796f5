package annotated;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics and firebase-crashlytics do the real work): an
 * element that carries annotations.
 */
public interface Annotated {
    Annotations getAnnotations();
}
