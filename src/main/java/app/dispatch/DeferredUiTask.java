package app.dispatch;

import android.util.Log;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase;
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

// kind selects which deferred task this instance runs on target.
public final class DeferredUiTask implements Runnable {
    /**
     * 0 volcano layout shown, 1 news spinner hidden, 2 logging only, 3 delayed progress show, 4
     * side sheet settle, 5 carousel refresh, others installation id setup.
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
