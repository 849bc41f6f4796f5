/*
 * Handles the keyboard's Search or Done action in a city search field. Blank or whitespace-only
 * text shows a no-city toast. Any other text hides the soft keyboard and passes the trimmed query
 * to the activity's online search.
 */
package app.dispatch;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import app.weather.ListUtils;

import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;

import weather.radar.R;

public final class CitySearchEditorListener implements TextView.OnEditorActionListener {
    public final ActivityCitiesSearchBase activity;

    public CitySearchEditorListener(ActivityCitiesSearchBase activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Other editor actions return false, so the text field keeps its default handling for
        // them.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            String query = v.getText().toString().trim();
            if (TextUtils.isEmpty(query)) {
                // A failure while showing the toast is only logged, so the action still counts as
                // handled.
                try {
                    Toast.makeText(activity, activity.getString(R.string.co_city_no_found), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ListUtils.hideSoftInput(activity);
                activity.searchOnline(query);
            }
            // The action is reported as consumed in both branches, including the empty-query case.
            handled = true;
        }
        return handled;
    }
}
