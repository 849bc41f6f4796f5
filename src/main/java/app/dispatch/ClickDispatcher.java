/*
 * Routes each click to one action picked by the type fixed at construction, casting the shared
 * target to the class that branch needs. Types 0 to 12 each have their own case, and any other
 * type falls to the default, which treats the target as a GoWeatherRadarLayout. Cases 0, 3 and 4
 * each call onBackPressed on their activity. The rest show a list, pick a radio or data source,
 * switch the temperature unit, scroll, replay an animation or toggle a tips panel. A type paired
 * with the wrong target only fails at click time, with a ClassCastException.
 */
package app.dispatch;

import android.view.View;
import android.widget.RadioButton;

import app.ui.dispatch.WeatherDatasourceDetailFragment;
import app.main.impl.LocationManageAdapter;
import app.util2.WeatherSettings;

import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.weather.base.databinding.ActivityMarsNowBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;
import com.fenvaro.weather.base.ui.activity.ActivityMarsNow;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherCurrentBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment;
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;
import com.fenvaro.weather.widgets.uv.UvLineIndexView;

import listener.CityListenerRegistry;

import weather.radar.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed selector for the switch in onClick.
     */
    public final int type;
    /**
     * Cast afresh in every branch, so it must be an instance of the class the chosen type expects.
     */
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                // This local, like the other unused constant reads below, is never read again;
                // only the cast and call act.
                int ignore0 = ActivityJmaReportBase.DEFAULT_ARG;
                ((ActivityJmaReportBase) target).onBackPressed();
                break;

            case 1:
                int ignore1 = ActivityMarsNow.DEFAULT_ARG;
                ((ActivityMarsNowBinding) ((ActivityMarsNow) target).viewBinding).rvMarsDaily.setVisibility(0);
                break;

            case 2:
                ActivitySettingWindowBase settingActivity = (ActivitySettingWindowBase) target;

                // Throws ClassCastException if the group's first child is not a RadioButton.
                RadioButton firstButton = (RadioButton) settingActivity.radioGroup.getChildAt(0);
                firstButton.setChecked(true);
                // The activity's handler is called directly with setting_radio_button_1 after the
                // button is checked.
                settingActivity.onRadioItemChecked(R.id.setting_radio_button_1);
                break;

            case 3:
                int ignore3 = ActivityWeatherCurrentBase.DEFAULT_STYLE;
                ((ActivityWeatherCurrentBase) target).onBackPressed();
                break;

            case 4:
                int ignore4 = ActivityWeatherHealthBase.DEFAULT_VALUE;
                ((ActivityWeatherHealthBase) target).onBackPressed();
                break;

            case 5:
                String sharedViewStart = ActivityWeatherManageBase.SHARED_VIEW_START;
                ActivityWeatherManageBase manageActivity = (ActivityWeatherManageBase) target;

                // The discarded getClass() throws NullPointerException on a null target before the
                // call to z_2.D or any view is touched.
                manageActivity.getClass();
                com.google.android.gms.internal.play_billing.z_2.D(WeatherSettings.appContext, "setting_temperature_unit", 1);
                CityListenerRegistry.notifySettingChanged(3);
                ((ActivityWeatherManageBaseBinding) manageActivity.viewBinding).buttonTempF.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(200L).start();
                ((ActivityWeatherManageBaseBinding) manageActivity.viewBinding).buttonTempC.animate().alpha(0.65F).scaleX(0.85F).scaleY(0.85F).setDuration(200L).start();
                LocationManageAdapter adapter = manageActivity.adapter;
                // Covers every row from 0 to the list size, and passes "REFRESH_TEMP" as the
                // payload so bind code can see what changed; an empty list notifies nothing.
                adapter.notifyItemRangeChanged(0, adapter.items.size(), "REFRESH_TEMP");
                break;

            case 6:
                int ignore6 = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
                ((ActivityWeatherTrendBaseBinding) ((ActivityWeatherTrendBase) target).viewBinding).visibilityScroll.smoothScrollTo(0, 0);
                break;

            case 7:
                int ignore7 = UvLineIndexView.DEFAULT_VALUE2;
                UvLineIndexView indexView = (UvLineIndexView) target;
                // Cancelling a run in progress first makes each click replay the animation from
                // its start.
                if (indexView.animator.isRunning()) {
                    indexView.animator.cancel();
                }

                indexView.animator.start();
                break;

            case 8:
                ActivitySwitchDatasourceBase datasourceActivity = (ActivitySwitchDatasourceBase) target;
                // Source 3 is stored before checkRadioForSelected runs.
                datasourceActivity.selectedSource = 3;
                datasourceActivity.checkRadioForSelected();
                break;

            case 9:
                DailyDetailFragment dailyFragment = (DailyDetailFragment) target;
                // The host activity's newDataSource and the fragment's selection are both set to
                // 3, so the two stay in step.
                dailyFragment.activity.newDataSource = 3;
                dailyFragment.selectSource(3);
                break;

            case 10:
                HourlyDetailFragment hourlyFragment = (HourlyDetailFragment) target;

                // If the activity's isFailedOW flag is false, the click is passed on to owLayout's
                // own listener through callOnClick; otherwise retryOrRefresh is handed owCard.
                if (!hourlyFragment.activity.isFailedOW) {
                    hourlyFragment.binding.owLayout.callOnClick();
                } else {
                    hourlyFragment.retryOrRefresh(hourlyFragment.binding.owCard);
                }
                break;

            case 11:
                WeatherDatasourceDetailFragment detailFragment = (WeatherDatasourceDetailFragment) target;
                // Same pattern as case 9, with source 2 written to the host and selected in the
                // fragment.
                detailFragment.host.newDataSource = 2;
                detailFragment.selectDataSource(2);
                break;

            case 12:
                AqiFullMapHolder mapHolder = (AqiFullMapHolder) target;
                // The old flag value chooses the branch. For example, if tips were showing (true),
                // the flag becomes false, the tips view goes GONE and the button rotates back to
                // 0° over 300 ms.
                boolean tipsShown = mapHolder.showTipsEnabled;
                mapHolder.showTipsEnabled = !tipsShown;
                if (tipsShown) {
                    mapHolder.tipsView.setVisibility(View.GONE);
                    mapHolder.expandButton.animate().rotation(0.0F).setDuration(300L).start();
                } else {
                    mapHolder.tipsView.setVisibility(View.VISIBLE);
                    mapHolder.expandButton.animate().rotation(180.0F).setDuration(300L).start();
                }
                break;

            default:
                int ignoreDefault = GoWeatherRadarLayout.DEFAULT_LAYER;
                GoWeatherRadarLayout radarLayout = (GoWeatherRadarLayout) target;
                radarLayout.selectLayer(2);
                // layerMenuOpen is cleared only after layer 2 is selected and the controls are
                // reset.
                radarLayout.resetMapControls();
                radarLayout.layerMenuOpen = false;
        }
    }
}
