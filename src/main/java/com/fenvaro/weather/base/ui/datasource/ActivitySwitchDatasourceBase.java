/*
 * Shows a screen that compares the current hourly reading of three weather providers (keys 2, 3
 * and 4) and lets the user switch the app's data source to one of them. initViews sets placeholder
 * text and subscribes to live data, which triggers registerWeatherUpdates; the update callback
 * then calls refreshSourceCards or fills in error text. refreshSourceCards also installs the card,
 * radio and confirm click handlers, so selection works only after it has run once. The three
 * failure flags are shared between the update callback, refreshSourceCards and onSourceCardClick,
 * and they decide whether a tap selects a provider or retries loading. weatherDataManager is
 * dereferenced without a null check, so it must be assigned before any update is requested.
 */
package com.fenvaro.weather.base.ui.datasource;

import app.livedata2.IntLiveHolder;
import app.livedata2.WeatherLiveHolder;
import app.model2.HourlyForecasts;
import app.model2.WeatherDataEntry;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import app.weather.WeatherIconHelper;
import listener.CityListenerRegistry;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import weather.radar.R;

public abstract class ActivitySwitchDatasourceBase<T extends ActivityDatasourceSwitchBaseBinding> extends BaseActivity<T> {
    public WeatherDataManager weatherDataManager;
    /**
     * Read once, when the activity is created, so that confirm can tell whether the user actually
     * picked a different source. refreshSourceCards rereads the live value instead.
     */
    public final int datasourceType = WeatherDataManager2.getDataSource();
    /**
     * Starts at -1, which matches none of the 2/3/4 branches in checkRadioForSelected, so no radio
     * changes until a radio is tapped or confirm is pressed.
     */
    public int selectedSource = -1;
    public static final int DEFAULT_FLAG = 0;
    /**
     * An ARGB value with a low alpha byte (0x22), so the loading tint is a faint translucent grey
     * over the card.
     */
    public final int loadingBackgroundColor = 0x22EEEEEE;
    /**
     * Set by onUpdateFailed when a provider has no current-hour data. A set flag makes the next
     * description tap retry loading instead of selecting. Each flag is cleared only in
     * refreshSourceCards, once that provider's data arrives.
     */
    public boolean wwoFailed = false;
    public boolean wbFailed = false;
    public boolean owFailed = false;
    /**
     * Created lazily by registerWeatherUpdates and reused afterwards. onDestroy uses it being
     * non-null to know whether a callback was registered.
     */
    public DataUpdateListener updateListener;

    @Override
    public final void initViews() {
        AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance())
                .attachActivity(this);
        viewBinding.titleView.tvTitle.setText(getString(R.string.co_weather_datasource));
        // Redraws only when the emitted value equals the source captured at creation; values for
        // any other source are ignored.
        IntLiveHolder.intData.observe(this, v ->{
            if (datasourceType == v) {
                refreshSourceCards();
            }
        });
        String wwo = getString(R.string.Accu_Source_Colon_SourceName) + " " + "World Weather Online";
        viewBinding.worldWeatherOnline.setText(wwo);
        String weatherBit = getString(R.string.Accu_Source_Colon_SourceName) + " " + "Weather Bit";
        viewBinding.weatherBit.setText(weatherBit);
        String openWeather = getString(R.string.Accu_Source_Colon_SourceName) + " " + "Open Weather";
        viewBinding.openWeather.setText(openWeather);
        // Unit setting 0 selects the Celsius sign; every other value selects Fahrenheit. For
        // example, setting 1 gives the placeholder "-- ℉".
        String tempUnit = WeatherSettings.getTemperatureUnit() == 0 ? "\u2103" : "\u2109";
        String defaultTemperature = "-- " + tempUnit;
        viewBinding.wwoTempTv.setText(defaultTemperature);
        viewBinding.wbTempTv.setText(defaultTemperature);
        viewBinding.owTempTv.setText(defaultTemperature);
        String loading = getString(R.string.loading);
        viewBinding.wwoDescTv.setText(loading);
        viewBinding.wbDescTv.setText(loading);
        viewBinding.owDescTv.setText(loading);
        viewBinding.wwoLayout.setBackgroundColor(loadingBackgroundColor);
        viewBinding.wbLayout.setBackgroundColor(loadingBackgroundColor);
        viewBinding.owLayout.setBackgroundColor(loadingBackgroundColor);
        // Each new weather value resets all three descriptions to the loading text and requests
        // fresh provider data. This observer is what first starts loading when the screen opens.
        WeatherLiveHolder.weatherData.observe(this, v -> {
            viewBinding.wwoDescTv.setText(loading);
            viewBinding.wbDescTv.setText(loading);
            viewBinding.owDescTv.setText(loading);
            registerWeatherUpdates();
        });
        // Turns the back arrow around so it points the right way in right-to-left layouts.
        if (rtl){
            viewBinding.titleView.btnBack.setRotation(180f);
        }
    }

    @Override
    public final void initData() {

        viewBinding.titleView.btnBack.setOnClickListener((v)-> finish());
        // Tapping a description goes through onSourceCardClick rather than straight to the card,
        // so a failed provider's text acts as a retry link.
        viewBinding.wwoDescTv.setOnClickListener((v -> onSourceCardClick(viewBinding.wwoCard)));
        viewBinding.wbDescTv.setOnClickListener((v -> onSourceCardClick(viewBinding.wbCard)));
        viewBinding.owDescTv.setOnClickListener((v -> onSourceCardClick(viewBinding.owCard)));
    }

    /**
     * Asks the manager which parts of the 512 mask (0x200) need updating. A zero result means
     * nothing is stale, so no callback is added and no request is sent. The same bit is tested in
     * onUpdateSucceed, so a change to one must be matched in the other. The listener instance is
     * reused across calls, but addCallback is still called on every request that has nonzero
     * flags.
     */
    public final void registerWeatherUpdates() {
        int flags = weatherDataManager.getFlagsToUpdate(512);

        if (flags != 0) {
            if (updateListener == null) {
                updateListener = new DataUpdateListener();
            }

            weatherDataManager.addCallback(updateListener);
            weatherDataManager.dispatchUpdates(flags, true);
        }
    }

    /**
     * Keeps the three radios mutually exclusive for keys 2, 3 and 4. Any other value, including
     * the initial -1, leaves them unchanged.
     */
    public final void checkRadioForSelected() {
        if (selectedSource == 2) {
            viewBinding.wwoRb.setChecked(true);
            viewBinding.wbRb.setChecked(false);
            viewBinding.owRb.setChecked(false);
        } else if (selectedSource == 3) {
            viewBinding.wwoRb.setChecked(false);
            viewBinding.wbRb.setChecked(true);
            viewBinding.owRb.setChecked(false);
        } else if (selectedSource == 4) {
            viewBinding.wwoRb.setChecked(false);
            viewBinding.wbRb.setChecked(false);
            viewBinding.owRb.setChecked(true);
        }
    }

    /**
     * Subclasses map a provider weather code to one of three forms: a String array whose first two
     * elements are a folder and an animation, a single animation name, or a drawable resource as
     * Integer. Any other type throws ClassCastException at the cast, and null fails when it is
     * unboxed for setImageResource.
     */
    public abstract Object resolveIcon(int iconCode);

    /**
     * If any provider has failed, the tap only restarts loading for every failed provider and
     * selects nothing. Otherwise it forwards to the card's own click listener, which exists only
     * after refreshSourceCards has run.
     */
    public final void onSourceCardClick(CardView card) {
        if (wwoFailed) {
            String loading = getString(R.string.loading);
            viewBinding.wwoDescTv.setText(loading);
        }
        if (wbFailed) {
            String loading = getString(R.string.loading);
            viewBinding.wbDescTv.setText(loading);
        }
        if (owFailed) {
            String loading = getString(R.string.loading);
            viewBinding.owDescTv.setText(loading);
        }
        if (wwoFailed || wbFailed || owFailed) {
            registerWeatherUpdates();
            return;
        }
        card.callOnClick();
    }

    @SuppressLint("WrongConstant")
    public final void refreshSourceCards() {
        // Uses the currently stored source, not datasourceType, so the radios reflect any switch
        // made since the activity was created.
        if (WeatherDataManager2.getDataSource() == 2) {
            viewBinding.wwoRb.setChecked(true);
            viewBinding.wbRb.setChecked(false);
            viewBinding.owRb.setChecked(false);
        } else if (WeatherDataManager2.getDataSource() == 3) {
            viewBinding.wwoRb.setChecked(false);
            viewBinding.wbRb.setChecked(true);
            viewBinding.owRb.setChecked(false);
        } else if (WeatherDataManager2.getDataSource() == 4) {
            viewBinding.wwoRb.setChecked(false);
            viewBinding.wbRb.setChecked(false);
            viewBinding.owRb.setChecked(true);
        }
        // Entries are keyed by source number: 2 for World Weather Online, 3 for Weather Bit, 4 for
        // Open Weather. A missing entry or missing hourly forecast leaves that card in its loading
        // or error state.
        SparseArray<WeatherDataEntry> airQualities = weatherDataManager.cloneStations();
        WeatherDataEntry wwoEntry = airQualities.get(2);
        if (wwoEntry != null) {
            HourlyForecasts wwoHourlyForecast = wwoEntry.getHourlyForecasts();
            if (wwoHourlyForecast != null) {
                // Success clears the failure flag, so later description taps select this card
                // instead of retrying.
                wwoFailed = false;
                viewBinding.wwoTempTv.setText(UnitFormatter.formatTemperatureDegrees(wwoHourlyForecast.temperature));
                viewBinding.wwoDescTv.setText(wwoHourlyForecast.summary);
                viewBinding.wwoDescTv.getPaint().setUnderlineText(false);
                // The icon is either a folder/animation pair, an animation name or a drawable resource
                Object iconDrawable = resolveIcon(wwoHourlyForecast.weatherCode);
                if (iconDrawable instanceof String[]) {
                    String[] folderTypes = (String[]) iconDrawable;
                    WeatherIconHelper.playWeatherAnimationInFolder(viewBinding.wwoIcon, folderTypes[0], folderTypes[1]);
                } else if (iconDrawable instanceof String) {
                    WeatherIconHelper.playWeatherAnimation(viewBinding.wwoIcon, (String) iconDrawable);
                } else {
                    viewBinding.wwoIcon.setImageResource((Integer) iconDrawable);
                }
            }
        }

        WeatherDataEntry wbEntry = airQualities.get(3);
        if (wbEntry != null) {
            HourlyForecasts wbHourlyForecast = wbEntry.getHourlyForecasts();
            if (wbHourlyForecast != null) {
                wbFailed = false;
                viewBinding.wbTempTv.setText(UnitFormatter.formatTemperatureDegrees(wbHourlyForecast.temperature));
                viewBinding.wbDescTv.setText(wbHourlyForecast.summary);
                viewBinding.wbDescTv.getPaint().setUnderlineText(false);
                Object iconDrawable = resolveIcon(wbHourlyForecast.weatherCode);
                if (iconDrawable instanceof String[]) {
                    String[] folderTypes = (String[]) iconDrawable;
                    WeatherIconHelper.playWeatherAnimationInFolder(viewBinding.wbIcon, folderTypes[0], folderTypes[1]);
                } else if (iconDrawable instanceof String) {
                    WeatherIconHelper.playWeatherAnimation(viewBinding.wbIcon, (String) iconDrawable);
                } else {
                    viewBinding.wbIcon.setImageResource((Integer) iconDrawable);
                }
            }
        }
        WeatherDataEntry owEntry = airQualities.get(4);
        if (owEntry != null) {
            HourlyForecasts owHourlyForecast = owEntry.getHourlyForecasts();
            if (owHourlyForecast != null) {
                owFailed = false;
                viewBinding.owTempTv.setText(UnitFormatter.formatTemperatureDegrees(owHourlyForecast.temperature));
                viewBinding.owDescTv.setText(owHourlyForecast.summary);
                viewBinding.owDescTv.getPaint().setUnderlineText(false);
                Object iconDrawable = resolveIcon(owHourlyForecast.weatherCode);
                if (iconDrawable instanceof String[]) {
                    String[] folderTypes = (String[]) iconDrawable;
                    WeatherIconHelper.playWeatherAnimationInFolder(viewBinding.owIcon, folderTypes[0], folderTypes[1]);
                } else if (iconDrawable instanceof String) {
                    WeatherIconHelper.playWeatherAnimation(viewBinding.owIcon, (String) iconDrawable);
                } else {
                    viewBinding.owIcon.setImageResource((Integer) iconDrawable);
                }
            }
        }
        // Handlers are reinstalled on every refresh, and each replaces the previous one. Card taps
        // only move the radio check and do not update selectedSource; confirm reads the radio
        // states instead.
        viewBinding.wwoCard.setOnClickListener(s -> {
            viewBinding.wwoRb.setChecked(true);
            viewBinding.wbRb.setChecked(false);
            viewBinding.owRb.setChecked(false);
        });

        viewBinding.wbCard.setOnClickListener(s -> {
            viewBinding.wwoRb.setChecked(false);
            viewBinding.wbRb.setChecked(true);
            viewBinding.owRb.setChecked(false);
        });

        viewBinding.owCard.setOnClickListener(s -> {
            viewBinding.wwoRb.setChecked(false);
            viewBinding.wbRb.setChecked(false);
            viewBinding.owRb.setChecked(true);
        });

        viewBinding.wwoRb.setOnClickListener((v) -> {
            selectedSource = 2;
            checkRadioForSelected();
        });
        viewBinding.wbRb.setOnClickListener((v) -> {
            selectedSource = 3;
            checkRadioForSelected();
        });
        viewBinding.owRb.setOnClickListener((v) -> {
            selectedSource = 4;
            checkRadioForSelected();
        });
        // Picks the checked radio, falling back to 4 when neither of the first two is checked. For
        // example, if Weather Bit is checked the value is 3, and when 3 equals datasourceType the
        // screen just closes without switching.
        viewBinding.btnConfirm.setOnClickListener((v)-> {
            selectedSource = viewBinding.wwoRb.isChecked() ? 2
                    : viewBinding.wbRb.isChecked() ? 3
                    : 4;

            if(selectedSource!=datasourceType){
                // The switch is applied first, then the renew wait, then listeners are told that
                // setting 12 changed, so they see the new source already in place.
                WeatherDataManager2.DataSourceSwitch.switchDataSource(selectedSource);
                WeatherDataManager2.waitForRenew();
                CityListenerRegistry.notifySettingChanged(12);
            }
            finish();
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the callback only if registerWeatherUpdates created one; weatherDataManager must
        // still be non-null at this point.
        if (updateListener != null) {
            weatherDataManager.removeCallback(updateListener);
        }
    }

    /**
     * Receives results of the requests made by registerWeatherUpdates on behalf of the enclosing
     * activity, using its binding and its failure flags.
     */
    public final class DataUpdateListener implements WeatherDataManager.UpdateDataCallback {
        @Override
        public final void onUpdateSucceed(int flags) {
            // Refreshes only when the 0x200 bit (512) is set. For example, flags 0x201 refresh the
            // cards, while 0x001 is ignored.
            if ((flags & 0x200) != 0) {
                refreshSourceCards();
            }
        }

        @Override
        public final void onUpdateFailed(int flags, boolean updated) {
            // Built once per failure from the "load failed" and "try again" strings, and placed in
            // each provider's description that has no data.
            String error = getString(R.string.co_news_load_failed) + ", " +
                    getString(R.string.fenvaro_try_again);
            // Even after a failure, any cached current-hour data is shown and its card made
            // visible. This branch does not clear a failure flag set earlier; that happens only in
            // refreshSourceCards.
            SparseArray<WeatherDataEntry> airQualities = weatherDataManager.cloneStations();
            WeatherDataEntry wwoEntry = airQualities.get(2);
            HourlyForecasts wwoHourlyForecast = wwoEntry == null ? null : wwoEntry.getHourlyForecasts();
            if (wwoHourlyForecast != null) {
                viewBinding.wwoCard.setVisibility(View.VISIBLE);
                viewBinding.wwoTempTv.setText(UnitFormatter.formatTemperatureDegrees(wwoHourlyForecast.temperature));
                viewBinding.wwoDescTv.setText(wwoHourlyForecast.summary);
                viewBinding.wwoDescTv.getPaint().setUnderlineText(false);
                Object iconDrawable = resolveIcon(wwoHourlyForecast.weatherCode);
                if (iconDrawable instanceof String[]) {
                    String[] folderTypes = (String[]) iconDrawable;
                    WeatherIconHelper.playWeatherAnimationInFolder(viewBinding.wwoIcon, folderTypes[0], folderTypes[1]);
                } else if (iconDrawable instanceof String) {
                    WeatherIconHelper.playWeatherAnimation(viewBinding.wwoIcon, (String) iconDrawable);
                } else {
                    viewBinding.wwoIcon.setImageResource((Integer) iconDrawable);
                }
            } else {
                // A source is marked failed when its entry or its current hour is absent. That flag turns the
                // description into an underlined retry link, which onSourceCardClick acts on.
                wwoFailed = true;
                viewBinding.wwoDescTv.setText(error);
                viewBinding.wwoDescTv.getPaint().setUnderlineText(true);
            }

            WeatherDataEntry wbEntry = airQualities.get(3);
            HourlyForecasts wbHourlyForecast = wbEntry == null ? null : wbEntry.getHourlyForecasts();
            if (wbHourlyForecast != null) {
                viewBinding.wbCard.setVisibility(View.VISIBLE);
                viewBinding.wbTempTv.setText(UnitFormatter.formatTemperatureDegrees(wbHourlyForecast.temperature));
                viewBinding.wbDescTv.setText(wbHourlyForecast.summary);
                viewBinding.wbDescTv.getPaint().setUnderlineText(false);
                Object iconDrawable = resolveIcon(wbHourlyForecast.weatherCode);
                if (iconDrawable instanceof String[]) {
                    String[] folderTypes = (String[]) iconDrawable;
                    WeatherIconHelper.playWeatherAnimationInFolder(viewBinding.wbIcon, folderTypes[0], folderTypes[1]);
                } else if (iconDrawable instanceof String) {
                    WeatherIconHelper.playWeatherAnimation(viewBinding.wbIcon, (String) iconDrawable);
                } else {
                    viewBinding.wbIcon.setImageResource((Integer) iconDrawable);
                }
            } else {
                // Same rule as for the first provider: the description becomes an underlined error
                // that onSourceCardClick treats as a retry.
                wbFailed = true;
                viewBinding.wbDescTv.setText(error);
                viewBinding.wbDescTv.getPaint().setUnderlineText(true);
            }

            WeatherDataEntry owEntry = airQualities.get(4);
            HourlyForecasts owHourlyForecast = owEntry == null ? null : owEntry.getHourlyForecasts();
            if (owHourlyForecast != null) {
                viewBinding.owCard.setVisibility(View.VISIBLE);
                viewBinding.owTempTv.setText(UnitFormatter.formatTemperatureDegrees(owHourlyForecast.temperature));
                viewBinding.owDescTv.setText(owHourlyForecast.summary);
                viewBinding.owDescTv.getPaint().setUnderlineText(false);
                Object iconDrawable = resolveIcon(owHourlyForecast.weatherCode);
                if (iconDrawable instanceof String[]) {
                    String[] folderTypes = (String[]) iconDrawable;
                    WeatherIconHelper.playWeatherAnimationInFolder(viewBinding.owIcon, folderTypes[0], folderTypes[1]);
                } else if (iconDrawable instanceof String) {
                    WeatherIconHelper.playWeatherAnimation(viewBinding.owIcon, (String) iconDrawable);
                } else {
                    viewBinding.owIcon.setImageResource((Integer) iconDrawable);
                }
            } else {
                // Marks the third provider failed, so taps on any description now retry loading
                // until refreshSourceCards receives its data.
                owFailed = true;
                viewBinding.owDescTv.setText(error);
                viewBinding.owDescTv.getPaint().setUnderlineText(true);
            }
        }

    }
}
