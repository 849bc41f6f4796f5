/*
 * Listener that records each transition in ForegroundMonitor.isForeground and logs it. That flag
 * is the only state it changes.
 */
package app.foreground;

import android.util.Log;

public final class LoggingForegroundListener implements ForegroundCallbacks.ForegroundListener {
	@Override
	public final void onBackground() {
		ForegroundMonitor.isForeground = false;
		Log.i("NotifiWorker-fore", "enter background");
	}

	@Override
	public final void onForeground() {
		ForegroundMonitor.isForeground = true;
		Log.i("NotifiWorker-fore", "enter foreground");
	}
}
