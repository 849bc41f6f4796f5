/*
 * Turns activity pause and resume events into app-wide background and foreground transitions for
 * registered ForegroundListener instances. A pause posts a delayed check on the handler. If no
 * resume clears isPaused and cancels that check within 600 ms, each listener gets onBackground
 * once. A resume cancels any pending check and fires onForeground only if the app was marked
 * background. ForegroundMonitor.init must set handler and listeners before the callbacks are
 * registered, because every callback that uses them assumes they are non-null.
 */
package app.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
	public interface ForegroundListener {
		void onBackground();

		void onForeground();
	}

	public static ForegroundCallbacks instance;
	public boolean inForeground;
	public Handler handler;
	public boolean isPaused;
	public Runnable pendingCheck;
	public CopyOnWriteArrayList listeners;

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		final ForegroundCallbacks that = this;
		isPaused = true;
		// Only the latest pause keeps a scheduled check, so a pause, resume and pause sequence
		// reports at most once.
		if (pendingCheck != null) {
			handler.removeCallbacks(pendingCheck);
		}
		Handler handler = that.handler;
		// Report the background state only if no activity resumes within the delay
		Runnable runnable = new Runnable() {
			@Override
			public final void run() {
				// A resume within 600 ms sets isPaused to false, so switching activities (A
				// pauses, B resumes) never reports background.
				if (that.inForeground && that.isPaused) {
					that.inForeground = false;
					for (ForegroundListener listener : (CopyOnWriteArrayList<ForegroundListener>) that.listeners) {
						try {
							listener.onBackground();
						} catch (Exception e) {
							// A failing listener is logged and skipped so the remaining listeners
							// are still notified.
							Log.i("ForegroundCallbacks", e.getMessage());
						}
					}
				}
			}
		};
		that.pendingCheck = runnable;
		handler.postDelayed(runnable, 600);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		isPaused = false;
		// Read before inForeground is overwritten, so repeated resumes fire onForeground only for
		// the first one after background.
		boolean wasBackground = !inForeground;
		inForeground = true;
		if (pendingCheck != null) {
			handler.removeCallbacks(pendingCheck);
		}
		if (wasBackground) {
			for (ForegroundListener listener : (CopyOnWriteArrayList<ForegroundListener>) listeners) {
				try {
					listener.onForeground();
				} catch (Exception e) {
					Log.i("ForegroundCallbacks", e.getMessage());
				}
			}
		}
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}
}
