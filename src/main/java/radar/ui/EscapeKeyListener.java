/*
 * Key listener for the radar map dialog that consumes the Back key on its down event.
 */
package radar.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class EscapeKeyListener implements View.OnKeyListener {
	public final RadarMapDialogFragment owner;
	public EscapeKeyListener(RadarMapDialogFragment dialog) {
		owner = dialog;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		RadarMapDialogFragment dialog = this.owner;
		// Only ACTION_DOWN (0) of Back is acted on, so the matching up event does not trigger it
		// again. Other keys return false and go on to other handlers.
		if (event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
			// With autoLoad false, the page's settings panel is closed by script. Otherwise the
			// settings-hidden path posts ShowControlsRunnable with hideControls false.
			if (!dialog.autoLoad) {
				WebView webView = dialog.webView;
				// close the page's settings panel and return to the map
				try {
					webView.loadUrl("javascript:function backToMap() { \n        $('.setting_wrapper').removeClass('setting-selected');        $('.seting_menu').removeClass('setting-unit-selected');        $('.setting-content-box').hide();        $('.setting_wrapper_cjcbd').hide();        $('.setting_warpper_mobile').hide();        return false;    }");
					// The first loadUrl defines backToMap in the page, and this one calls it.
					webView.loadUrl("javascript:backToMap();");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				new WebViewCallback(dialog).onSettingsVisibilityChanged(false, false);
			}

			// Back is consumed in both branches.
			return true;
		} else {
			return false;
		}
	}
}
