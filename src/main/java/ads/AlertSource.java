/*
 * Writes a status string into the title's update-state text view and sets the view's visibility to
 * match the text.
 */
package ads;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.weather.main.WeatherMainFragment;

/**
 * The main screen's status line: shows the update or locating status that WeatherUpdateNotifier
 * hands on under the city name of the title, and hides the line when there is none (null).
 */
public final class AlertSource {
    public final WeatherMainFragment fragment;

    public AlertSource(WeatherMainFragment fragment) {
        this.fragment = fragment;
    }

    public final void showStatus(String status) {
        TextView statusView = fragment.viewBinding.mainTitle.tvUpdateState;
        statusView.setText(status);
        // TextUtils.isEmpty treats null and zero-length text alike, so both give GONE; any other
        // text, for example "Updating", shows the line.
        statusView.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
    }
}
