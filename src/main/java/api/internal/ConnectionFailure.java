/*
 * Immutable pairing of a ConnectionResult with an integer error code; a null result is rejected by
 * Preconditions.checkNotNull before any field is set.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionFailure {
    public final int errorCode;
    public final ConnectionResult failureDetail;

    public ConnectionFailure(ConnectionResult connectionResult, int i) {
        Preconditions.checkNotNull(connectionResult);
        this.failureDetail = connectionResult;
        this.errorCode = i;
    }
}
