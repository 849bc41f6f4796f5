/*
 * Maps a checked radio button in the setting window to a click on that button's background view,
 * so the background's click listener does the work. Any id outside the four known buttons goes
 * straight to the activity's onRadioItemChecked.
 */
package app.dispatch;

import android.widget.RadioGroup;

import com.fenvaro.weather.base.databinding.ActivitySettingWindowBinding;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

import weather.radar.R;

public final class SettingRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final ActivitySettingWindowBase activity;
    
    public SettingRadioGroupListener(ActivitySettingWindowBase activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int requestCode = ActivitySettingWindowBase.REQUEST_CODE;
        if (checkedId == R.id.setting_radio_button_1) {
            ((ActivitySettingWindowBinding)activity.viewBinding).settingRadioButton1Bg.callOnClick();
        } else if (checkedId == R.id.setting_radio_button_2) {
            ((ActivitySettingWindowBinding)activity.viewBinding).settingRadioButton2Bg.callOnClick();
        } else if (checkedId == R.id.setting_radio_button_3) {
            ((ActivitySettingWindowBinding)activity.viewBinding).settingRadioButton3Bg.callOnClick();
        } else if (checkedId == R.id.setting_radio_button_4) {
            ((ActivitySettingWindowBinding)activity.viewBinding).settingRadioButton4Bg.callOnClick();
        } else {
            // Ids the chain does not match are handled by the activity itself.
            activity.onRadioItemChecked(checkedId);
        }
        
    }
}
