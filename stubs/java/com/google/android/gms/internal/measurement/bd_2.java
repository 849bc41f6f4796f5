package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal of the Firebase measurement SDK under the minified name the
 * app.dispatch2 dispatchers call (firebase-analytics does the real measurement): the holder of a
 * flag set: b is the shared holder, a its supplier, h_5() gives the flags.
 */
public final class bd_2 {
    public static final bd_2 b = new bd_2();
    public final Supplier a = new Supplier();

    /** Gives the flag set. */
    public static final class Supplier {
        private final cd_2 flags = new cd_2();

        public Object h_5() {
            return flags;
        }
    }
}
