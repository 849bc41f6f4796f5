/*
 * Handles clicks for many unrelated screens through one listener class. The mode chosen at
 * construction picks a branch in onClick, and that branch casts the target to the type it expects.
 * Most branches forward the click to another view's callOnClick, go back, open an activity or
 * dialog, or flip a setting. A mismatched mode and target fails with ClassCastException only when
 * the click arrives. Any mode without its own case, 13 among them, treats the target as a
 * SunInfoActivity and goes back.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.air.ui.AqiDetailHolder;
import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.air.widget.GradualAqiArcView;
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.ui.activity.ActivityDatasourceSwitch;
import com.fenvaro.weather.ui.activity.ActivityJmaVolcano;
import com.fenvaro.weather.ui.activity.ActivityMsnRadar;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.core.AirDataRepository;
import app.airquality.PrefsUtils;
import app.common.CommonUtils;
import app.holder.DataSourceHolder;
import app.holder.VolcanoHolder;
import app.main.adapter.CurrentLinearAdapter;
import radar.dialog.WindLevelDialog;
import app.ui.dispatch.WeatherDatasourceDetailFragment;
import app.util.SettingsCallbacks;
import weather.daily.DailyDetailFragment;

/**
 * Click listener whose mode integer selects which screen or view
 * handles the click.
 */
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public ClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BaseActivity act8 = (ActivityAlwaysReadyBase) target;
                // Sets the inverse of the current state rather than a fixed value, so each click
                // flips the rain checkbox.
                boolean newState = !((ActivityAlwaysReadyBaseBinding) act8.viewBinding).rainCheckBox.isChecked();
                ((ActivityAlwaysReadyBaseBinding) act8.viewBinding).rainCheckBox.setChecked(newState);
                break;
            case 1:
                ((ActivityConstellationBase) target).onBackPressed();
                break;
            case 2:
                ((ActivityTodayAstronomicalBase) target).loadAstronomicalData();
                break;
            // Runs whatever click handler the wbCard view already has, instead of repeating its
            // logic here.
            case 3:
                ((ActivityDatasourceSwitchBaseBinding) ((ActivitySwitchDatasourceBase) target).viewBinding).wbCard.callOnClick();
                break;
            case 4:
                com.fenvaro.weather.base.ui.datasource.DailyDetailFragment frag = (com.fenvaro.weather.base.ui.datasource.DailyDetailFragment) target;
                // While the WWO source has not failed, the click goes to its layout's handler.
                // After a failure, the card is passed to handleRetry instead.
                if (!frag.activity.isFailedWWO) {
                    frag.binding.wwoLayout.callOnClick();
                } else {
                    frag.handleRetry(frag.binding.wwoCard);
                }
                break;
            case 5:
                ((WeatherDatasourceDetailFragment) target).binding.owLayout.callOnClick();
                break;
            case 6:
                VolcanoHolder vh = (VolcanoHolder) target;
                SettingsCallbacks.launchActivity(vh.itemView.getContext(), ActivityJmaVolcano.class);
                break;
            case 7:
                GradualAqiArcView aqiArcView = ((AqiDetailHolder) target).arcView;
                ValueAnimator animator = aqiArcView.sweepAnimator;
                // Starts the arc's sweep only when an animator exists and is idle, so taps during
                // a sweep do not restart it.
                if (animator != null && !animator.isRunning()) {
                    aqiArcView.sweepAnimator.start();
                }
                break;
            case 8:
                AqiFullMapHolder hold2 = (AqiFullMapHolder) target;
                boolean newState2 = !hold2.showTipsSwitch.isChecked();
                Reference contextRef = CommonUtils.contextRef;
                // Writes the inverted switch state under "tips_air_level". The context comes from
                // CommonUtils.contextRef when that reference is set, otherwise from
                // AirDataRepository.context. A set reference whose referent has been cleared
                // passes a null context.
                PrefsUtils.putBoolean(contextRef == null ? AirDataRepository.context : (Context) contextRef.get(), newState2, "tips_air_level");
                hold2.updateTipsSwitch(hold2.showTipsSwitch);
                break;
            case 9:
                ((ActivityMsnRadar) target).onBackPressed();
                break;
            case 10:
                ((DailyDetailFragment) target).showDayView(true);
                break;
            case 11:
                GoWeatherRadarLayout layout = (GoWeatherRadarLayout) target;
                layout.selectLayer(5);
                layout.resetMapControls();
                layout.layerMenuOpen = false;
                break;
            case 12:
                EmptyCityTipsView.EmptyCityClickListener clickListener = ((EmptyCityTipsView) target).clickListener;
                // Nothing happens when no click listener is attached. An attached listener is cast
                // to EmptyCityTipsListener, and the search view of its activity receives the
                // click.
                if (clickListener != null) {
                    EmptyCityTipsListener tipsListener = (EmptyCityTipsListener) clickListener;
                    ((ActivityWeatherManageBaseBinding) tipsListener.activity.viewBinding).searchView.callOnClick();
                }
                break;
            case 14:
                DataSourceHolder hold3 = (DataSourceHolder) target;
                ActivityDatasourceSwitch.actionStart(hold3.itemView.getContext());
                break;
            case 15:
                RecyclerView.ViewHolder holder = (CurrentLinearAdapter.CurrentLinearViewHolder) target;
                // The dialog gets only a weak reference to the item's context, so the dialog on
                // its own does not keep that context reachable.
                WindLevelDialog.show(new WeakReference<>(holder.itemView.getContext()));
                break;
            default:
                ((SunInfoActivity) target).onBackPressed();
        }
    }
}
