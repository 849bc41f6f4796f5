package api.internal;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for an internal of Play services' API client (play-services-base does this work itself;
 * api/internal's decompiled copy stays out of the build): the action of a remote call: it runs on
 * the client and completes the task source.
 */
public interface ClientTaskAction<A, ResultT> {
    void accept(A client, TaskCompletionSource<ResultT> source) throws RemoteException;
}
