/*
 * Tracker's flag is volatile, so a release on one thread is seen by others.
 */
package app.pool2;

/**
 * Whether a pooled object is back in its pool (see FactoryPools).
 */
public final class ReleaseState {

    public static final class Tracker {
        public volatile boolean released;
    }
}
