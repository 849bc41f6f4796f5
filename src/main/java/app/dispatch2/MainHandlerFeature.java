/*
 * Holds a handler bound to the main looper, created lazily, plus callback objects tied to this
 * feature; stop() clears that handler's queue.
 */
package app.dispatch2;

import android.os.Looper;

import ads.remote.BillingRecords;

public final class MainHandlerFeature extends InitializableComponent {
    public com.google.android.gms.internal.measurement.r0_2 handler;
    public boolean enabled = true;
    public final MainCallback mainCallback = new MainCallback(this);
    public final FallbackCallback fallbackCallback = new FallbackCallback(this);
    public final BillingRecords delayedCallback = new BillingRecords(this);

    public MainHandlerFeature(AppController appController) {
        super(appController);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public final void ensureHandler() {
        checkAccess();
        // The handler is created on first use only, so later calls reuse one handler on the main
        // thread's looper.
        if (handler == null) {
            handler = new com.google.android.gms.internal.measurement.r0_2(Looper.getMainLooper());
        }


    }

    /**
     * Stops the session's timers: whatever the main handler still has queued is dropped.
     */
    public final void stop() {
        // Calling this first lets stop() work even before anything was posted, because the handler
        // is never null afterwards.
        ensureHandler();
        handler.removeCallbacksAndMessages(null);
    }
}
