/*
 * A click listener whose onClick reads a constant into a local variable and has no other effect.
 */
package app.dispatch;

import android.view.View;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        int requestCode = ActivitySettingWindowBase.REQUEST_CODE;
    }
}
