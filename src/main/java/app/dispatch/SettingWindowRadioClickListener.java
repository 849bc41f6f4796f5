/*
 * Click listener for the setting window: mode 0 checks the fourth radio button and passes its id
 * to onRadioItemChecked, and any other mode leaves through onBackPressed.
 */
package app.dispatch;

import android.view.View;
import android.widget.RadioButton;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

import weather.radar.R;

public final class SettingWindowRadioClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivitySettingWindowBase activity;
    
    public SettingWindowRadioClickListener(ActivitySettingWindowBase activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // The fourth child of radioGroup must be a RadioButton, or the cast throws
            // ClassCastException.
            case 0:
                ((RadioButton)activity.radioGroup.getChildAt(3)).setChecked(true);
                activity.onRadioItemChecked(R.id.setting_radio_button_4);
                break;
            default:
                int requestCode = ActivitySettingWindowBase.REQUEST_CODE;
                activity.onBackPressed();
                break;
        }
    }
}
