/*
 * Tracks outstanding pending results and task callbacks, each tagged with a Boolean, and fails
 * them in bulk with one Status. failAll fails every entry when z is true, and only the entries
 * tagged true when z is false.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import api.StatusException;
import tasks.AdRequestCallback;

public final class PendingRequests {
    /**
     * Weak keys let an entry drop out once its result or callback is otherwise unreachable; the
     * synchronized wrapper guards single operations but not iteration.
     */
    public final Map<BasePendingResult, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map<AdRequestCallback, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    public final void failAll(boolean z, Status status) {
        Map<BasePendingResult, Boolean> hashMap;
        // Copying under the map's own lock gives a stable snapshot to iterate, and no failure
        // callbacks run while that lock is held.
        synchronized (this.pendingResults) {
            hashMap = new HashMap(this.pendingResults);
        }
        Map<AdRequestCallback, Boolean> hashMap2;
        synchronized (this.pendingTasks) {
            hashMap2 = new HashMap(this.pendingTasks);
        }
        for (Map.Entry<BasePendingResult, Boolean> entry : hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).b(status);
            }
        }
        for (Map.Entry<AdRequestCallback, Boolean> entry2 : hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((AdRequestCallback) entry2.getKey()).setException(new StatusException(status));
            }
        }
    }
}
