/*
 * Click handler that switches the owning fragment's activity to a new data source and updates the
 * radio selection to match; the index fixed at construction picks which source.
 */
package app.ui.dispatch;

import android.view.View;

/**
 * Click listener that selects data source 2 (case 0) or data source 4
 * (otherwise) on the owning fragment, dispatched by {@code index}.
 */
public final class DataSourceClickListener implements View.OnClickListener {
    public final int index;
    public final com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment owner;

    public DataSourceClickListener(com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Index 0 selects source 2, and every other index, not only 1, selects 4; newDataSource is
        // set before the radio is checked.
        switch (index) {
            case 0: {
                com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment fragment = this.owner;
                fragment.activity.newDataSource = 2;
                fragment.checkSourceRadio(2);
                return;
            }
            default: {
                com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment fragment = this.owner;
                fragment.activity.newDataSource = 4;
                fragment.checkSourceRadio(4);
                return;
            }
        }
    }
}
