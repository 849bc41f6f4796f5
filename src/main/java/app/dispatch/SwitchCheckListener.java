/*
 * Switches the precipitation chart between its two data sets when the rain switch changes. It
 * disables the switch, flips showChance, resets the scroll, shrinks the tooltip, loads the axis
 * range and values for the new mode, restarts the chart animation with precipitationUpdater as its
 * end action, and refreshes the title. The switch stays disabled within this listener.
 */
package app.dispatch;

import android.widget.CompoundButton;

import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;

import weather.radar.R;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityWeatherTrendBase thiz;


    public SwitchCheckListener(ActivityWeatherTrendBase thiz) {
        this.thiz = thiz;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
        ActivityWeatherTrendBaseBinding switchBinding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
        // Disabling the switch blocks further toggles while the chart animates.
        switchBinding.swRain.setEnabled(false);
        // The flag is flipped first so the branch below picks the new mode: true loads
        // precipitationAmounts with the rain thumb, false loads precipitationChances.
        this.thiz.showChance = !this.thiz.showChance;
        ActivityWeatherTrendBaseBinding scrollBinding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
        scrollBinding.precipitationScroll.scrollTo(0, 0);
        // The tooltip shrinks to nothing over 200 ms.
        this.thiz.precipitationTooltip.animate().scaleX(0.0F).scaleY(0.0F).setDuration(200L).start();

        ActivityWeatherTrendBaseBinding binding;
        int[] range;
        // When amounts are off and precipitationChances is null, the thumb and chart data stay as
        // they were, but the animation still replays.
        if(this.thiz.showChance) {
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            binding.swRain.setThumbResource(R.mipmap.ic_setting_01_rain);
            // getAxisRange must return at least two values, used as the chart's axis bounds.
            range = this.thiz.getAxisRange();
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            // The axis range is set before the values and size, in the same order in both
            // branches.
            binding.precipitationChart.setAxisRange(range[0], range[1]);
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            binding.precipitationChart.setValues(this.thiz.precipitationAmounts);
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            // precipitationAmounts must be non-null in this branch.
            binding.precipitationChart.setSize(this.thiz.precipitationAmounts.length);

        } else if(this.thiz.precipitationChances != null) {
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            binding.swRain.setThumbResource(R.mipmap.ic_setting_01_chanceofrain);
            range = this.thiz.getAxisRange();
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            binding.precipitationChart.setAxisRange(range[0], range[1]);
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            binding.precipitationChart.setValues(this.thiz.precipitationChances);
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            binding.precipitationChart.setSize(this.thiz.precipitationChances.length);
        }

        // endAction is set before the start so it runs when this animation ends. Failures are
        // logged so that updatePrecipitationTitle still runs.
        try {
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            binding.precipitationChart.getChartAnimation().endAction = this.thiz.precipitationUpdater;
            binding = (ActivityWeatherTrendBaseBinding)this.thiz.viewBinding;
            binding.precipitationChart.startChartAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title is updated right after the animation starts, not when it ends.
        this.thiz.updatePrecipitationTitle();
    }
}
