/*
 * Retry callback for the daily datasource page. It re-runs the WB source by performing a click on
 * that source's group view, so the retry takes the same path as a user tap.
 */
package detail;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment;

/**
 * Retry of the WB source on the daily datasource page: clicks its group.
 */
public final class RetryAction implements ActivitySwitchDatasourceDetailBase.RetryCallback {
    public final int kind;
    public final DailyDetailFragment fragment;

    public RetryAction(int kind, DailyDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        // callOnClick runs the group's click listener directly, with no touch feedback.
        fragment.binding.wbLayout.callOnClick();
    }
}
