/*
 * Lifecycle observer that GalviLixView creates once per view and registers through
 * setObservingLifecycle; it switches on the event, handles create, start, stop and destroy, and
 * returns without action for resume, pause and any other event.
 */
package fenvaro.lib.weather.ui_helper.base_view.background;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class GalviLixView$2 implements LifecycleEventObserver {

	@Override
	public final void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
		switch (event) {
			case ON_CREATE: {
				BackgroundTheme defaultTheme = GalviLixView.defaultTheme;
				throw null;
			}
			case ON_START: {
				BackgroundTheme defaultTheme = GalviLixView.defaultTheme;
				throw null;
			}
			case ON_STOP: {
				BackgroundTheme defaultTheme = GalviLixView.defaultTheme;
				throw null;
			}
			case ON_DESTROY: {
				BackgroundTheme defaultTheme = GalviLixView.defaultTheme;
				throw null;
			}
			default:
				return;
		}
	}
}
