/*
 * Installs one shared ForegroundCallbacks on the application and attaches a
 * LoggingForegroundListener, which copies each transition into the static isForeground flag.
 */
package app.foreground;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundMonitor {
	public static boolean isForeground;
	public static void init(Application application) {
		// Callbacks are created and registered only on the first call. Later calls just reset the
		// list to one logging listener.
		if (ForegroundCallbacks.instance == null) {
			ForegroundCallbacks.instance = new ForegroundCallbacks();
			ForegroundCallbacks callbacks = ForegroundCallbacks.instance;
			callbacks.inForeground = false;
			// Starting as background and paused makes the first resume report foreground.
			callbacks.isPaused = true;
			// Handler() binds to the calling thread's Looper, so init must run on a looper thread
			// such as the main thread.
			callbacks.handler = new Handler();
			callbacks.listeners = new CopyOnWriteArrayList<ForegroundCallbacks.ForegroundListener>();
			application.registerActivityLifecycleCallbacks(ForegroundCallbacks.instance);
		}
		ForegroundCallbacks.instance.listeners.clear();
		ForegroundCallbacks.instance.listeners.add(new LoggingForegroundListener());
	}
}
