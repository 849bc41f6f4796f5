/*
 * Routes clicks from many screens through one listener: kind picks a branch and target is cast to
 * the type that branch expects, so a mismatched pair throws ClassCastException on click. Branches
 * clear the city search, leave the location and settings screens, apply a chosen weather data
 * source, request location, reuse or retry the detail fragments' layouts, toggle AQI and map views
 * and zoom the radar web view. Kinds 5, 9, 10 and any other unlisted value fall to the default,
 * which opens tomorrow's daily forecast.
 */
package app.dispatch;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import app.weather.ListUtils;
import app.holder.MainHeaderHolder;
import listener.CityListenerRegistry;
import app.util2.WeatherSettings;

import com.fenvaro.air.ui.AqiDailyHolder;
import com.fenvaro.air.ui.AqiMapHolder;
import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityLocationBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherDataSourceBinding;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDataSourceBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment;
import com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment;
import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView;
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import weather.radar.R;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ActivityCitiesSearchBase activity = (ActivityCitiesSearchBase) target;
                // viewBinding is cast to this screen's binding type to reach the search field and
                // the empty-result view.
                ActivityCitiesSearchBaseBinding binding = (ActivityCitiesSearchBaseBinding) activity.viewBinding;
                if (binding.viewSearchTv.getText() != null) {
                    binding.viewSearchTv.getText().clear();
                }
                binding.viewSearchResultEmpty.setVisibility(View.GONE);
                // Giving the adapter the full city list shows every city again once the query is
                // cleared.
                activity.searchAdapter.setItems(activity.allCities);
            }
            break;
            case 1: {
                ActivityLocationBase activity = (ActivityLocationBase) target;
                ((ActivityLocationBaseBinding) activity.viewBinding).goSearchBtn.setClickable(false);
                activity.actionStart(3);
                activity.finish();
            }
            break;
            case 2: {
                ((ActivitySettingWindowBase) target).onBackPressed();
            }
            break;
            case 3: {
                ActivityWeatherDataSourceBase activity = (ActivityWeatherDataSourceBase) target;
                // Without a network the selection is not applied and the screen stays open with an
                // error toast.
                if (ListUtils.isNetworkAvailable(activity)) {
                    // Starting from the stored index means that if no radio button is checked, the
                    // index is unchanged and nothing is switched.
                    int newCheckedButtonId = activity.checkedIndex;
                    for (int i = 0; i < ((ActivityWeatherDataSourceBinding) activity.viewBinding).settingRadioGroup.getChildCount(); i++) {
                        RadioButton radioButton = (RadioButton) ((ActivityWeatherDataSourceBinding) activity.viewBinding).settingRadioGroup.getChildAt(i);
                        if (radioButton.isChecked()) {
                            // The child position becomes the index, not the view id; for example,
                            // a checked third child gives 2.
                            newCheckedButtonId = i;
                            break;
                        }
                    }
                    if (newCheckedButtonId != activity.checkedIndex) {
                        // Maps position to data source id: 0 gives 2, 1 gives 3, 2 gives 4 and 3
                        // gives 1; any other position leaves dataSource as it was.
                        if (newCheckedButtonId == 0) {
                            activity.dataSource = 2;
                        } else if (newCheckedButtonId == 1) {
                            activity.dataSource = 3;
                        } else if (newCheckedButtonId == 2) {
                            activity.dataSource = 4;
                        } else if (newCheckedButtonId == 3) {
                            activity.dataSource = 1;
                        }
                        // The interstitial ad is shown only to users who are neither VIP nor pro.
                        if (!WeatherSettings.isVip() && !WeatherSettings.isWeatherPro()) {
                            AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance()).showInterstitialAd(activity);
                        }
                        // Listeners are notified only after the source is switched, so anything
                        // they reload reads the new source.
                        WeatherDataManager2.DataSourceSwitch.switchDataSource(activity.dataSource);
                        WeatherDataManager2.waitForRenew();
                        CityListenerRegistry.notifyChanged();
                        CityListenerRegistry.notifySettingChanged(12);

                    }
                    // Finishes whether or not the source changed, so confirming the current choice
                    // just closes the screen.
                    activity.finish();
                } else {
                    try {
                        Toast.makeText(activity, activity.getString(R.string.network_connection_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            case 4: {
                ActivityWeatherManageBase activity = (ActivityWeatherManageBase) target;
                // The flag is set before startLocation runs, so it is already true when the
                // request begins.
                activity.locationRequested = true;
                activity.startLocation(true);
            }
            break;
            case 6: {
                ((ActivitySwitchDatasourceBase) target).onBackPressed();
            }
            break;
            case 7: {
                DailyDetailFragment df = (DailyDetailFragment) target;
                // While the WB source has not failed, this reuses the WB layout's own click
                // handler; after a failure, handleRetry runs on the WB card instead.
                if (!df.activity.isFailedWB) {
                    df.binding.wbLayout.callOnClick();
                } else {
                    df.handleRetry(df.binding.wbCard);
                }
            }
            break;
            case 8: {
                ((HourlyDetailFragment) target).binding.owLayout.callOnClick();
            }
            break;
            case 11: {
                CityLocationMapView.toggleShowType((CityLocationMapView) target);
            }
            break;
            case 12: {
                AqiDailyHolder holder = (AqiDailyHolder) target;
                // Does nothing until dataMap exists; otherwise it shows the entry for key 0 and
                // refreshes the buttons.
                if (holder.dataMap != null) {
                    holder.adapter.updateData(0, holder.dataMap.get(0));
                    holder.updateButtons();
                }
            }
            break;
            case 13: {
                AqiMapHolder holder = (AqiMapHolder) target;
                // The flag is flipped first, then the tips view and arrow follow it: shown with
                // the button turned to 180 degrees, or hidden with it back at 0, over 300 ms each.
                // Absolute angles keep repeated taps from accumulating rotation.
                holder.showTipsEnabled = !holder.showTipsEnabled;
                if (holder.showTipsEnabled) {
                    holder.tipsView.setVisibility(View.VISIBLE);
                    holder.expandButton.animate()
                            .rotation(180f)
                            .setDuration(300)
                            .start();
                } else {
                    holder.tipsView.setVisibility(View.GONE);
                    holder.expandButton.animate()
                            .rotation(0f)
                            .setDuration(300)
                            .start();
                }
            }
            break;
            case 14: {
                GoWeatherRadarLayout h = (GoWeatherRadarLayout) target;
                h.resetLayer();
                // Loading a javascript: URL runs the page's zoom_in function in the WebView's
                // current page, after the layer is reset.
                h.radarView.loadUrl("javascript:zoom_in();");
            }
            break;
            default: {
                MainHeaderHolder holder = (MainHeaderHolder) target;
                // Opens the daily screen for the date the header holder returns as tomorrow, using
                // the item view's context.
                ActivityWeatherDaily.startAction(holder.itemView.getContext(), holder.getTomorrowDate());
                break;
            }
        }

    }
}
