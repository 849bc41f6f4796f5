/*
 * Serves many click handlers through one class: kind, fixed at construction, picks the action and
 * the type the target is cast to. Actions toggle umbrella and precipitation checkboxes, go back
 * from the Mars screen, select a weather data source, open a map fragment, expand or collapse AQI
 * tips, store the AQI tips preference, share settings, reset the radar layer, and open the AQI or
 * horoscope screens. A kind whose target is the wrong class throws ClassCastException on click;
 * kinds 11 and above all open the horoscope detail.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.air.ui.AqiMapHolder;
import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;
import com.fenvaro.weather.base.ui.activity.ActivityMarsNow;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.base.ui.datasource.DailyDetailFragment;
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi;
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import java.lang.ref.Reference;

import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity;

import app.core.AirDataRepository;
import app.airquality.PrefsUtils;
import app.common.CommonUtils;
import app.holder.AqiHolder;
import app.holder.HoroscopeHolder;
import app.ui.dispatch.WeatherDatasourceDetailFragment;
import navigation.ActivityStarter;

public final class SwitchClickListener2 implements View.OnClickListener {

    /**
     * 0 through 10 pick a specific action; any other value opens the horoscope detail.
     */
    public final int kind;
    public final Object target;

    public SwitchClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0: {
                int i = ActivityAlwaysReadyBase.ALWAYS_READY;
                BaseActivity activity = (ActivityAlwaysReadyBase) obj;
                boolean umbrellaChecked = ((ActivityAlwaysReadyBaseBinding) activity.viewBinding).umbrellaCheckBox.isChecked();
                ((ActivityAlwaysReadyBaseBinding) activity.viewBinding).umbrellaCheckBox.setChecked(!umbrellaChecked);
                // Checking the umbrella while neither rain nor snow is checked turns both on: all
                // three unchecked plus a click leaves all three checked. Unchecking the umbrella
                // leaves rain and snow as they were.
                if (!umbrellaChecked) {
                    boolean rainChecked = ((ActivityAlwaysReadyBaseBinding) activity.viewBinding).rainCheckBox.isChecked();
                    boolean snowChecked = ((ActivityAlwaysReadyBaseBinding) activity.viewBinding).snowCheckBox.isChecked();
                    if (!rainChecked && !snowChecked) {
                        ((ActivityAlwaysReadyBaseBinding) activity.viewBinding).rainCheckBox.setChecked(true);
                        ((ActivityAlwaysReadyBaseBinding) activity.viewBinding).snowCheckBox.setChecked(true);
                    }
                }
                break;
            }
            case 1: {
                int i = ActivityMarsNow.DEFAULT_ARG;
                ((ActivityMarsNow) obj).onBackPressed();
                break;
            }
            // Cases 2 and 3 both select source 4 and case 4 selects source 3, each storing the
            // value on the host before calling its select method.
            case 2:
                ((ActivitySwitchDatasourceBase) obj).selectedSource = 4;
                ((ActivitySwitchDatasourceBase) obj).checkRadioForSelected();
                break;
            case 3:
                ((DailyDetailFragment) obj).activity.newDataSource = 4;
                ((DailyDetailFragment) obj).selectSource(4);
                break;
            case 4:
                ((WeatherDatasourceDetailFragment) obj).host.newDataSource = 3;
                ((WeatherDatasourceDetailFragment) obj).selectDataSource(3);
                break;
            case 5:
                ((_JmaMapWebView) obj).showFragment();
                break;
            case 6: {
                boolean showTips = ((AqiFullMapHolder) obj).showTipsEnabled;
                ((AqiFullMapHolder) obj).showTipsEnabled = !showTips;
                // The old flag value decides the branch: a click while tips were shown hides them
                // and turns the button back to 0 degrees, otherwise it shows them and turns it to
                // 180; both animations last 300 ms.
                if (showTips) {
                    ((AqiFullMapHolder) obj).tipsView.setVisibility(View.GONE);
                    ((AqiFullMapHolder) obj).expandButton.animate().rotation(0.0f).setDuration(300L).start();
                } else {
                    ((AqiFullMapHolder) obj).tipsView.setVisibility(View.VISIBLE);
                    ((AqiFullMapHolder) obj).expandButton.animate().rotation(180.0f).setDuration(300L).start();
                }
                break;
            }
            case 7: {
                AqiMapHolder holder = (AqiMapHolder) obj;
                // The stored value is the opposite of the switch's current state, written under
                // tips_air_level before updateTipsSwitch refreshes the switch; when the shared
                // reference is null the repository's context is used instead.
                boolean enabled = !holder.showTipsSwitch.isChecked();
                Reference contextRef = CommonUtils.contextRef;
                PrefsUtils.putBoolean(contextRef == null ? AirDataRepository.context : (Context) contextRef.get(), enabled, "tips_air_level");
                holder.updateTipsSwitch(holder.showTipsSwitch);
                break;
            }
            case 8: {
                int i = ActivityWeatherSettings.DEFAULT_VALUE;
                ((ActivityWeatherSettings) obj).share();
                break;
            }
            case 9: {
                int i = GoWeatherRadarLayout.DEFAULT_LAYER;
                ((GoWeatherRadarLayout) obj).selectLayer(3);
                ((GoWeatherRadarLayout) obj).resetMapControls();
                ((GoWeatherRadarLayout) obj).layerMenuOpen = false;
                break;
            }
            case 10:
                ActivityStarter.start(((AqiHolder) obj).itemView.getContext(), ActivityWeatherAqi.class);
                break;
            default: {
                Context context = ((HoroscopeHolder) obj).itemView.getContext();
                Helpers.startActivityWithAds(context, new Intent(context, ConstellationHoroscopeDetailActivity.class));
                SharedPreferences prefs = z_2.prefs(context);
                // First visit turns the horoscope setting on once
                if (prefs != null && !prefs.getBoolean("setting_horoscope_default", false)) {
                    z_2.F(context, "setting_horoscope", true);
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        editor.putBoolean("setting_horoscope_default", true);
                        editor.apply();
                    }
                }
                break;
            }
        }
    }
}
