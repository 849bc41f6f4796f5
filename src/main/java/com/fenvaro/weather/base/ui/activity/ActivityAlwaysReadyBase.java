/*
 * Edits the "always ready" checklist: three toggles (sunscreen, umbrella, coat), each with a
 * threshold seek bar, plus rain and snow sub-options for the umbrella. initViews reads each saved
 * setting through z_2 and PreferenceCache by its key and pushes it into the widgets. initData then
 * wires listeners that write changes back under the same keys. applyToggleState enables or greys
 * out a seek bar and keeps the umbrella sub-options consistent. Leaving the screen through
 * onBackPressed notifies CityListenerRegistry with ALWAYS_READY.
 */
package com.fenvaro.weather.base.ui.activity;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenvaro.weather.base.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;
import com.google.android.gms.internal.play_billing.z_2;

import java.util.Locale;

import bubble.BubbleConfigBuilder;
import app.dispatch.ActionClickListener;
import app.dispatch.WeatherUiCallbacks;
import listener.CityListenerRegistry;
import app.util2.PreferenceCache;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;

import weather.radar.R;

/**
 * 出门常备清单
 */
public abstract class ActivityAlwaysReadyBase<T extends ActivityAlwaysReadyBaseBinding> extends BaseActivity<T> {

    /**
     * Value passed to CityListenerRegistry.notifySettingChanged when the screen is left.
     */
    public static final int ALWAYS_READY = -1;

    @Override
    public final void initViews() {
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_always_ready));
        // The coat labels show the ends of the coat range, -1 and 20, formatted in the user's
        // temperature scale.
        viewBinding.tvCoatLower.setText(UnitFormatter.formatTemperatureWithScale(-1.0));
        viewBinding.tvCoatHigher.setText(UnitFormatter.formatTemperatureWithScale(20.0));
        BubbleConfigBuilder coatBuilder = viewBinding.seekBarCoat.getConfigBuilder();
        coatBuilder.rtl = rtl ? true : false;
        // The bounds go through toDisplayTemperature, so the bar runs in whichever unit is shown.
        // The progress starts at the lower end and is replaced by the saved value further down.
        coatBuilder.min = UnitFormatter.toDisplayTemperature(-1.0);
        coatBuilder.max = UnitFormatter.toDisplayTemperature(20.0);
        coatBuilder.progress = UnitFormatter.toDisplayTemperature(-1.0);
        coatBuilder.apply();

        BubbleConfigBuilder builder = viewBinding.seekBarUmbrella.getConfigBuilder();
        // The umbrella and sunscreen bars only copy the inherited rtl flag. Their other builder
        // fields are left as they are.
        builder.rtl = rtl ? true : false;
        builder.apply();

        BubbleConfigBuilder sunscreenBuilder = viewBinding.seekBarSunscreen.getConfigBuilder();
        sunscreenBuilder.rtl = rtl ? true : false;
        sunscreenBuilder.apply();

        // Each toggle is restored from z_2.w for its key, called with true as the last argument,
        // and applyToggleState then sets both the checkbox and the bar colours from it.
        applyToggleState(viewBinding.seekBarSunscreen, viewBinding.sunscreenCheckBox,
                z_2.w(WeatherSettings.appContext, "setting_bring_sunscreen", true));
        applyToggleState(viewBinding.seekBarUmbrella, viewBinding.umbrellaCheckBox,
                z_2.w(WeatherSettings.appContext, "setting_bring_umbrella", true));
        applyToggleState(viewBinding.seekBarCoat, viewBinding.coatCheckBox,
                z_2.w(WeatherSettings.appContext, "setting_bring_coast", true));
        viewBinding.rainCheckBox.setChecked(z_2.w(WeatherSettings.appContext, "setting_umbrella_with_rain", true));
        viewBinding.snowCheckBox.setChecked(z_2.w(WeatherSettings.appContext, "setting_umbrella_with_snow", true));

        // Keeps the saved coat threshold inside the bar's -1 to 20 range. For example, a stored 25
        // is rewritten as 20 and a stored -3 as -1, so the later reads get a value in range.
        if (z_2.t(WeatherSettings.appContext, "setting_coast_prob", 15.0F) > 20.0F) {
            z_2.C(WeatherSettings.appContext, "setting_coast_prob", 20.0F);
        } else if (z_2.t(WeatherSettings.appContext, "setting_coast_prob", 15.0F) < -1.0F) {
            z_2.C(WeatherSettings.appContext, "setting_coast_prob", -1.0F);
        }

        // With unit 0 the stored float is only cast, so 15.7 becomes 15. Otherwise it goes through
        // toDisplayTemperature to match the converted bar bounds.
        int seekValue = WeatherSettings.getTemperatureUnit() == 0 ?
                (int) z_2.t(WeatherSettings.appContext, "setting_coast_prob", 15.0F)
                : UnitFormatter.toDisplayTemperature(z_2.t(WeatherSettings.appContext, "setting_coast_prob", 15.0F));
        // The label is formatted from the stored float itself, not from the truncated seek value,
        // so it can show a finer value than the thumb position.
        String currentProgress = UnitFormatter.formatTemperatureWithScale(
                z_2.t(WeatherSettings.appContext, "setting_coast_prob", 15.0F));
        viewBinding.seekBarCoat.setProgress(seekValue);
        viewBinding.tvCoatCurrentProgress.setText(currentProgress);

        int uvValue = PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 6, "setting_sunscreen_prob");
        // The sunscreen threshold is shown as a level, for example "Lv 6".
        String uvDesc = "Lv " + uvValue;
        viewBinding.tvSunscreenCurrentProgress.setText(uvDesc);
        viewBinding.seekBarSunscreen.setProgress(uvValue);

        int umbrellaValue = PreferenceCache.InstanceHolder.instance.getOrLoadInt(WeatherSettings.appContext, 50, "setting_umbrella_prob");
        // The umbrella threshold is shown as a percentage, for example 50 becomes "50%".
        String umbrellaValueDesc = umbrellaValue + "%";
        viewBinding.tvUmbrellaCurrentProgress.setText(umbrellaValueDesc);
        viewBinding.seekBarUmbrella.setProgress(umbrellaValue);

        // Runs after every widget has been filled, so subclass styling sees the final state.
        changeUiStyle();
    }

    @Override
    public final void initData() {
        viewBinding.titleView.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        viewBinding.uvIndexInfo.setOnClickListener(new ActionClickListener(0, this));

        // Tapping the row flips the saved flag, writes it, and pushes it into the checkbox.
        // Because the state changed, the checkbox listener below then fires, writes the same value
        // again and restyles the bar.
        viewBinding.sunscreenCheckView.setOnClickListener(v -> {
            boolean checkState = !z_2.w(WeatherSettings.appContext, "setting_bring_sunscreen", true);
            z_2.F(WeatherSettings.appContext, "setting_bring_sunscreen", checkState);
            viewBinding.sunscreenCheckBox.setChecked(checkState);
        });

        viewBinding.sunscreenCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            z_2.F(WeatherSettings.appContext, "setting_bring_sunscreen", b);
            // applyToggleState calls setChecked with the state the box already has. CompoundButton
            // does not fire its listener when the state is unchanged, so this does not loop.
            applyToggleState(viewBinding.seekBarSunscreen, viewBinding.sunscreenCheckBox, b);
        });

        viewBinding.coatCheckView.setOnClickListener(v -> {
            boolean checkState = !z_2.w(WeatherSettings.appContext, "setting_bring_coast", true);
            z_2.F(WeatherSettings.appContext, "setting_bring_coast", checkState);
            viewBinding.coatCheckBox.setChecked(checkState);
        });

        viewBinding.coatCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            z_2.F(WeatherSettings.appContext, "setting_bring_coast", b);
            applyToggleState(viewBinding.seekBarCoat, viewBinding.coatCheckBox, b);
        });

        viewBinding.umbrellaCheckView.setOnClickListener(v -> {
            boolean checkState = !z_2.w(WeatherSettings.appContext, "setting_bring_umbrella", true);

            z_2.F(WeatherSettings.appContext, "setting_bring_umbrella", checkState);
            viewBinding.umbrellaCheckBox.setChecked(checkState);
        });

        viewBinding.umbrellaCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            z_2.F(WeatherSettings.appContext, "setting_bring_umbrella", b);
            applyToggleState(viewBinding.seekBarUmbrella, viewBinding.umbrellaCheckBox, b);
        });

        viewBinding.rainCheckView.setOnClickListener(v -> {
            boolean checkState = !z_2.w(WeatherSettings.appContext, "setting_umbrella_with_rain", true);
            z_2.F(WeatherSettings.appContext, "setting_umbrella_with_rain", checkState);
            viewBinding.rainCheckBox.setChecked(checkState);
        });

        // Rain and snow only store their flags; they have no seek bar to restyle.
        viewBinding.rainCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            z_2.F(WeatherSettings.appContext, "setting_umbrella_with_rain", b);
        });

        viewBinding.snowCheckView.setOnClickListener(v -> {
            boolean checkState = !z_2.w(WeatherSettings.appContext, "setting_umbrella_with_snow", true);
            z_2.F(WeatherSettings.appContext, "setting_umbrella_with_snow", checkState);
            viewBinding.snowCheckBox.setChecked(checkState);
        });

        viewBinding.snowCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            z_2.F(WeatherSettings.appContext, "setting_umbrella_with_snow", b);
        });

        viewBinding.seekBarSunscreen.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public final void onProgressChanged(float progressFloat, int progress) {
                // While dragging, only the label changes. The value is saved in
                // onProgressFinished.
                String currentProgress = "Lv " + progress;
                viewBinding.tvSunscreenCurrentProgress.setText(currentProgress);
            }

            @Override
            public final void onProgressFinished(float progressFloat, int progress) {
                z_2.D(WeatherSettings.appContext, "setting_sunscreen_prob", progress);
            }
        });

        viewBinding.seekBarCoat.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public final void onProgressChanged(float progressFloat, int progress) {
                // Fahrenheit progress is converted back to Celsius
                float seekValue = WeatherSettings.getTemperatureUnit() != 0 ? (float) ((progressFloat - 32.0) / 1.8) : progress;
                // In Fahrenheit the float progress is used: 50 gives (50 - 32) / 1.8 = 10, which
                // is then formatted back into the shown scale. In Celsius the int progress is used
                // directly.
                String currentProgress = UnitFormatter.formatTemperatureWithScale(seekValue);
                viewBinding.tvCoatCurrentProgress.setText(currentProgress);
            }

            @Override
            public final void onProgressFinished(float progressFloat, int progress) {
                float seekValue = WeatherSettings.getTemperatureUnit() != 0 ? (float) ((progressFloat - 32.0) / 1.8) : progress;
                // The saved value has the same conversion applied, so it is kept in the unit that
                // initViews clamps to -1..20 and converts for display when the screen opens.
                z_2.C(WeatherSettings.appContext, "setting_coast_prob", seekValue);
            }
        });

        viewBinding.seekBarUmbrella.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public final void onProgressChanged(float progressFloat, int progress) {
                // For example, progress 40 becomes "40%" in the default locale.
                viewBinding.tvUmbrellaCurrentProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
            }

            @Override
            public final void onProgressFinished(float progressFloat, int progress) {
                // The umbrella threshold is saved only when the drag ends.
                z_2.D(WeatherSettings.appContext, "setting_umbrella_prob", progress);
            }
        });

        viewBinding.viewMainContent.setOnScrollChangeListener(new WeatherUiCallbacks(this));
    }

    /**
     * Enables or disables one toggle's bar, matches its checkbox to isOpen, and recolours the bar.
     * The left track and section text take one colour; the right track, thumb, thumb text and
     * bubble take the other.
     */
    public final void applyToggleState(BubbleSeekBar bubbleSeekBar, AppCompatCheckBox checkBox, boolean isOpen) {
        bubbleSeekBar.setEnabled(isOpen);
        checkBox.setChecked(isOpen);
        int leftSideColor, rightSideColor;
        if (!isOpen) {
            // Disabled bars use the unavailable colour pair; enabled bars use switch_off for the
            // left side and switch_on for the right.
            leftSideColor = getResources().getColor(R.color.unavailable_color);
            rightSideColor = getResources().getColor(R.color.unavailable_second_color);
        } else {
            leftSideColor = getResources().getColor(R.color.switch_off);
            rightSideColor = getResources().getColor(R.color.switch_on);
        }
        BubbleConfigBuilder builder = bubbleSeekBar.getConfigBuilder();
        builder.trackColor = leftSideColor;
        builder.sectionTextColor = leftSideColor;
        builder.secondTrackColor = rightSideColor;
        builder.thumbColor = rightSideColor;
        builder.thumbTextColor = rightSideColor;
        builder.bubbleColor = rightSideColor;
        // apply() pushes the new colours to the bar; the builder fields alone do not.
        builder.apply();

        // Only the umbrella bar has dependent options, so it is matched by view id.
        if (bubbleSeekBar.getId() == viewBinding.seekBarUmbrella.getId()) {
            if (!isOpen) {
                // Turning the umbrella off clears rain and snow as well. Once their listeners are
                // attached, those setChecked calls also write false to their own keys.
                viewBinding.umbrellaCheckBox.setChecked(false);
                viewBinding.rainCheckBox.setChecked(false);
                viewBinding.snowCheckBox.setChecked(false);
                z_2.F(WeatherSettings.appContext, "setting_bring_umbrella", false);
            } else {
                boolean isRainChecked = viewBinding.rainCheckBox.isChecked();
                boolean isSnowChecked = viewBinding.snowCheckBox.isChecked();
                // Turning the umbrella on with both conditions cleared checks both again, so an
                // active umbrella toggle never has neither condition selected.
                if (!isRainChecked && !isSnowChecked) {
                    viewBinding.rainCheckBox.setChecked(true);
                    viewBinding.snowCheckBox.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CityListenerRegistry.notifySettingChanged(ALWAYS_READY);
    }

    public abstract void changeUiStyle();
}
