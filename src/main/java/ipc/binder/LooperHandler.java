/*
 * Handler subclass whose constructors only pass the looper, and optionally a callback, on to
 * Handler.
 */
package ipc.binder;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(final Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
