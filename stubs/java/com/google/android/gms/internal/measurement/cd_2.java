package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal of the Firebase measurement SDK under the minified name the
 * app.dispatch2 dispatchers call (firebase-analytics does the real measurement): a set of
 * phenotype flags.
 */
public final class cd_2 {

}
