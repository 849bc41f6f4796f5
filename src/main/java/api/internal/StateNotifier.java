/*
 * Listener that forwards each state change to the ConnectionManager's handler as message 1
 * carrying the boolean, so it is handled on that handler's thread.
 */
package api.internal;

import android.os.Handler;

public final class StateNotifier implements StateMonitor.StateListener {
    public final ConnectionManager owner;

    public StateNotifier(ConnectionManager connectionManager) {
        this.owner = connectionManager;
    }

    @Override
    public final void onStateChanged(boolean z) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
