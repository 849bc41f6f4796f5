/*
 * Posted task that sets the owning dialog's autoLoad to the opposite of hideControls and shows or
 * hides the exit and my-location buttons to match.
 */
package radar.ui;

import android.view.View;

public final class ShowControlsRunnable implements Runnable {
	public final WebViewCallback owner;
	public final boolean hideControls;
	public ShowControlsRunnable(WebViewCallback callback, boolean hideControls) {
		owner = callback;
		this.hideControls = hideControls;
	}
	@Override
	public final void run() {
		owner.owner.autoLoad = !hideControls;
		owner.owner.binding.btnExitFullMap.setVisibility(hideControls ? View.GONE : View.VISIBLE);
		owner.owner.binding.btnLocationMy.setVisibility(hideControls ? View.GONE : View.VISIBLE);
	}
}
