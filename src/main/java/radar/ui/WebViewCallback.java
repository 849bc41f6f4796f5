/*
 * Page-state listener for the radar dialog's web view. It maps load results and settings-panel
 * changes onto the dialog's buttons and error views. Button updates are posted through
 * btnLocationMy so they run on the UI thread's queue.
 */
package radar.ui;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.a1_2;

import app.dispatch.SwitchRunnable2;

import com.fenvaro.weather.view.widget.GoWeatherWebView;

public final class WebViewCallback implements GoWeatherWebView.PageStateListener {
		public final RadarMapDialogFragment owner;
		public WebViewCallback(RadarMapDialogFragment owner) {
			this.owner = owner;
		}

		@Override
		public void onPageLoaded(boolean error) {
			if (error) {
				// INVISIBLE keeps the web view's layout space while the error icon and text take
				// over.
				owner.webView.setVisibility(View.INVISIBLE);
				owner.binding.btnLocationMy.setVisibility(View.GONE);
				owner.binding.ivLoadedError.setVisibility(View.VISIBLE);
				owner.binding.tvLoadFailed.setVisibility(View.VISIBLE);
			} else {
				if (owner.binding.btnLocationMy.getVisibility() != View.VISIBLE) {
					// After a successful load, if the location button is not visible, an a1_2 task
					// is posted on it to run after 3000 ms.
					owner.binding.btnLocationMy.postDelayed(new a1_2(1, this), 3000L);
				}

				owner.binding.ivLoadedError.setVisibility(View.GONE);
				owner.binding.tvLoadFailed.setVisibility(View.GONE);
			}

		}

		@Override
		public void onSettingsVisibilityChanged(boolean visible, boolean hideControls) {
			Log.d("DialogGoWeatherRadar", "onOutsideButton: " + visible + "  " + hideControls);
			if (visible) {
				// A shown panel posts SwitchRunnable2 only if the location button is not already
				// GONE.
				if (owner.binding.btnLocationMy.getVisibility() != View.GONE) {
					owner.binding.btnLocationMy.post(new SwitchRunnable2(5, this));
				}

			} else {
				// A hidden panel always posts ShowControlsRunnable, passing hideControls through.
				owner.binding.btnLocationMy.post(new ShowControlsRunnable(this, hideControls));
			}
		}


}
