/*
 * Base holding a call's required features, auto-resolve flag and an integer value. The nested
 * Builder collects the same values plus a ClientTaskAction and produces an ExecutionRequest.
 */
package api.internal;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.Preconditions;

public abstract class RemoteCall<A, ResultT> {
    public final Feature[] requiredFeatures;
    public final boolean autoResolve;
    public final int manifest;

    public static final class Builder<A, ResultT> {

        public ClientTaskAction delegate;
        public boolean autoResolve;
        public Feature[] requiredFeatures;
        public int manifest;

        public final ExecutionRequest build() {
            // build throws IllegalArgumentException when no delegate was set; features may remain
            // null.
            Preconditions.checkArgument(this.delegate != null, "execute parameter required");
            return new ExecutionRequest(this, this.requiredFeatures, this.autoResolve, this.manifest);
        }
    }

    public RemoteCall(Feature[] features, boolean b, int i) {
        this.requiredFeatures = features;
        // Auto-resolve needs features: arguments (null, true, 0) store false.
        this.autoResolve = features != null ? b : false;
        this.manifest = i;
    }
}
