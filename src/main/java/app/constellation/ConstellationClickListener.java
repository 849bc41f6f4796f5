package app.constellation;

import app.dispatch.DispatchRunnable;

import android.view.View;

import radar.ui.ConstellationDialogFragment;

import com.fenvaro.air.ui.AqiDetailHolder;
import com.fenvaro.weather.base.bean.ConstellationBean;
import com.fenvaro.weather.base.bean.ConstellationDivine;
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase.ActivityHolder;
import com.google.android.gms.internal.play_billing.z_2;

import entity.DashAirItem;
import app.airquality.AirQualityUtils;
import app.main.adapter.ConstellationTypeAdapter;
import app.util2.WeatherSettings;

import java.lang.ref.WeakReference;

public final class ConstellationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target, payload;

    public ConstellationClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View _view) {
        Object payload = this.payload;
        Object target = this.target;
        // The action code picks both the cast of target and payload, so each creator must pass the
        // matching types for its case.
        switch (action) {
            case 0: {
                WeatherFragment self = (WeatherFragment) target;
                if (self.getActivity() != null) {
                    ((ActivityConstellationBase) self.getActivity()).switchConstellation((ConstellationBean) payload);
                }
                return;
            }
            case 1: {
                AqiDetailHolder holder = (AqiDetailHolder) target;
                DashAirItem item = (DashAirItem) payload;
                // Negative values are treated as having no reading, so no detail popup is shown
                // for them.
                if (item.value >= 0) {
                    WeakReference reference = new WeakReference<>(holder.getContext());
                    double value = item.value;
                    AirQualityUtils.showDashLineDialog(reference, item.type, value);
                }
                return;
            }
            default: {
                // Reaches the dialog fragment through the view holder's adapter listener; that
                // listener's target must be a ConstellationDialogFragment.
                ConstellationDialogFragment self = (ConstellationDialogFragment)((ConstellationTypeAdapter) ((ConstellationTypeAdapter.ConstellationTypeViewHolder) target).getBindingAdapter()).onItemClickListener.getTarget();
                ActivityHolder holder = self.host;
                // A null holder skips the type change, but the dialog is still dismissed below.
                if (holder != null) {
                    int currentType = ActivityConstellationBase.currentConstellationType;
                    ConstellationDivine divine = (ConstellationDivine) payload;
                    int pending = divine.type;
                    // Selecting the already current type changes nothing and writes no setting.
                    if (currentType != pending) {
                        ActivityConstellationBase.currentConstellationType = pending;
                        // Persists the new type under "constellation_type" before the header views
                        // are rebound.
                        z_2.D(WeatherSettings.appContext, "constellation_type", pending);
                        BaseActivity activity = holder.activity;
                        ((ActivityConstellationBaseBinding) activity.viewBinding).itemConstellationNameTv.setText(divine.name);
                        ((ActivityConstellationBaseBinding) activity.viewBinding).itemConstellationDateTv.setText(divine.birth);
                        ((ActivityConstellationBaseBinding) activity.viewBinding).itemConstellationIcon.setImageResource(divine.res);
                        ((ActivityConstellationBaseBinding) activity.viewBinding).currentConstellationHeaderLayout.setBackgroundResource(ConstellationBean.getBgRes(ActivityConstellationBase.currentConstellationType));
                        ((ActivityConstellationBaseBinding) activity.viewBinding).activityRoot.postDelayed(new DispatchRunnable(0, holder), (long) 500);
                    }
                }
                self.dismiss();
            }
        }
    }
}
