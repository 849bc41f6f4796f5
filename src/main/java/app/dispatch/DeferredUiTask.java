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
            case 3: {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                // Clears the pending-show flag; the bar appears only if a dismiss (d) has not been
                // requested meanwhile, and the show time is recorded.
                progressBar.c = false;
                if (!progressBar.d) {
                    progressBar.a = System.currentTimeMillis();
                    progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {
                SideSheetBehavior.b_2 hideRunnable = (SideSheetBehavior.b_2) target;
                hideRunnable.b = false;
                SideSheetBehavior sideSheetBehavior = hideRunnable.this$0;
                y0.c_2 viewDragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, the runnable runs itself again;
                // otherwise in state 2 the sheet is set to target state a.
                if (viewDragHelper == null || !viewDragHelper.f()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(hideRunnable.a);
                        return;
                    }
                    return;
                }
                hideRunnable.a(hideRunnable.a);
                return;
            }
            case 5:
                ((CarouselLayoutManager) target).e1();
                return;
            default: {
            pe.b_2 installations = (pe.b_2) target;
            installations.getClass();
            re.a_2 entry;
            // Class-wide lock plus a cross-process lock, so only one holder at a time reads and
            // updates the persisted entry.
            synchronized (pe.b_2.m) {
                md.e_2 app = installations.a;
                app.a();
                l9.k_2 lock = l9.k_2.a(app.a);
                try {
                    entry = installations.c.c();
                    re.c_2.a_2 status = entry.c;
                    // An id is generated only for NOT_GENERATED or ATTEMPT_MIGRATION; any other
                    // status keeps the stored entry.
                    if (status != re.c_2.a_2.NOT_GENERATED && status != re.c_2.a_2.ATTEMPT_MIGRATION) {
                    } else {
                        String fid = installations.c(entry);
                        re.c_2 persisted = installations.c;
                        re.a_2.a_3 builder = entry.h();
                        builder.a = fid;
                        builder.b = re.c_2.a_2.UNREGISTERED;
                        entry = builder.a();
                        persisted.b(entry);
                    }
                } finally {
                    // The cross-process lock is released even when reading or writing the entry
                    // throws.
                    if (lock != null) {
                        lock.b();
                    }
                }
            }
            // Applies the entry outside the locks, then continues work on the executor.
            installations.f(entry);
            installations.i.execute(new androidx.core.widget.d_2(4, installations));
            return;
            }
        }
    }
}
