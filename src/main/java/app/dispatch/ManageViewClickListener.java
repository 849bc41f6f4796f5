package app.dispatch;

import android.view.View;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

/**
 * The click reads a constant and changes nothing.
 */
public final class ManageViewClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the shared-view constant; the click has no other effect
        String sharedViewStart = ActivityWeatherManageBase.SHARED_VIEW_START;
    }
}
