package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for an internal of Play services' API client (play-services-base does this work itself;
 * api/internal's decompiled copy stays out of the build): the remote call a RemoteCall.Builder
 * builds; run hands the client and the task source to the builder's action.
 */
public final class ExecutionRequest<A, ResultT> extends RemoteCall<A, ResultT> {
    private final ClientTaskAction<A, ResultT> action;

    @SuppressWarnings("unchecked")
    ExecutionRequest(RemoteCall.Builder<A, ResultT> builder, Feature[] features, boolean autoResolve, int manifest) {
        super(features, autoResolve, manifest);
        this.action = builder.delegate;
    }

    public void run(A client, TaskCompletionSource<ResultT> source) throws RemoteException {
        action.accept(client, source);
    }
}
