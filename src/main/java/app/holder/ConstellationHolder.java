/*
 * Horoscope card on the main screen. setWeatherData reloads sign data at most once per day. When
 * the stored date differs from today's, or no beans are held, it resets the shared match type,
 * records the date and queues a DelayedActionRunnable on the fixed thread pool. Otherwise it binds
 * the held beans at once. It also toggles the lucky-thing rows by language, and refreshView opens
 * the constellation screen for the current sign.
 */
package app.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.DelayedActionRunnable;
import display.DensityUtils;
import app.launch.LaunchHelper;
import app.main.data.CityWeatherData;
import app.util2.ThreadPools;
import app.util2.WeatherSettings;
import app.constellation.ConstellationAction;

import com.fenvaro.weather.base.databinding.BaseLayoutHolderMainConstellationBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.ui.activity.ActivityConstellation;

import java.util.Locale;

public class ConstellationHolder extends app.main.base.ConstellationHolder<BaseLayoutHolderMainConstellationBinding> {

    public ConstellationHolder(@NonNull View itemView) {
        super(itemView);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void setWeatherData(CityWeatherData cityWeatherData) {
        String todayDate = todayDate();
        // For example, on the first bind of a new day, today still holds the previous date, so a
        // reload is queued; a later bind that day with beans present only calls bindBean.
        if (!today.equals(todayDate) || DensityUtils.isEmpty(beans)) {
            // This is a static field, so resetting it to -1 affects every reader of
            // ActivityConstellationBase.matchConstellationType.
            ActivityConstellationBase.matchConstellationType = -1;
            today = todayDate;
            ThreadPools.getInstance().fixedExecutor.execute(new DelayedActionRunnable(5, this));
        } else {
            bindBean();
        }
        // The default locale is read at each bind, so a language change takes effect on the next
        // setWeatherData.
        if ("ja".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            ((BaseLayoutHolderMainConstellationBinding) this.binding).itemLuckyThingTitleTv.setVisibility(View.VISIBLE);
            ((BaseLayoutHolderMainConstellationBinding) this.binding).itemLuckyThingTv.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams itemParams = (ConstraintLayout.LayoutParams) ((BaseLayoutHolderMainConstellationBinding) this.binding).itemLuckyNumberTitleTv.getLayoutParams();
            // With the two lucky-thing rows shown, the gap above the lucky-number title is 10dp;
            // the other branch uses 18dp.
            itemParams.topMargin = (int) DensityUtils.dpToPx(10f);
            ((BaseLayoutHolderMainConstellationBinding) this.binding).itemLuckyNumberTitleTv.setLayoutParams(itemParams);
        } else {
            ((BaseLayoutHolderMainConstellationBinding) this.binding).itemLuckyThingTitleTv.setVisibility(View.GONE);
            ((BaseLayoutHolderMainConstellationBinding) this.binding).itemLuckyThingTv.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams itemParams = (ConstraintLayout.LayoutParams) ((BaseLayoutHolderMainConstellationBinding) this.binding).itemLuckyNumberTitleTv.getLayoutParams();
            itemParams.topMargin = (int) DensityUtils.dpToPx(18f);
            ((BaseLayoutHolderMainConstellationBinding) this.binding).itemLuckyNumberTitleTv.setLayoutParams(itemParams);
        }
    }

    @Override
    public void refreshView() {
        Context context = itemView.getContext();
        int constellationType = this.constellationType;
        // Both branches open ActivityConstellation. Users who are neither VIP nor Pro also get a
        // ConstellationAction through LaunchHelper.afterLaunch, which needs the item view's
        // context to be an Activity or the cast throws ClassCastException.
        if (WeatherSettings.isVip() || WeatherSettings.isWeatherPro()) {
            ActivityConstellation.actionStart(context, constellationType);
        } else {
            ActivityConstellation.actionStart(context, constellationType);
            LaunchHelper.afterLaunch((Activity) context, new ConstellationAction(context, constellationType));
        }
    }

}
