/*
 * Holds a BasePendingResult; when the garbage collector finalizes this holder, the result's d
 * field is passed to BasePendingResult.f before normal finalization continues.
 */
package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultCleaner {
    public final BasePendingResult pendingResult;

    public PendingResultCleaner(BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.f(this.pendingResult.d);
        super.finalize();
    }
}
