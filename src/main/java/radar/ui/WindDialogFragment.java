/*
 * Shows wind details for one daily or hourly forecast in a centred dialog, with a pager whose
 * blank pages carry date or time titles. showWindDialog stores the mode and the cache key of the
 * chosen entry as arguments. onCreateView uses them to load the city's forecasts, find the entry's
 * index, draw that entry, build the titles, and turn to that page. It then registers a page
 * listener, which redraws the views whenever the page changes. selectedHourly is shared with
 * HourlyPageChangeListener, which writes to it.
 */
package radar.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.a_2;
import androidx.viewpager2.widget.ViewPager2;

import app.common.CommonUtils;
import app.dispatch.BackButtonListener;
import app.dispatch.ClickDispatcher2;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import app.weather.ListUtils;
import app.weather.WeatherDataUtils;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import com.fenvaro.weather.view.widget.view.TextNavigatorView;
import com.fenvaro.weather.view.widget.view.WindDirectionView;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import weather.radar.R;

public class WindDialogFragment extends DialogFragment {
    public CardView holderCard;
    public WindDirectionView windDirectionView;
    public TextNavigatorView dateNavigator;
    public ViewPager2 datePager;
    public AppCompatTextView mainWindForceText;
    /**
     * Holds the hourly entry that was last selected by paging. onCreateView does not set it, so it
     * stays null until the hourly listener selects a valid page.
     */
    public HourlyForecasts selectedHourly;

    public WindDialogFragment() {
    }

    /**
     * Every failure here is caught and printed, and then the dialog is not shown. This includes a
     * context that has been collected, where get() returns null, and a context that is not an
     * AppCompatActivity. A destroyed activity is skipped without any log.
     */
    public static void showWindDialog(WeakReference<Context> weakReference, String cacheKey, boolean isDaily) {
        try {
            WindDialogFragment windDialogFragment = new WindDialogFragment();
            AppCompatActivity activity = (AppCompatActivity) weakReference.get();
            if (!activity.isDestroyed()) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                a_2 transaction = new a_2(supportFragmentManager);
                transaction.f = FragmentTransaction.TRANSIT_FRAGMENT_FADE;
                Bundle bundle = new Bundle();
                // Daily dialogs store isDaily true, isLight true and dailyId, while hourly dialogs
                // store isDaily false and hourlyId. No city_id is stored here, so these dialogs
                // always use the current city.
                if (!isDaily) {
                    bundle.putBoolean("isDaily", false);
                    bundle.putString("hourlyId", cacheKey);
                } else {
                    bundle.putBoolean("isDaily", true);
                    bundle.putBoolean("isLight", true);
                    bundle.putString("dailyId", cacheKey);
                }

                windDialogFragment.setArguments(bundle);
                windDialogFragment.show(transaction, "DialogWindFrom");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if the fragment is not attached. The returned context is
        // not used.
        requireContext();
        this.setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialogFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment has already created the dialog by the time onCreateView runs, so its
        // window can be set up here.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stable, fullscreen layout drawing behind the system bars
                window.getDecorView().setSystemUiVisibility(1280);
                window.addFlags(Integer.MIN_VALUE);

                window.setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);
                Display display = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 17 is Gravity.CENTER.
                attributes.gravity = 17;
                // The width is 85 percent of the display width; for example, a display 1080 pixels
                // wide gives a dialog 918 pixels wide.
                attributes.width = (int) (display.getWidth() * 0.85);
                window.setAttributes(attributes);
            }

            this.getDialog().setCanceledOnTouchOutside(true);
        }

        final View fragmentView = inflater.inflate(R.layout.layout_wind_from, container, false);
        holderCard = fragmentView.findViewById(R.id.holder_detail);
        windDirectionView = fragmentView.findViewById(R.id.wind_direction_view);
        mainWindForceText = fragmentView.findViewById(R.id.main_wind_force_tv);
        mainWindForceText.getPaint().setUnderlineText(true);
        mainWindForceText.setOnClickListener(new BackButtonListener(7, this));
        dateNavigator = fragmentView.findViewById(R.id.navigation_date_view);
        datePager = fragmentView.findViewById(R.id.view_date_pager);

        // Clickable views consume touches. Here the card and the title take taps and do nothing
        // with them.
        holderCard.setOnClickListener(new NoOpClickListener());
        fragmentView.findViewById(R.id.main_wind_from_title).setOnClickListener(
                new NoOpClickListener());

        // Everything below only runs when arguments exist, including wiring the close button. A
        // dialog without arguments shows empty views and a close button that does nothing.
        if (this.getArguments() != null) {
            boolean isDaily = this.getArguments().getBoolean("isDaily", false);
            String direction = "";
            if (isDaily) {
                int cityId;
                if (this.getArguments() != null) {
                    // A missing city_id comes back as -1, which means the current city is used.
                    cityId = this.getArguments().getInt("city_id", -1);
                } else {
                    cityId = -1;
                }

                WeatherDataManager data = WeatherDataManager2.findCityById(
                        cityId == -1 ? WeatherSettings.getCurrentCityId() : cityId);
                if (data != null) {
                    List dailyForecastsList = WeatherDataUtils.trimToLastDay(data.getDailyForecasts());
                    // For an empty list no text is filled and no pager is set up.
                    if (!ListUtils.isEmpty(dailyForecastsList)) {
                        // The search below calls equals on dailyId, so the argument must be
                        // present; if it is null, a NullPointerException is thrown.
                        String dailyId = this.getArguments().getString("dailyId");
                        int selectedIndex = 0;

                        // This is a linear search by cacheKey. For example, if the key matches the
                        // third entry, selectedIndex is 2 and that entry is drawn. If nothing
                        // matches, the index is reset to 0 and nothing is drawn until the page
                        // changes.
                        while (true) {
                            if (selectedIndex >= dailyForecastsList.size()) {
                                selectedIndex = 0;
                                break;
                            }

                            DailyForecasts daily = (DailyForecasts) dailyForecastsList.get(selectedIndex);
                            if (!dailyId.equals(daily.cacheKey)) {
                                selectedIndex++;
                                continue;
                            }

                            ForecastCondition directionCondition = daily.getForecast(15);
                            ForecastCondition degreeCondition = daily.getForecast(14);
                            ForecastCondition speedCondition = daily.getForecast(13);
                            // If neither key 15 nor key 16 is present, direction keeps its initial
                            // empty string.
                            if (directionCondition != null) {
                                direction = directionCondition.text;
                            } else {
                                ForecastCondition fallbackDirection = daily.getForecast(16);
                                if (fallbackDirection != null) {
                                    direction = fallbackDirection.text;
                                }
                            }

                            if (speedCondition != null && degreeCondition != null) {
                                String speed = speedCondition.text;
                                String text = UnitFormatter.formatSpeedWithUnit(speed) + " "
                                        + UnitFormatter.getWindForceLabel(this.mainWindForceText.getContext(),
                                        UnitFormatter.toBeaufortForce(Double.parseDouble(speed)));
                                this.mainWindForceText.setText(text);
                                this.windDirectionView.setWindInfo(direction, UnitFormatter.formatSpeedWithUnit(speed),
                                        Float.parseFloat(degreeCondition.text));
                            }

                            break;
                        }

                        DateFormat dateFormat = CommonUtils.createDateFormat();
                        // Titles use the city's time zone when it has one, and the format's
                        // default zone otherwise.
                        TimeZone timeZone = data.settings.timeZone;
                        if (timeZone != null) {
                            dateFormat.setTimeZone(timeZone);
                        }

                        ArrayList<String> titles = new ArrayList<>();
                        for (DailyForecasts dailyForecasts : (List<DailyForecasts>) dailyForecastsList) {
                            // Each daily entry gets one title, formatted from its updateTime.
                            titles.add(dateFormat.format(new Date(dailyForecasts.updateTime)));
                        }

                        // The adapter has one page per title, and titles were built from the same
                        // list the listener receives, so page positions match list positions.
                        this.datePager.setAdapter(new PlaceholderPagerAdapter(titles));
                        this.dateNavigator.setupWithViewPager(this.datePager);
                        this.dateNavigator.setTitleArray(titles);
                        // The page is set without animation. Because the callback is registered
                        // afterwards, it is not told about this call, and the first display comes
                        // from the loop above.
                        this.datePager.setCurrentItem(selectedIndex, false);
                        this.datePager.registerOnPageChangeCallback(new DailyPageChangeListener(this, dailyForecastsList));
                    }
                }
            } else {
                int cityId;
                if (this.getArguments() != null) {
                    cityId = this.getArguments().getInt("city_id", -1);
                } else {
                    cityId = -1;
                }

                WeatherDataManager data = WeatherDataManager2.findCityById(
                        cityId == -1 ? WeatherSettings.getCurrentCityId() : cityId);
                if (data != null) {
                    List hourlyForecastsList = WeatherDataUtils.fromCurrentHour(data.getHourlyForecasts());
                    if (!ListUtils.isEmpty(hourlyForecastsList)) {
                        // The list is capped at 72 entries. For example, 100 entries become pages
                        // 0 to 71, and subList is a view on the original list.
                        if (hourlyForecastsList.size() > 72) {
                            hourlyForecastsList = hourlyForecastsList.subList(0, 72);
                        }

                        // The search calls equals on hourlyId, so the argument must be present; if
                        // it is null, a NullPointerException is thrown.
                        String hourlyId = this.getArguments().getString("hourlyId");
                        int selectedIndex = 0;

                        // This is a linear search by cacheKey, and it falls back to index 0 with
                        // nothing drawn when no entry matches. Unlike HourlyPageChangeListener, it
                        // leaves selectedHourly unset.
                        while (true) {
                            if (selectedIndex >= hourlyForecastsList.size()) {
                                selectedIndex = 0;
                                break;
                            }

                            HourlyForecasts hourly = (HourlyForecasts) hourlyForecastsList.get(selectedIndex);
                            if (!hourlyId.equals(hourly.cacheKey)) {
                                selectedIndex++;
                                continue;
                            }

                            ForecastCondition directionCondition = hourly.getForecast(15);
                            ForecastCondition degreeCondition = hourly.getForecast(14);
                            ForecastCondition speedCondition = hourly.getForecast(13);
                            if (directionCondition != null) {
                                direction = directionCondition.text;
                            } else {
                                ForecastCondition fallbackDirection = hourly.getForecast(16);
                                if (fallbackDirection != null) {
                                    direction = fallbackDirection.text;
                                }
                            }

                            // Like the daily path, the first hourly display fills
                            // mainWindForceText.
                            if (speedCondition != null && degreeCondition != null) {
                                String speed = speedCondition.text;
                                this.mainWindForceText.setText(UnitFormatter.formatSpeedWithUnit(speed) + " "
                                        + UnitFormatter.getWindForceLabel(this.mainWindForceText.getContext(),
                                        UnitFormatter.toBeaufortForce(Double.parseDouble(speed))));
                                this.windDirectionView.setWindInfo(direction,
                                        UnitFormatter.formatSpeedWithUnit(speedCondition.text),
                                        Float.parseFloat(degreeCondition.text));
                            }

                            break;
                        }

                        DateFormat dateFormat = CommonUtils.createDateFormat();
                        DateFormat timeFormat = CommonUtils.getTimeFormat();
                        TimeZone timeZone = data.settings.timeZone;
                        if (timeZone != null) {
                            // Both formats get the city's time zone, so the time used for the
                            // midnight test and the date shown in its place agree.
                            timeFormat.setTimeZone(timeZone);
                            dateFormat.setTimeZone(data.settings.timeZone);
                        }

                        ArrayList<String> titles = new ArrayList<>(hourlyForecastsList.size());
                        for (int index = 0; index < hourlyForecastsList.size(); index++) {
                            HourlyForecasts hourlyForecasts = (HourlyForecasts) hourlyForecastsList.get(index);
                            String time = timeFormat.format(new Date(hourlyForecasts.updateTime));
                            // The first page is always titled with the co_now string, whatever its
                            // time.
                            if (index == 0) {
                                titles.add(this.getResources().getString(R.string.co_now));
                            } else if (!"00:00".equals(time) && !"0:00".equals(time) && !"12 AM".equals(time)) {
                                titles.add(time);
                            } else {
                                // Midnight entries show the date instead of the time
                                titles.add(dateFormat.format(new Date(hourlyForecasts.updateTime)));
                            }
                        }

                        // The list adapter works like the daily pager adapter: it gives one blank
                        // page per title.
                        this.datePager.setAdapter(new PlaceholderListAdapter(titles));
                        this.dateNavigator.setupWithViewPager(this.datePager);
                        this.dateNavigator.setTitleArray(titles);
                        this.datePager.setCurrentItem(selectedIndex, false);
                        // The listener is given the capped list, so a position can never go past
                        // the 72 entries shown.
                        this.datePager.registerOnPageChangeCallback(new HourlyPageChangeListener(this, hourlyForecastsList));
                    }
                }
            }

            fragmentView.findViewById(R.id.main_wind_from_close_btn).setOnClickListener(new ClickDispatcher2(6, this));
        }

        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());

        return fragmentView;
    }
}
