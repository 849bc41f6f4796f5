/*
 * A retry callback whose kind fixes how target is cast; the retry simply calls callOnClick on the
 * source's group view, so whatever click listener that view has runs again.
 */
package androidx.fragment.app;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment;
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment;

/**
 * Retry of one failed source on the datasource pages: kind 1 clicks the daily page's WWO group,
 * any other kind the hourly page's WB group.
 */
public final class c1_2 implements ActivitySwitchDatasourceDetailBase.RetryCallback {
    public final int kind;
    public final Object target;

    public c1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRetry() {
        // Only kind 1 counts as daily; every other value, 0 included, casts target to
        // HourlyDetailFragment.
        if (kind == 1) {
            ((DailyDetailFragment) target).binding.wwoLayout.callOnClick();
        } else {
            ((HourlyDetailFragment) target).binding.wbLayout.callOnClick();
        }
    }
}
