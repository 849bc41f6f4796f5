/*
 * Click listener for the setting window in two modes: mode 0 counts taps toward turning on a test
 * mode, and any other mode checks the second radio button and reports its id to the activity.
 */
package app.dispatch;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

import weather.radar.R;

public final class SettingWindowButtonListener implements View.OnClickListener {
    public final int mode;
    public final ActivitySettingWindowBase activity;
    
    public SettingWindowButtonListener(ActivitySettingWindowBase activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Each tap adds one: reaching 4 sets resultPending and shows a toast, and the next
                // tap reaches 5 and resets to 0, e.g. 3→4 turns it on and 4→5→0 restarts the
                // count.
                activity.pendingValue = (activity.pendingValue + 1);
                if (activity.pendingValue > 4) {
                    activity.pendingValue = 0;
                } else if (activity.pendingValue == 4) {
                    activity.resultPending = true;
                    Toast.makeText(activity.getApplicationContext(), "長按標題測試模式已開啟", Toast.LENGTH_SHORT).show();
                }
                break;
            // The button is checked for its visual state, and its id is also passed to
            // onRadioItemChecked directly.
            default:
                ((RadioButton)activity.radioGroup.getChildAt(1)).setChecked(true);
                activity.onRadioItemChecked(R.id.setting_radio_button_2);
                break;
        }
    }
}
