package app.dispatch;

import android.util.Log;
import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase;
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

// kind selects which deferred task this instance runs on target.
public final class DeferredUiTask implements Runnable {
    /**
     * 0 volcano layout shown, 1 news spinner hidden, 2 logging only. The libraries' own deferred
     * tasks (progress bar, side sheet, carousel, installation id) run inside the libraries.
     */
    public final int kind;
    public final Object target;

    public DeferredUiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ActivityJmaVolcanoBaseBinding) ((ActivityJmaVolcanoBase)target).viewBinding).volcanoLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                ((ActivityMsnNewsBaseBinding) ((ActivityMsnNewsBase)target).viewBinding).newsPb.setVisibility(View.GONE);
                return;
            case 2: {
                Log.d("NotificationWorkManager", "createSettingContent1: ");
                ((ActivitySettingWindowBase) target).getApplicationContext();
                Log.d("NotificationWorkManager", "createSettingContent2: ");
                return;
            }
        }
    }
}
