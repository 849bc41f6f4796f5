/*
 * Shows one card per weather source (ids 2, 3 and 4) inside a host activity. Each card gets a
 * temperature, summary, feels-like value, humidity and an animated icon, all read from the host's
 * weather data. The host is taken from the attaching context in onAttach, and its card color,
 * data, selected source and per-source failure flags are read and written here, so it must be set
 * before the view is built. onCreateView lays out placeholders, onViewCreated fills them through
 * updateViews, and bindWeatherData redraws the cards and marks sources with no entry as failed.
 * onSourceTapped uses those failure flags to choose between asking the host for data again and
 * passing the tap on to a container.
 */
package app.ui.dispatch;

import app.dispatch.BackButtonListener;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickDispatcher2;
import app.dispatch.ClickDispatcher3;
import app.dispatch.ClickListener;
import app.dispatch.MainClickListener;
import app.dispatch.SecondaryClickListener;
import app.dispatch.SwitchClickListener2;
import app.dispatch.UiClickDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.model2.WeatherDataEntry;

import com.fenvaro.weather.base.databinding.FragmentDatasourceSimpleDetailBinding;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;

import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import app.weather.WeatherIconHelper;

import weather.radar.R;

// Source ids used below: 2 = World Weather Online, 3 = Weather Bit, 4 = Open Weather.
public class WeatherDatasourceDetailFragment extends Fragment {

    /**
     * Inflated layout kept so that updateViews can bind it again if binding is null while the view
     * still exists.
     */
    public View rootView;
    /**
     * Null until onCreateView runs; bindWeatherData, selectDataSource and updateViews return early
     * while it is null.
     */
    public FragmentDatasourceSimpleDetailBinding binding;
    /**
     * Set in onAttach and shared with the host: its data and selected source are read, and its
     * isFailed flags are both set and cleared by this fragment.
     */
    public ActivitySwitchDatasourceDetailBase<?> host;

    
    /**
     * The cast throws ClassCastException for any context that is not an
     * ActivitySwitchDatasourceDetailBase, so this fragment can only be attached to such a host.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        host = (ActivitySwitchDatasourceDetailBase<?>) context;
    }

    /**
     * Builds the view in a loading state. Each source label gets the localized prefix plus the
     * source name, temperatures show dashes with the current unit, and descriptions show the
     * loading text. Cards take the host's color, which needs host to be set by onAttach first.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_datasource_simple_detail, container, false);
        binding = FragmentDatasourceSimpleDetailBinding.bind(rootView);

        String prefix = getString(R.string.Accu_Source_Colon_SourceName) + " ";
        binding.worldWeatherOnline.setText(prefix + "World Weather Online");
        binding.weatherBit.setText(prefix + "Weather Bit");
        binding.openWeather.setText(prefix + "Open Weather");
        
        // Unit 0 is Celsius
        String tempPlaceholder = "-- " + (WeatherSettings.getTemperatureUnit() == 0 ? "℃" : "℉");
        binding.wwoTempTv.setText(tempPlaceholder);
        binding.wbTempTv.setText(tempPlaceholder);
        binding.owTempTv.setText(tempPlaceholder);
        
        String loading = getString(R.string.loading);
        binding.wwoDescTv.setText(loading);
        binding.wbDescTv.setText(loading);
        binding.owDescTv.setText(loading);

        binding.wwoCard.setCardBackgroundColor(host.cardBackgroundColor);
        binding.wbCard.setCardBackgroundColor(host.cardBackgroundColor);
        binding.owCard.setCardBackgroundColor(host.cardBackgroundColor);

        // Each description view gets its own listener object, built with an int and this fragment
        // so that its handler can reach back into it.
        binding.wwoDescTv.setOnClickListener(new ClickDispatcher3(5, this));
        binding.wbDescTv.setOnClickListener(new SecondaryClickListener(9, this));
        binding.owDescTv.setOnClickListener(new UiClickDispatcher(8, this));

        return rootView;
    }

    /**
     * Fills the views once the hierarchy exists; updateViews leaves them in the loading state if
     * the host has no weather data yet.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }


    /**
     * Redraws all three cards from a snapshot of the host's station data. When a source has an
     * entry with hourly forecasts, its card is made visible and filled. When a source has no
     * entry, its failure flag on the host is set and its description shows the error text
     * underlined. An entry whose forecasts are null leaves that card as it was.
     */
    public final void bindWeatherData() {
        if (binding == null) {
            return;
        }
        try {
            // Error text is built once, from two localized strings joined by a comma, and reused
            // for every source that has no entry.
            String errorStr = getString(R.string.co_news_load_failed) + ", " + getString(R.string.fenvaro_try_again);
            // Works on the cloned array rather than the host's live one; sources are looked up by
            // key, and a missing key yields null.
            SparseArray<WeatherDataEntry> dataArr = host.weatherData.cloneStations();
            WeatherDataEntry wwoData = dataArr.get(2);
            if (wwoData != null) {
                HourlyForecasts hourlyForecasts = wwoData.getHourlyForecasts();
                if (hourlyForecasts != null) {
                    binding.wwoCard.setVisibility(View.VISIBLE);
                    binding.wwoTempTv.setText(UnitFormatter.formatTemperatureDegrees(hourlyForecasts.temperature));
                    binding.wwoDescTv.setText(hourlyForecasts.summary);
                    binding.wwoDescTv.getPaint().setUnderlineText(false);
                    binding.wwoDescTv.getPaint().setUnderlineText(false);
                    
                    String feelLike = UnitFormatter.formatTemperatureDegrees(hourlyForecasts.feelsLikeTemperature);
                    binding.wwoFeellikeValue.setText(feelLike);
                    binding.wwoFeellikeTitle.setVisibility(View.VISIBLE);
                    binding.wwoFeellikeValue.setVisibility(View.VISIBLE);

                    // 21 selects the humidity entry
                    ForecastCondition condition = hourlyForecasts.getForecast(21);
                    if (condition != null) {
                        // Humidity example: condition text "65.0" becomes "65.0%", and removing
                        // ".0" shows "65%".
                        String humidity = condition.text + "%";
                        binding.wwoHumValue.setText(humidity.replace(".0", ""));
                        binding.wwoHumTitle.setVisibility(View.VISIBLE);
                        binding.wwoHumValue.setVisibility(View.VISIBLE);
                    } else {
                        binding.wwoHumTitle.setVisibility(View.GONE);
                        binding.wwoHumValue.setVisibility(View.GONE);
                    }
                    
                    // The host maps the weather code to a string array, and its first two elements
                    // are passed as the two icon arguments; an array with fewer elements throws,
                    // and the catch below takes it.
                    String[] icon = (String[]) host.getFragment(hourlyForecasts.weatherCode);
                    WeatherIconHelper.playWeatherAnimationInFolder(binding.wwoIcon, icon[0], icon[1]);
                }
            } else {
                // The flag stays set on the host until updateViews finds forecasts for this source
                // again; onSourceTapped reads it to decide whether to request data.
                host.isFailedWWO = true;
                binding.wwoDescTv.setText(errorStr);
                binding.wwoDescTv.getPaint().setUnderlineText(true);
            }
            // Same steps as for key 2, using the wb views and the isFailedWB flag.
            WeatherDataEntry wbData = dataArr.get(3);
            if (wbData != null) {
                HourlyForecasts hourlyForecasts = wbData.getHourlyForecasts();
                if (hourlyForecasts != null) {
                    binding.wbCard.setVisibility(View.VISIBLE);
                    binding.wbTempTv.setText(UnitFormatter.formatTemperatureDegrees(hourlyForecasts.temperature));
                    binding.wbDescTv.setText(hourlyForecasts.summary);
                    binding.wbDescTv.getPaint().setUnderlineText(false);
                    binding.wbDescTv.getPaint().setUnderlineText(false);
                    
                    String feelLike = UnitFormatter.formatTemperatureDegrees(hourlyForecasts.feelsLikeTemperature);
                    binding.wbFeellikeValue.setText(feelLike);
                    binding.wbFeellikeTitle.setVisibility(View.VISIBLE);
                    binding.wbFeellikeValue.setVisibility(View.VISIBLE);

                    ForecastCondition condition = hourlyForecasts.getForecast(21);
                    if (condition != null) {
                        String humidity = condition.text + "%";
                        binding.wbHumValue.setText(humidity.replace(".0", ""));
                        binding.wbHumTitle.setVisibility(View.VISIBLE);
                        binding.wbHumValue.setVisibility(View.VISIBLE);
                    } else {
                        binding.wbHumTitle.setVisibility(View.GONE);
                        binding.wbHumValue.setVisibility(View.GONE);
                    }
                    
                    String[] icon = (String[]) host.getFragment(hourlyForecasts.weatherCode);
                    WeatherIconHelper.playWeatherAnimationInFolder(binding.wbIcon, icon[0], icon[1]);
                }
            } else {
                host.isFailedWB = true;
                binding.wbDescTv.setText(errorStr);
                binding.wbDescTv.getPaint().setUnderlineText(true);
            }
            // Same steps again for key 4, using the ow views and the isFailedOW flag.
            WeatherDataEntry owData = dataArr.get(4);
            if (owData != null) {
                HourlyForecasts hourlyForecasts = owData.getHourlyForecasts();
                if (hourlyForecasts != null) {
                    binding.owCard.setVisibility(View.VISIBLE);
                    binding.owTempTv.setText(UnitFormatter.formatTemperatureDegrees(hourlyForecasts.temperature));
                    binding.owDescTv.setText(hourlyForecasts.summary);
                    binding.owDescTv.getPaint().setUnderlineText(false);
                    binding.owDescTv.getPaint().setUnderlineText(false);
                    
                    String feelLike = UnitFormatter.formatTemperatureDegrees(hourlyForecasts.feelsLikeTemperature);
                    binding.owFeellikeValue.setText(feelLike);
                    binding.owFeellikeTitle.setVisibility(View.VISIBLE);
                    binding.owFeellikeValue.setVisibility(View.VISIBLE);

                    ForecastCondition condition = hourlyForecasts.getForecast(21);
                    if (condition != null) {
                        String humidity = condition.text + "%";
                        binding.owHumValue.setText(humidity.replace(".0", ""));
                        binding.owHumTitle.setVisibility(View.VISIBLE);
                        binding.owHumValue.setVisibility(View.VISIBLE);
                    } else {
                        binding.owHumTitle.setVisibility(View.GONE);
                        binding.owHumValue.setVisibility(View.GONE);
                    }
                    
                    String[] icon = (String[]) host.getFragment(hourlyForecasts.weatherCode);
                    WeatherIconHelper.playWeatherAnimationInFolder(binding.owIcon, icon[0], icon[1]);
                }
            } else {
                host.isFailedOW = true;
                binding.owDescTv.setText(errorStr);
                binding.owDescTv.getPaint().setUnderlineText(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a tap while cards may be in an error state. Each failed source's description goes
     * back to the loading text. If at least one source failed, the host is asked to request data
     * and the tap goes no further. Only when no source has failed is the click passed to the given
     * container through callOnClick. Reads binding directly, so it must only be called while the
     * view exists.
     */
    public final void onSourceTapped(ViewGroup container) {
        if (host.isFailedWWO
        ) {
            String loading = getString(R.string.loading);
            binding.wwoDescTv.setText(loading);
        }
        if (host.isFailedWB
        ) {
            String loading = getString(R.string.loading);
            binding.wbDescTv.setText(loading);
        }
        if (host.isFailedOW
        ) {
            String loading = getString(R.string.loading);
            binding.owDescTv.setText(loading);
        }
        // The flags are checked together so that one request to the host covers every failed
        // source, rather than one request per source.
        if (host.isFailedWWO || host.isFailedWB || host.isFailedOW) {
            host.actionRequestData();
            return;
        }
        container.callOnClick();
    }

    /**
     * Checks exactly one of the three radio buttons for id 2, 3 or 4 and unchecks the other two;
     * any other id leaves all three as they were.
     */
    public final void selectDataSource(int dataSourceType) {
        if (binding == null) {
            return;
        }
        if (dataSourceType == 2) {
            binding.wwoRb.setChecked(true);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(false);
        } else if (dataSourceType == 3) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(true);
            binding.owRb.setChecked(false);
        } else if (dataSourceType == 4) {
            binding.wwoRb.setChecked(false);
            binding.wbRb.setChecked(false);
            binding.owRb.setChecked(true);
        }
    }

    /**
     * Fills the cards from the host's data without changing card visibility or showing error text,
     * and clears the failure flag of each source that has forecasts. It then installs new click
     * listeners on the three layouts and the three radio buttons, replacing those from any earlier
     * call.
     */
    public final void updateViews() {
        // Binds again from the stored root view if binding is null while the view still exists;
        // with neither, the next check returns.
        if (binding == null && rootView != null) {
            binding = FragmentDatasourceSimpleDetailBinding.bind(rootView);
        }
        if (binding == null) {
            return;
        }
        // With no data, the radio selection is not updated and the layout and radio listeners are
        // not installed either.
        if (host.weatherData == null) {
            return;
        }
        // The radio buttons follow the host's selected source before the cards are filled.
        selectDataSource(host.currentDataSource);
        SparseArray<WeatherDataEntry> dataArr = host.weatherData.cloneStations();
        WeatherDataEntry wwoData = dataArr.get(2);
        if (wwoData != null) {
            HourlyForecasts hourlyForecasts = wwoData.getHourlyForecasts();
            if (hourlyForecasts != null) {
                // Clearing the flag here means a later onSourceTapped no longer treats this source
                // as failed or requests data for it.
                host.isFailedWWO
                 = false;
                binding.wwoTempTv.setText(UnitFormatter.formatTemperatureDegrees(hourlyForecasts.temperature));
                binding.wwoDescTv.setText(hourlyForecasts.summary);
                binding.wwoDescTv.getPaint().setUnderlineText(false);
                
                String feelLike = UnitFormatter.formatTemperatureDegrees(hourlyForecasts.feelsLikeTemperature);
                binding.wwoFeellikeValue.setText(feelLike);
                binding.wwoFeellikeTitle.setVisibility(View.VISIBLE);
                binding.wwoFeellikeValue.setVisibility(View.VISIBLE);

                ForecastCondition condition = hourlyForecasts.getForecast(21);
                if (condition != null) {
                    String humidity = condition.text + "%";
                    binding.wwoHumValue.setText(humidity.replace(".0", ""));
                    binding.wwoHumTitle.setVisibility(View.VISIBLE);
                    binding.wwoHumValue.setVisibility(View.VISIBLE);
                } else {
                    binding.wwoHumTitle.setVisibility(View.GONE);
                    binding.wwoHumValue.setVisibility(View.GONE);
                }
                
                String[] icon = (String[]) host.getFragment(hourlyForecasts.weatherCode);
                WeatherIconHelper.playWeatherAnimationInFolder(binding.wwoIcon, icon[0], icon[1]);
            }
        }
        // Key 3 repeats the same steps with the wb views and clears isFailedWB.
        WeatherDataEntry wbData = dataArr.get(3);
        if (wbData != null) {
            HourlyForecasts hourlyForecasts = wbData.getHourlyForecasts();
            if (hourlyForecasts != null) {
                host.isFailedWB
                 = false;
                binding.wbTempTv.setText(UnitFormatter.formatTemperatureDegrees(hourlyForecasts.temperature));
                binding.wbDescTv.setText(hourlyForecasts.summary);
                binding.wbDescTv.getPaint().setUnderlineText(false);
                binding.wbDescTv.getPaint().setUnderlineText(false);
                
                String feelLike = UnitFormatter.formatTemperatureDegrees(hourlyForecasts.feelsLikeTemperature);
                binding.wbFeellikeValue.setText(feelLike);
                binding.wbFeellikeTitle.setVisibility(View.VISIBLE);
                binding.wbFeellikeValue.setVisibility(View.VISIBLE);

                ForecastCondition condition = hourlyForecasts.getForecast(21);
                if (condition != null) {
                    String humidity = condition.text + "%";
                    binding.wbHumValue.setText(humidity.replace(".0", ""));
                    binding.wbHumTitle.setVisibility(View.VISIBLE);
                    binding.wbHumValue.setVisibility(View.VISIBLE);
                } else {
                    binding.wbHumTitle.setVisibility(View.GONE);
                    binding.wbHumValue.setVisibility(View.GONE);
                }

                String[] icon = (String[]) host.getFragment(hourlyForecasts.weatherCode);
                WeatherIconHelper.playWeatherAnimationInFolder(binding.wbIcon, icon[0], icon[1]);
            }
        }
        // Key 4 repeats them with the ow views and clears isFailedOW.
        WeatherDataEntry owData = dataArr.get(4);
        if (owData != null) {
            HourlyForecasts hourlyForecasts = owData.getHourlyForecasts();
            if (hourlyForecasts != null) {
                host.isFailedOW
                 = false;
                binding.owTempTv.setText(UnitFormatter.formatTemperatureDegrees(hourlyForecasts.temperature));
                binding.owDescTv.setText(hourlyForecasts.summary);
                binding.owDescTv.getPaint().setUnderlineText(false);
                binding.owDescTv.getPaint().setUnderlineText(false);
                
                String feelLike = UnitFormatter.formatTemperatureDegrees(hourlyForecasts.feelsLikeTemperature);
                binding.owFeellikeValue.setText(feelLike);
                binding.owFeellikeTitle.setVisibility(View.VISIBLE);
                binding.owFeellikeValue.setVisibility(View.VISIBLE);
                
                ForecastCondition condition = hourlyForecasts.getForecast(21);
                if (condition != null) {
                    String humidity = condition.text + "%";
                    binding.owHumValue.setText(humidity.replace(".0", ""));
                    binding.owHumTitle.setVisibility(View.VISIBLE);
                    binding.owHumValue.setVisibility(View.VISIBLE);
                } else {
                    binding.owHumTitle.setVisibility(View.GONE);
                    binding.owHumValue.setVisibility(View.GONE);
                }

                String[] icon = (String[]) host.getFragment(hourlyForecasts.weatherCode);
                WeatherIconHelper.playWeatherAnimationInFolder(binding.owIcon, icon[0], icon[1]);
            }
        }

        // Layout listeners are set on every call after the data, so they exist only once
        // updateViews has passed its early returns.
        binding.wwoLayout.setOnClickListener(new ClickDispatcher(11, this));
        binding.wbLayout.setOnClickListener(new SwitchClickListener2(4, this));
        binding.owLayout.setOnClickListener(new BackButtonListener(6, this));

        // Each radio button gets its own listener object, built with an int and this fragment.
        binding.wwoRb.setOnClickListener(new MainClickListener(7, this));
        binding.wbRb.setOnClickListener(new ClickDispatcher2(5, this));
        binding.owRb.setOnClickListener(new ClickListener(5, this));
    }


}
