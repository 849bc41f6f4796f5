/*
 * Shows one day's forecast in three tabs: day, night and hourly. The static displayMode (1 day, 2
 * night, 3 hour) is shared by every instance, so a tab picked on one page carries over to the
 * others. Each show*View method sets the mode, highlights its tab and switches between the
 * day/night block and the hourly list. Every drawing method returns early while dailyData is null;
 * DailyPagerAdapter sets it directly, or initViews finds it from the "dailyId" argument. onResume
 * runs refreshView, then updateConditionList and bindHourlyItems, which fill their containers
 * lazily.
 */
package weather.daily;

import app.weather.ListUtils;
import app.dispatch.ClickDispatcher3;
import app.dispatch.ClickListener;
import app.dispatch.SecondaryClickListener;

import android.graphics.Color;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.CommonUtils;
import util.ConsentInfoCallback;
import app.livedata2.WeatherLiveHolder;
import app.main.data.CityWeatherData;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import display.DensityUtils;
import app.util2.TimeUtils;
import app.util2.UnitFormatter;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.databinding.FragmentDailyDetailBinding;
import com.fenvaro.weather.databinding.ItemWeatherConditionsListViewBinding;
import com.fenvaro.weather.databinding.ItemWeatherHourWeatherInfoViewBinding;
import com.fenvaro.weather.view.widget.sun_moon.SunRiseLayout;
import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import weather.radar.R;

public class DailyDetailFragment extends BaseFragment<FragmentDailyDetailBinding> {

    /**
     * Static, so one value serves all pages; 1 is day, 2 night, 3 hour, as set by showDayView,
     * showNightView and showHourView.
     */
    public static int displayMode = 1;
    /**
     * Everything drawn reads this day; while it is null every bind and show method does nothing.
     */
    public DailyForecasts dailyData;
    /**
     * Mode used for the last condition-list rebuild; it starts at 0, which matches no mode, so the
     * first updateConditionList call always rebuilds.
     */
    public int lastDisplayMode;

    /**
     * Hourly forecasts starting at the first hour at or after the day's start time, also taking the
     * previous hour when both lie within one hour of it; at most 24 entries, or null when there are none.
     */
    public static List buildHourlyList(WeatherDataManager _locationIds, DailyForecasts dailyForecasts) {
        List hourlyForecasts;
        if (dailyForecasts == null) {
            return null;
        }
        // An empty hourly list means there is nothing to show for any day.
        ArrayList<HourlyForecasts> hourly = _locationIds.getHourlyForecasts();
        if (hourly.isEmpty()) {
            return null;
        }
        // The scan stops at the first entry not before dayDt, so entries after it are kept
        // whatever their order.
        long dayDt = dailyForecasts.updateTime;
        if (!hourly.isEmpty()) {
            hourlyForecasts = null;
            int i = 0;
            while (i < hourly.size()) {
                long hourDt = hourly.get(i).updateTime;
                if (hourDt < dayDt) {
                    i++;
                } else {
                    if (i > 0) {
                        int i2 = i - 1;
                        HourlyForecasts hourlyForecasts2 = hourly.get(i2);
                        // The earlier entry is added only if both neighbours lie within an hour of
                        // the start, e.g. dayDt 0 with entries at -1,800,000 and 1,800,000 ms
                        // starts at the earlier one; with the later one at 3,600,000 only that one
                        // is kept.
                        if (hourDt - dayDt >= 3600000 || Math.abs(hourlyForecasts2.updateTime - dayDt) >= 3600000) {
                            hourlyForecasts = hourly.subList(i, hourly.size());
                        } else {
                            hourlyForecasts = hourly.subList(i2, hourly.size());
                        }
                    } else {
                        hourlyForecasts = hourly.subList(i, hourly.size());
                    }
                    break;
                }
            }
        } else {
            hourlyForecasts = new ArrayList();
        }
        // Still null when every entry is before dayDt, because the loop then ends without a break.
        if (hourlyForecasts == null || hourlyForecasts.isEmpty()) {
            return null;
        }
        // Caps at 24 entries, e.g. 30 remaining gives the first 24.
        if (hourlyForecasts.size() > 24) {
            hourlyForecasts = hourlyForecasts.subList(0, 24);
        }
        return hourlyForecasts;
    }

    /**
     * Rebuilds only when the mode changed since the last rebuild or no rows exist yet, so repeat
     * calls in one mode do nothing. Night rows are used only when isDay is set and the mode is 2;
     * otherwise the day list is copied into a new ArrayList. In mode 3 with isDay set nothing is
     * bound, but lastDisplayMode still records 3.
     */
    public final void updateConditionList() {
        boolean hasAnimation = false;
        if (dailyData == null) {
            return;
        }
        if (lastDisplayMode != displayMode || ((FragmentDailyDetailBinding) viewBinding).divConditionList.getChildCount() <= 0) {
            int i = displayMode;
            if (i == 1) {
                updateSunMoon(true);
            } else if (i == 2) {
                updateSunMoon(false);
            }
            // The layout animation runs only when rows are added to an empty container, not on a
            // mode switch.
            if (((FragmentDailyDetailBinding) viewBinding).divConditionList.getChildCount() == 0) {
                hasAnimation = true;
            }
            DailyForecasts forecasts = dailyData;

            if (!forecasts.isDay) {
                bindConditionItems(new ArrayList(forecasts.forecasts));
            } else if (displayMode == 1) {
                bindConditionItems(new ArrayList(forecasts.forecasts));
            } else if (displayMode == 2) {
                bindConditionItems(forecasts.getNightForecasts());
            }

            if (hasAnimation) {
                ((FragmentDailyDetailBinding) viewBinding).divConditionList.scheduleLayoutAnimation();
            }
            lastDisplayMode = displayMode;
        }
    }

    @Override
    public final void initViews() {
        // dailyData is already set when DailyPagerAdapter built this fragment; otherwise only the
        // "dailyId" argument is available and the day is looked up from live data.
        if (dailyData != null) {
            updateHourTabVisibility();
            refreshView();
            return;
        }
        BaseBundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        final String dailyId = arguments.getString("dailyId");
        WeatherLiveHolder.weatherData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                WeatherDataManager weatherDataManager = (WeatherDataManager) obj;
                if (weatherDataManager != null) {
                    for (DailyForecasts forecast : weatherDataManager.getDailyForecasts()) {
                        // Days are matched by cacheKey; if none matches, dailyData stays null and
                        // the calls below draw nothing.
                        if (forecast.cacheKey.equals(dailyId)) {
                            dailyData = forecast;
                            break;
                        }
                    }
                    updateHourTabVisibility();
                    refreshView();
                    // The observer removes itself after the first non-null value, so later data
                    // updates do not rebind this page.
                    WeatherLiveHolder.weatherData.removeObserver(this);
                    return;
                }
                // A null value closes the hosting activity.
                DailyDetailFragment.this.requireActivity().finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // refreshView may switch mode 3 back to day when there are no hourly entries, and must run
        // before the other two read displayMode.
        refreshView();
        updateConditionList();
        bindHourlyItems();
    }

    @Override
    public final void initData() {
        ((FragmentDailyDetailBinding) viewBinding).tvTitleDay.setOnClickListener(new ClickListener(10, this));
        ((FragmentDailyDetailBinding) viewBinding).tvTitleNight.setOnClickListener(new ClickDispatcher3(10, this));
        ((FragmentDailyDetailBinding) viewBinding).tvTitleHour.setOnClickListener(new SecondaryClickListener(14, this));
    }

    /**
     * Gives the chosen tab white (-1 is opaque white) bold text and the other two grayColor
     * without bold, then slides the cursor under it.
     */
    public final void highlightTab(final TextView tab) {
        int grayColor = Color.parseColor("#FF8F9CB0");
        if (((FragmentDailyDetailBinding) viewBinding).tvTitleDay == tab) {
            ((FragmentDailyDetailBinding) viewBinding).tvTitleDay.setTextColor(-1);
        } else {
            ((FragmentDailyDetailBinding) viewBinding).tvTitleDay.setTextColor(grayColor);
            ((FragmentDailyDetailBinding) viewBinding).tvTitleDay.getPaint().setFakeBoldText(false);
        }
        if (((FragmentDailyDetailBinding) viewBinding).tvTitleNight == tab) {
            ((FragmentDailyDetailBinding) viewBinding).tvTitleNight.setTextColor(-1);
        } else {
            ((FragmentDailyDetailBinding) viewBinding).tvTitleNight.setTextColor(grayColor);
            ((FragmentDailyDetailBinding) viewBinding).tvTitleNight.getPaint().setFakeBoldText(false);
        }
        if (((FragmentDailyDetailBinding) viewBinding).tvTitleHour == tab) {
            ((FragmentDailyDetailBinding) viewBinding).tvTitleHour.setTextColor(-1);
        } else {
            ((FragmentDailyDetailBinding) viewBinding).tvTitleHour.setTextColor(grayColor);
            ((FragmentDailyDetailBinding) viewBinding).tvTitleHour.getPaint().setFakeBoldText(false);
        }
        // Bold is set after the checks because those branches only clear bold on the unchosen
        // tabs.
        tab.getPaint().setFakeBoldText(true);
        ((FragmentDailyDetailBinding) viewBinding).viewCursor.post(new Runnable() {
            @Override
            public void run() {
                // The cursor moves relative to the day tab's centre, e.g. day at x 0 width 100
                // (centre 50) and night at x 100 width 100 (centre 150) gives translationX 100.
                int xDay = (int) (((FragmentDailyDetailBinding) viewBinding).tvTitleDay.getX() + ((float) (((FragmentDailyDetailBinding) viewBinding).tvTitleDay.getWidth() / 2)));
                int xCurrent = (int) (tab.getX() + ((float) (tab.getWidth() / 2)));
                StringBuilder sb = new StringBuilder();
                sb.append("position x= ");
                sb.append(xCurrent);
                Log.i("kwb-daily", sb.toString());
                ((FragmentDailyDetailBinding) viewBinding).viewCursor.animate().cancel();
                ((FragmentDailyDetailBinding) viewBinding).viewCursor.animate().translationX((float) (xCurrent - xDay)).setDuration(200).start();
            }
        });
    }

    /**
     * Passes false, so the condition rows and sun/moon card are left to updateConditionList. In
     * mode 3 it falls back to the day view when buildHourlyList yields nothing; if the city is not
     * found, nothing is drawn.
     */
    public final void refreshView() {
        if (dailyData == null) {
            return;
        }
        if (displayMode == 1) {
            showDayView(false);
        } else if (displayMode == 2) {
            showNightView(false);
        } else {
            WeatherDataManager _locationIds = WeatherDataManager2.findCityById(dailyData.locationId);
            if (_locationIds != null) {
                if (ListUtils.isEmpty(buildHourlyList(_locationIds, dailyData))) {
                    showDayView(false);
                } else {
                    showHourView();
                }
            }
        }
    }

    /**
     * Shows the hour tab only when the day's start is not after the entry that
     * ConsentInfoCallback.elementFromEnd(1, hourly) returns; when hourly data or the city is
     * missing, visibility is left unchanged.
     */
    public final void updateHourTabVisibility() {
        if (dailyData == null) {
            return;
        }
        WeatherDataManager _locationIds3 = WeatherDataManager2.findCityById(dailyData.locationId);
        if (_locationIds3 != null) {
            ArrayList<HourlyForecasts> hourly = _locationIds3.getHourlyForecasts();
            if (!hourly.isEmpty()) {
                if (dailyData.updateTime > ((HourlyForecasts) ConsentInfoCallback.elementFromEnd(1, hourly)).updateTime) {
                    ((FragmentDailyDetailBinding) viewBinding).tvTitleHour.setVisibility(View.GONE);
                    // Only the shared mode is reset here; the refreshView that each caller runs
                    // next draws the day view.
                    if (displayMode == 3) {
                        displayMode = 1;
                    }
                } else {
                    ((FragmentDailyDetailBinding) viewBinding).tvTitleHour.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reuses row views: it adds rows up to the list size and hides any extra ones. For example, 5
     * rows and 3 conditions hide rows 3 and 4 and rebind 0 to 2; an empty list hides every row.
     */
    public final void bindConditionItems(ArrayList list) {
        int childCount = ((FragmentDailyDetailBinding) viewBinding).divConditionList.getChildCount();
        int size = list.size();
        if (childCount < size) {
            for (int i = 0; i < size - childCount; i++) {
                ((FragmentDailyDetailBinding) viewBinding).divConditionList.addView(ItemWeatherConditionsListViewBinding.inflate(getLayoutInflater(), (ViewGroup) null, false).getRoot());
            }
        } else if (childCount > size) {
            while (size < childCount) {
                ((FragmentDailyDetailBinding) viewBinding).divConditionList.getChildAt(size).setVisibility(View.GONE);

                size++;
            }
        }
        Iterator it = list.iterator();

        int index = 0;
        while (it.hasNext()) {
            ForecastCondition forecastCondition = (ForecastCondition) it.next();
            // Rows are bound by position, which is valid because the container now has at least as
            // many children as the list.
            ItemWeatherConditionsListViewBinding binding = ItemWeatherConditionsListViewBinding.bind(((FragmentDailyDetailBinding) viewBinding).divConditionList.getChildAt(index));
            binding.ivDataIcon.setImageResource(forecastCondition.primaryValue);
            binding.tvTitle.setText(forecastCondition.secondaryValue);
            binding.tvValue.setText(UnitFormatter.formatValue(forecastCondition));
            binding.getRoot().setVisibility(View.VISIBLE);

            index++;
        }
    }

    /**
     * Builds rows only in mode 3 and only while the container is empty, so the hourly rows are
     * created once and not refreshed afterwards.
     */
    public final void bindHourlyItems() {
        if (displayMode != 3) {
            return;
        }
        if (dailyData != null) {
            if (((FragmentDailyDetailBinding) viewBinding).divDailyHourInfo.getChildCount() <= 0) {
                WeatherDataManager _locationIds = WeatherDataManager2.findCityById(dailyData.locationId);
                if (_locationIds != null) {
                    SimpleDateFormat shortTimeFormat = CommonUtils.getShortTimeFormat();
                    // Times are shown in the city's time zone rather than the device's.
                    shortTimeFormat.setTimeZone(_locationIds.settings.timeZone);
                    List buildHourlyList = buildHourlyList(_locationIds, dailyData);
                    if (buildHourlyList != null && buildHourlyList.size() > 0) {
                        // The first entry's time is handed to every row's click listener, not each
                        // row's own time.
                        long startTime = ((HourlyForecasts) buildHourlyList.get(0)).updateTime;
                        for (Iterator it = buildHourlyList.iterator(); it.hasNext(); ) {
                            HourlyForecasts forecastInfo = (HourlyForecasts) it.next();
                            ItemWeatherHourWeatherInfoViewBinding binding = ItemWeatherHourWeatherInfoViewBinding.inflate(getLayoutInflater(), (ViewGroup) null, false);
                            binding.tvTime.setText(shortTimeFormat.format(Long.valueOf(forecastInfo.updateTime)));
                            binding.tvTemp.setText(UnitFormatter.formatTemperatureDegrees(forecastInfo.temperature));
                            binding.ivIcon.setImageResource(forecastInfo.iconRes);
                            binding.tvHourDesc.setText(forecastInfo.summary);
                            // In right-to-left locales the more-arrow is turned 180 degrees to
                            // point the other way.
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                binding.ivMore.setRotation(180.0f);
                            }
                            ((FragmentDailyDetailBinding) viewBinding).divDailyHourInfo.addView(binding.getRoot());
                            binding.getRoot().setOnClickListener(new HourlyItemClickListener(this, forecastInfo, startTime));
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the high temperature and day summary; with z set it also rebuilds the condition rows
     * and the sun card, while refreshView passes false.
     */
    public final void showDayView(boolean z) {
        if (dailyData == null) {
            return;
        }
        highlightTab(((FragmentDailyDetailBinding) viewBinding).tvTitleDay);
        displayMode = 1;
        ((FragmentDailyDetailBinding) viewBinding).divDailyWeatherInfoLayout.setVisibility(View.VISIBLE);
        ((FragmentDailyDetailBinding) viewBinding).divDailyHourInfo.setVisibility(View.GONE);
        ((FragmentDailyDetailBinding) viewBinding).ivIcon.bindWeather(dailyData, true);
        ((FragmentDailyDetailBinding) viewBinding).tvTemp.setText(UnitFormatter.formatTemperatureDegrees(dailyData.highTemperature));
        ((FragmentDailyDetailBinding) viewBinding).tvWeatherDesc.setText(dailyData.summary);
        if (z) {
            updateConditionList();
            updateSunMoon(true);
        }
    }

    public final void showHourView() {
        if (dailyData == null) {
            return;
        }
        // The mode is set before binding because bindHourlyItems returns unless it is 3.
        displayMode = 3;
        highlightTab(((FragmentDailyDetailBinding) viewBinding).tvTitleHour);
        ((FragmentDailyDetailBinding) viewBinding).divDailyWeatherInfoLayout.setVisibility(View.GONE);
        ((FragmentDailyDetailBinding) viewBinding).divDailyHourInfo.setVisibility(View.VISIBLE);
        bindHourlyItems();
    }

    /**
     * Like showDayView but with the low temperature, nightText and the night icon.
     */
    public final void showNightView(boolean z) {
        if (dailyData == null) {
            return;
        }
        highlightTab(((FragmentDailyDetailBinding) viewBinding).tvTitleNight);
        displayMode = 2;
        ((FragmentDailyDetailBinding) viewBinding).divDailyWeatherInfoLayout.setVisibility(View.VISIBLE);
        ((FragmentDailyDetailBinding) viewBinding).divDailyHourInfo.setVisibility(View.GONE);
        ((FragmentDailyDetailBinding) viewBinding).ivIcon.bindWeather(dailyData, false);
        ((FragmentDailyDetailBinding) viewBinding).tvTemp.setText(UnitFormatter.formatTemperatureDegrees(dailyData.lowTemperature));
        ((FragmentDailyDetailBinding) viewBinding).tvWeatherDesc.setText(dailyData.nightText);
        if (z) {
            updateConditionList();
            updateSunMoon(false);
        }
    }

    /**
     * The card title and text styling are applied even when dailyData is null; only the rise/set
     * data below needs it.
     */
    public final void updateSunMoon(boolean isDay) {
        if (isDay) {
            ((FragmentDailyDetailBinding) viewBinding).tvSunMoonTitle.setText(R.string.co_sunrise_sunset);
        } else {
            ((FragmentDailyDetailBinding) viewBinding).tvSunMoonTitle.setText(R.string.co_moonrise_moonset);
        }
        ((FragmentDailyDetailBinding) viewBinding).tvMoonPhase.setVisibility(View.VISIBLE);
        ((FragmentDailyDetailBinding) viewBinding).tvMoonPhase.getPaint().setUnderlineText(true);
        ((FragmentDailyDetailBinding) viewBinding).sunMoonView.setTitleStyle(ApplicationWeatherBase.getInstance().getColor(R.color.main_txt_sub_color));
        ((FragmentDailyDetailBinding) viewBinding).sunMoonView.getSunMoonLayoutViewBinding().tvRiseTime.setTextSize(16.0f);
        ((FragmentDailyDetailBinding) viewBinding).sunMoonView.getSunMoonLayoutViewBinding().tvFallTime.setTextSize(16.0f);
        if (dailyData == null) {
            return;
        }
        int locationId = dailyData.locationId;
        if (isDay) {
            ((FragmentDailyDetailBinding) viewBinding).sunMoonView.setSimpleDateFormat(CommonUtils.getTimeFormat());
            SunRiseLayout sunMoonView = ((FragmentDailyDetailBinding) viewBinding).sunMoonView;
            sunMoonView.lastVisibleIndex = R.mipmap.ic_daily_sunrise;
            sunMoonView.lastVisibleOffset = R.mipmap.ic_daily_moonrise;
            // Rise and set are worked out for the current time, not for the day's own time.
            sunMoonView.updateSunRiseById(locationId, System.currentTimeMillis());
            ((FragmentDailyDetailBinding) viewBinding).tvMoonPhase.setText(R.string.co_sun_moon_Photography);
            if (dailyData != null) {
                ((FragmentDailyDetailBinding) viewBinding).tvMoonPhase.setOnClickListener(new SunInfoClickListener(this));
            }
        } else {
            ((FragmentDailyDetailBinding) viewBinding).sunMoonView.setSimpleDateFormat(CommonUtils.getTimeFormat());
            SunRiseLayout sunMoonView = ((FragmentDailyDetailBinding) viewBinding).sunMoonView;
            sunMoonView.lastVisibleIndex = R.mipmap.ic_daily_sunrise;
            sunMoonView.lastVisibleOffset = R.mipmap.ic_daily_moonrise;
            sunMoonView.updateMoonRiseById(locationId, System.currentTimeMillis());
            final DailyForecasts dailyForecasts = dailyData;
            if (dailyForecasts != null) {
                // A fresh CityWeatherData is refreshed for this city; the moon phase is shown only
                // when it yields weather data.
                CityWeatherData _locationIds = new CityWeatherData();

                _locationIds.cityId = dailyForecasts.locationId;
                _locationIds.refresh();
                if (_locationIds.getWeatherData() != null) {
                    final CityData city = _locationIds.getWeatherData().settings;
                    final z_2 calculator = new z_2(5);

                    // The moon phase is worked out for the current hour's time when there is one,
                    // and for now otherwise.
                    HourlyForecasts hourlyForecasts = _locationIds.getCurrentHour();
                    final long currentTimeMillis = hourlyForecasts == null ? System.currentTimeMillis() : hourlyForecasts.updateTime;
                    // The helper's result minus one picks one of eight phases in order from new to
                    // waning crescent, e.g. a result of 5 gives index 4, full moon; any other
                    // value falls back to the generic moon-phase label.
                    int index2 = z_2.q(calculator.l(currentTimeMillis, city.timeZone)) - 1;
                    TextView textView = ((FragmentDailyDetailBinding) viewBinding).tvMoonPhase;
                    int moonPhaseId;
                    if (index2 == 0) {
                        moonPhaseId = R.string.co_moon_phase_new_moon;
                    } else if (index2 == 1) {
                        moonPhaseId = R.string.co_moon_phase_waxing_crescent;
                    } else if (index2 == 2) {
                        moonPhaseId = R.string.co_moon_phase_1st_quarter;
                    } else if (index2 == 3) {
                        moonPhaseId = R.string.co_moon_phase_waxing_gibbous;
                    } else if (index2 == 4) {
                        moonPhaseId = R.string.co_moon_phase_full_moon;
                    } else if (index2 == 5) {
                        moonPhaseId = R.string.co_moon_phase_waning_gibbous;
                    } else if (index2 == 6) {
                        moonPhaseId = R.string.co_moon_phase_last_quarter;
                    } else if (index2 == 7) {
                        moonPhaseId = R.string.co_moon_phase_waning_crescent;
                    } else {
                        moonPhaseId = R.string.co_moon_phase;
                    }
                    textView.setText(moonPhaseId);
                    ((FragmentDailyDetailBinding) viewBinding).tvMoonPhase.setOnClickListener(new MoonPhaseClickListener(this, city, currentTimeMillis));
                }
            }
        }
        WeatherDataManager _locationIds2 = WeatherDataManager2.findCityById(locationId);
        if (_locationIds2 != null) {
            CityData city2 = _locationIds2.settings;
            if (city2 != null && dailyData != null) {
                // The rise/set position icon is drawn only when TimeUtils.isSameDay holds for the
                // day's time in the city's time zone.
                if (TimeUtils.isSameDay(dailyData.updateTime, city2.timeZone)) {
                    ((FragmentDailyDetailBinding) viewBinding).sunMoonView.setDrawIcon(true);
                } else {
                    ((FragmentDailyDetailBinding) viewBinding).sunMoonView.setDrawIcon(false);
                }
            }
        }
    }
}
