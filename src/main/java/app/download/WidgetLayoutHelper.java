/*
 * Fills an inflated widget layout from a WidgetData with the city's current conditions, first
 * alert, clock placeholders, and up to ten daily and ten hourly forecast slots, using bitmaps that
 * d_2.k returns for paths inside a theme folder. It then measures and lays the tree out at the
 * widget's pixel size and trims forecast rows that don't fit. Most fill methods return the summed
 * allocation byte count of the bitmaps they set, so a caller can total what one render costs.
 * bindFunctionButtons and bindTextClocks then read the laid-out positions of placeholder views,
 * summed up the parent chain and multiplied by a density scale, and add matching RemoteViews into
 * containers of the widget's RemoteViews: image buttons wired to PendingIntents, and live
 * TextClocks. Those positions only mean something after measureAndLayout or layoutWidgetGroups has
 * run, and captureView turns a laid-out tree into an ARGB_8888 bitmap.
 */
package app.download;

import app.model2.AlertInfo;
import app.model2.CityData;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.theme.WidgetHelper;
import app.util2.WeatherSettings;
import app.common.CommonUtils;
import app.util2.UnitFormatter;
import app.data.WidgetData;

import static app.theme.WidgetHelper.appContext;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.provider.AlarmClock;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.play.core.appupdate.d_2;

import fenvaro.lib.weather.remote_view.services.WeatherWidgetService;
import intents.ServicePendingIntents;
import fenvaro.lib.weather.remote_view.ui.cos_view._RemoteClockAnchorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import weather.radar.R;

public final class WidgetLayoutHelper {

    static {
        // Advances the shared sequence index of WeatherIconNames, wrapping after 15 entries
        synchronized (WeatherIconNames.class) {
            int[] sequence = WeatherIconNames.iconCodes;
            // The reset happens before the read, so an index that has reached 15 or more is read
            // as 0 and then left at 1; otherwise the entry at the current index is read and the
            // index ends one past it. Holding the class lock keeps this read-and-increment from
            // interleaving with other code that synchronizes on WeatherIconNames.class.
            if (WeatherIconNames.iconIndex >= 15) {
                WeatherIconNames.iconIndex = 0;
            }
            int value = sequence[WeatherIconNames.iconIndex++];
        }
    }

    /**
     * Renders the view into a new bitmap at its current size. Width and height are clamped to at
     * least 1 before the exact measure and layout, because Bitmap.createBitmap rejects zero
     * dimensions. A view that has never been laid out (0×0) therefore comes back as a 1×1 bitmap.
     */
    public static Bitmap captureView(View view) {
        measureAndLayout(view, Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Shows a temperature as up to three digit images, plus optional minus and degree images,
     * inside the given container. It returns the summed allocation bytes of every bitmap it set,
     * and 0 for a null container. Once the container is non-null it must hold all five image ids,
     * since they are used without null checks. Digits are taken from the right of the formatted
     * string after removing '°' and '-': a formatted "-12°" becomes "12", so the units view gets
     * digit_2, the tens view gets digit_1 and the hundreds view is hidden.
     */
    public static int drawTemperatureDigits(View view, String themeFolder, double temperature) {
        int totalBytes = 0;
        if (view != null) {
            AppCompatImageView unitDigitView = view.findViewById(R.id.wrv_main_iv_temp_num_1);
            AppCompatImageView tenDigitView = view.findViewById(R.id.wrv_main_iv_temp_num_10);
            AppCompatImageView hundredDigitView = view.findViewById(R.id.wrv_main_iv_temp_num_100);
            AppCompatImageView degreeSignView = view.findViewById(R.id.wrv_main_iv_temp_num_degree);
            AppCompatImageView negativeSignView = view.findViewById(R.id.wrv_main_iv_temp_num_negative);

            Bitmap degreeBitmap = loadDigitBitmap("degree", themeFolder);
            if (degreeBitmap != null) {
                totalBytes = degreeBitmap.getAllocationByteCount();
                degreeSignView.setImageBitmap(degreeBitmap);
            }

            String formattedTemperature = UnitFormatter.formatTemperatureDegrees(temperature);
            // The sign is read from the same formatted text the digits come from, not from the
            // double, so the minus image matches the digits that are shown.
            boolean isNegative = formattedTemperature.contains("-");

            if (isNegative) {
                negativeSignView.setVisibility(View.VISIBLE);
                Bitmap negativeBitmap = loadDigitBitmap("negative", themeFolder);
                if (negativeBitmap != null) {
                    totalBytes += negativeBitmap.getAllocationByteCount();
                    negativeSignView.setImageBitmap(negativeBitmap);
                }
            } else {
                negativeSignView.setVisibility(View.GONE);
            }

            String cleanedTemperature = formattedTemperature.replace("°", "").replace("-", "");

            // The stripped string must keep at least one character, or charAt(-1) throws. The
            // units view's visibility is never changed here, so it keeps whatever the layout gave
            // it.
            Bitmap unitDigit = loadDigitBitmap(cleanedTemperature.charAt(cleanedTemperature.length() - 1) + "", themeFolder);
            if (unitDigit != null) {
                totalBytes += unitDigit.getAllocationByteCount();
                unitDigitView.setImageBitmap(unitDigit);
            }

            // The tens and hundreds views are shown only when the string is long enough and are
            // set GONE otherwise, so a one-digit value such as "7" collapses the extra slots
            // instead of leaving blank space.
            if (cleanedTemperature.length() > 1) {
                Bitmap tenDigit = loadDigitBitmap(cleanedTemperature.charAt(cleanedTemperature.length() - 2) + "", themeFolder);
                if (tenDigit != null) {
                    totalBytes += tenDigit.getAllocationByteCount();
                    tenDigitView.setImageBitmap(tenDigit);
                }
                tenDigitView.setVisibility(View.VISIBLE);
            } else {
                tenDigitView.setVisibility(View.GONE);
            }

            if (cleanedTemperature.length() > 2) {
                Bitmap hundredDigit = loadDigitBitmap(cleanedTemperature.charAt(cleanedTemperature.length() - 3) + "", themeFolder);
                if (hundredDigit != null) {
                    totalBytes += hundredDigit.getAllocationByteCount();
                    hundredDigitView.setImageBitmap(hundredDigit);
                }
                hundredDigitView.setVisibility(View.VISIBLE);
            } else {
                hundredDigitView.setVisibility(View.GONE);
            }
        }
        return totalBytes;
    }

    /**
     * Collects every AppCompatImageView below the group, depth first in child order; a child
     * group's matches are inserted at that child's position in the list. The group passed in is
     * not itself tested.
     */
    public static ArrayList<AppCompatImageView> findImageViews(ViewGroup viewGroup) {
        ArrayList<AppCompatImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof AppCompatImageView) {
                imageViews.add((AppCompatImageView) child);
            } else if (child instanceof ViewGroup) {
                imageViews.addAll(findImageViews((ViewGroup) child));
            }
        }
        return imageViews;
    }

    /**
     * Sets bitmaps on the generic image slots wrv_ui_iv_00 to wrv_ui_iv_19 found anywhere under
     * the view and returns their summed allocation bytes. The view must be a ViewGroup, because it
     * is cast without a check. Each slot's path is its own id name under "wrv_ui_iv/", so
     * wrv_ui_iv_03 requests "wrv_ui_iv/wrv_ui_iv_03". Image views with other ids, and slots whose
     * lookup gives null, keep their current image.
     */
    public static int drawIconsById(View view, String themeFolder) {
        int totalMemoryUsage = 0;
        ArrayList<AppCompatImageView> imageViews = findImageViews((ViewGroup) view);
        SparseArray<String> drawableMap = new SparseArray<>();
        drawableMap.put(R.id.wrv_ui_iv_00, "wrv_ui_iv_00");
        drawableMap.put(R.id.wrv_ui_iv_01, "wrv_ui_iv_01");
        drawableMap.put(R.id.wrv_ui_iv_02, "wrv_ui_iv_02");
        drawableMap.put(R.id.wrv_ui_iv_03, "wrv_ui_iv_03");
        drawableMap.put(R.id.wrv_ui_iv_04, "wrv_ui_iv_04");
        drawableMap.put(R.id.wrv_ui_iv_05, "wrv_ui_iv_05");
        drawableMap.put(R.id.wrv_ui_iv_06, "wrv_ui_iv_06");
        drawableMap.put(R.id.wrv_ui_iv_07, "wrv_ui_iv_07");
        drawableMap.put(R.id.wrv_ui_iv_08, "wrv_ui_iv_08");
        drawableMap.put(R.id.wrv_ui_iv_09, "wrv_ui_iv_09");
        drawableMap.put(R.id.wrv_ui_iv_10, "wrv_ui_iv_10");
        drawableMap.put(R.id.wrv_ui_iv_11, "wrv_ui_iv_11");
        drawableMap.put(R.id.wrv_ui_iv_12, "wrv_ui_iv_12");
        drawableMap.put(R.id.wrv_ui_iv_13, "wrv_ui_iv_13");
        drawableMap.put(R.id.wrv_ui_iv_14, "wrv_ui_iv_14");
        drawableMap.put(R.id.wrv_ui_iv_15, "wrv_ui_iv_15");
        drawableMap.put(R.id.wrv_ui_iv_16, "wrv_ui_iv_16");
        drawableMap.put(R.id.wrv_ui_iv_17, "wrv_ui_iv_17");
        drawableMap.put(R.id.wrv_ui_iv_18, "wrv_ui_iv_18");
        drawableMap.put(R.id.wrv_ui_iv_19, "wrv_ui_iv_19");

        for (AppCompatImageView imageView : imageViews) {
            int viewId = imageView.getId();
            // indexOfKey is negative for ids that are not in the map, so only the twenty listed
            // slots are touched.
            if (drawableMap.indexOfKey(viewId) >= 0) {
                Bitmap iconBitmap = d_2.k("wrv_ui_iv/" + drawableMap.get(viewId), themeFolder);
                if (iconBitmap != null) {
                    totalMemoryUsage += iconBitmap.getAllocationByteCount();
                    imageView.setImageBitmap(iconBitmap);
                }
            }
        }
        return totalMemoryUsage;
    }

    /**
     * Builds the digit asset path from the token, for example "digit/digit_7",
     * "digit/digit_degree" or "digit/digit_negative", and returns what d_2.k gives for it. Callers
     * treat null as absent and skip that image.
     */
    public static Bitmap loadDigitBitmap(String digit, String themeFolder) {
        return d_2.k("digit/digit_" + digit, themeFolder);
    }

    /**
     * Maps the app setting to 1 for 24-hour and 2 for 12-hour, then returns true for 1 and false
     * for 2, so the result follows WeatherSettings.is24HourFormat().
     */
    public static boolean is24HourFormat() {
        int hourFormatMode = WeatherSettings.is24HourFormat() ? 1 : 2;
        switch (hourFormatMode) {
            case 1:
                return true;
            case 2:
                return false;
            default:
                return DateFormat.is24HourFormat(appContext);
        }
    }

    /**
     * Fills the inflated widget layout from widgetData and returns the summed allocation bytes of
     * the bitmaps it set; resource icons used when setDirectly is true add nothing. Each view
     * lookup is null-checked, so one method serves layouts that contain any subset of the known
     * ids. The current-conditions part runs only when both forecast lists are non-empty, and it
     * uses element 0 of each as "now" and "today". The daily and hourly slot loops run either way.
     * widgetData's lists must be non-null ArrayLists and its cityData a CityData, since they are
     * cast and dereferenced directly.
     */
    @SuppressLint("SetTextI18n")
    public static int putWeatherDataIntoView(View view, String themeFolder, WidgetData widgetData, boolean setDirectly, boolean hasDailyForecasts) {
        int totalMemoryUsage = 0;

        // Every formatter takes the city's time zone, so labels show the city's local dates and
        // times rather than the device's. The numeric date pattern uses Locale.US, which keeps
        // Western digits; weekday names use the default locale so they appear in the user's
        // language.
        java.text.DateFormat shortDateFormat = new SimpleDateFormat(CommonUtils.getDatePattern(), Locale.US);
        shortDateFormat.setTimeZone(((CityData)widgetData.cityData).timeZone);
        java.text.DateFormat shortDayOfWeekFormat = new SimpleDateFormat("EE", Locale.getDefault());
        shortDayOfWeekFormat.setTimeZone(((CityData)widgetData.cityData).timeZone);
        java.text.DateFormat fullDayOfWeekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        fullDayOfWeekFormat.setTimeZone(((CityData)widgetData.cityData).timeZone);
        // Hourly slot times read like "14:00" in 24-hour mode and "02 PM" in 12-hour mode; the
        // 12-hour form carries no minutes.
        java.text.DateFormat fullTimeFormat = new SimpleDateFormat(is24HourFormat() ? "HH:mm" : "hh a", Locale.US);
        fullTimeFormat.setTimeZone(((CityData)widgetData.cityData).timeZone);

        List hourlyForecasts = (ArrayList) widgetData.hourlyForecasts;
        List dailyForecasts = (ArrayList) widgetData.dailyForecasts;

        if (!hourlyForecasts.isEmpty() && !dailyForecasts.isEmpty()) {
            HourlyForecasts currentHour = (HourlyForecasts) hourlyForecasts.get(0);
            DailyForecasts currentDay = (DailyForecasts) dailyForecasts.get(0);

            TextView locationTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_location);
            TextView descriptionTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_des);
            TextView currentTempTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_temp);
            TextView tempRangeTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_daily_temp);
            TextView minTempTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_min_temp);
            TextView maxTempTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_max_temp);
            TextView rainTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_rain);
            TextView windTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_wind);
            AppCompatImageView weatherIconImageView = view.findViewById(R.id.wrv_main_weather_ic);
            AppCompatImageView backgroundImageView = view.findViewById(R.id.wrv_main_bg);
            AppCompatImageView foregroundImageView = view.findViewById(R.id.wrv_main_fg);
            View alarmContainerView = view.findViewById(R.id.wrv_div_alarm);
            TextView alarmTitleTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_alarm_title);
            TextView alarmContentTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_alarm_content);

            if (locationTextView != null) {
                String locationName = ((CityData)widgetData.cityData).displayName;
                android.util.Log.d("i", "putWeatherDataIntoView: wrv_main_tv_location.setText=" + locationName);
                locationTextView.setText(locationName);
            }
            if (descriptionTextView != null) {
                descriptionTextView.setText(currentHour.summary);
            }
            if (currentTempTextView != null) {
                currentTempTextView.setText(UnitFormatter.formatTemperatureDegrees(currentHour.temperature));
            }
            if (tempRangeTextView != null) {
                // Today's range is written as high, slash, low with a single trailing degree sign,
                // for example 21/12°. It uses toDisplayTemperature instead of the per-value degree
                // formatter used by the min and max views.
                tempRangeTextView.setText(UnitFormatter.toDisplayTemperature(currentDay.highTemperature) + "/" + UnitFormatter.toDisplayTemperature(currentDay.lowTemperature) + "°");
            }
            if (minTempTextView != null) {
                minTempTextView.setText(UnitFormatter.formatTemperatureDegrees(currentDay.lowTemperature));
            }
            if (maxTempTextView != null) {
                maxTempTextView.setText(UnitFormatter.formatTemperatureDegrees(currentDay.highTemperature));
            }
            if (rainTextView != null) {
                // The probability is rounded to a whole number and shown with a percent sign, so
                // 37.6 shows as 38%.
                rainTextView.setText(Math.round(currentHour.precipProbability) + "%");
            }
            if (windTextView != null) {
                // The wind entry's text must parse as a double; a missing, empty or non-numeric
                // text leaves "--" in the view. The parsed value is turned back into a string
                // before formatting, so "12" reaches formatSpeedWithUnit as "12.0".
                ForecastCondition windCondition = currentHour.getForecast(13);
                String windText = "--";
                if (windCondition != null && windCondition.text != null && windCondition.text.length() != 0) {
                    try {
                        double speedKmh = Double.parseDouble(windCondition.text);
                        windText = UnitFormatter.formatSpeedWithUnit(String.valueOf(speedKmh));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                windTextView.setText(windText);
            }

            int weatherCode = currentHour.weatherCode;
            int iconIndex;
            if (weatherIconImageView != null) {
                // With setDirectly, a nonzero resource id from the app context is used as is. A
                // zero id, or setDirectly false, falls back to the bitmap under "weather_icon/"
                // named by WeatherIconNames for the code. The total starts at this point, so
                // assigning instead of adding gives the same result.
                if (setDirectly && (iconIndex = WidgetHelper.appContext.getWeatherIconNameFenvaroStd(weatherCode)) != 0) {
                    weatherIconImageView.setImageResource(iconIndex);
                    totalMemoryUsage = 0;
                } else {
                    Bitmap weatherIconBitmap = d_2.k("weather_icon/".concat(WeatherIconNames.getIconName(weatherCode)), themeFolder);
                    totalMemoryUsage = 0;
                    if (weatherIconBitmap != null) {
                        totalMemoryUsage = weatherIconBitmap.getAllocationByteCount();
                        weatherIconImageView.setImageBitmap(weatherIconBitmap);
                    }
                }
            }

            boolean isDaytime = currentHour.isDay;
            if (backgroundImageView != null) {
                // The background JSON maps icon names to file names under "background/", with an
                // optional "night" object. When it is not daytime, the night entry is used only if
                // that object has the icon name; otherwise the top-level entry is used. A missing
                // top-level entry makes getString throw JSONException, which is logged and leaves
                // the image view unchanged.
                JSONObject backgroundDataJson = d_2.l("background/background.json", themeFolder);
                Bitmap backgroundBitmap = null;
                if (backgroundDataJson != null) {
                    String iconFileName = WeatherIconNames.getIconName(weatherCode);
                    try {
                        JSONObject nightData;
                        if (!isDaytime && backgroundDataJson.has("night")
                                && (nightData = backgroundDataJson.getJSONObject("night")).has(iconFileName)) {
                            backgroundBitmap = d_2.k("background/" + nightData.getString(iconFileName), themeFolder);
                        } else {
                            backgroundBitmap = d_2.k("background/" + backgroundDataJson.getString(iconFileName), themeFolder);
                        }
                    } catch (JSONException e) {
                        android.util.Log.e("j", "getWeatherBackgroundBitmap: ", e);
                    }
                }
                if (backgroundBitmap != null) {
                    totalMemoryUsage += backgroundBitmap.getAllocationByteCount();
                    backgroundImageView.setImageBitmap(backgroundBitmap);
                }
            }

            if (foregroundImageView != null) {
                // Same lookup as the background, against "foreground/foreground.json", with files
                // under "foreground/".
                JSONObject foregroundDataJson = d_2.l("foreground/foreground.json", themeFolder);
                Bitmap foregroundBitmap = null;
                if (foregroundDataJson != null) {
                    String iconFileName = WeatherIconNames.getIconName(weatherCode);
                    try {
                        JSONObject nightData;
                        if (!isDaytime && foregroundDataJson.has("night")
                                && (nightData = foregroundDataJson.getJSONObject("night")).has(iconFileName)) {
                            foregroundBitmap = d_2.k("foreground/" + nightData.getString(iconFileName), themeFolder);
                        } else {
                            foregroundBitmap = d_2.k("foreground/" + foregroundDataJson.getString(iconFileName), themeFolder);
                        }
                    } catch (JSONException e) {
                        android.util.Log.e("j", "getWeatherForegroundBitmap: ", e);
                    }
                }
                if (foregroundBitmap != null) {
                    totalMemoryUsage += foregroundBitmap.getAllocationByteCount();
                    foregroundImageView.setImageBitmap(foregroundBitmap);
                }
            }

            if (alarmContainerView != null) {
                ArrayList alerts = (ArrayList) widgetData.alerts;
                // Only the first alert is shown: its description becomes the title and its text
                // the content. An empty list sets the whole alert container GONE, so it takes no
                // space.
                if (alerts.isEmpty()) {
                    alarmContainerView.setVisibility(View.GONE);
                } else {
                    alarmContainerView.setVisibility(View.VISIBLE);
                    if (alarmTitleTextView != null) {
                        alarmTitleTextView.setText(((AlertInfo) alerts.get(0)).description);
                    }
                    if (alarmContentTextView != null) {
                        alarmContentTextView.setText(((AlertInfo) alerts.get(0)).text);
                    }
                }
            }

            // Each clock placeholder comes in three variants (_0 to _2), so a layout can place the
            // same field in up to three spots. bindTextClocks overlays these same ids with live
            // TextClocks.
            int[] hourUnitViewIds = new int[] {
                    R.id.wrv_main_text_clock_HH_0,
                    R.id.wrv_main_text_clock_HH_1,
                    R.id.wrv_main_text_clock_HH_2
            };
            int[] minuteUnitViewIds = new int[] {
                    R.id.wrv_main_text_clock_MM_0,
                    R.id.wrv_main_text_clock_MM_1,
                    R.id.wrv_main_text_clock_MM_2
            };
            int[] hourMinuteViewIds = new int[] {
                    R.id.wrv_main_text_clock_HHMM_0,
                    R.id.wrv_main_text_clock_HHMM_1,
                    R.id.wrv_main_text_clock_HHMM_2
            };
            int[] dateTimeViewIds = new int[] {
                    R.id.wrv_main_text_clock_MMDD_0,
                    R.id.wrv_main_text_clock_MMDD_1,
                    R.id.wrv_main_text_clock_MMDD_2
            };
            int[] dateDayOfWeekViewIds = new int[] {
                    R.id.wrv_main_text_clock_MMDD_EEEE_0,
                    R.id.wrv_main_text_clock_MMDD_EEEE_1,
                    R.id.wrv_main_text_clock_MMDD_EEEE_2
            };
            int[] dateDayOfWeekShortViewIds = new int[] {
                    R.id.wrv_main_text_clock_MMDD_EE_0,
                    R.id.wrv_main_text_clock_MMDD_EE_1,
                    R.id.wrv_main_text_clock_MMDD_EE_2
            };

            // One SimpleDateFormat in the city's time zone is re-patterned for each label. Every
            // label is formatted from the same instant, so they agree with each other.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH", Locale.getDefault());
            timeFormat.setTimeZone(((CityData)widgetData.cityData).timeZone);
            Date currentTime = new Date();

            // Placeholders that are not GONE get the current text and are then made INVISIBLE.
            // That way they keep a measured size and position for layout, while the clock actually
            // seen is the TextClock that bindTextClocks adds at that spot. The hour placeholder
            // always uses "HH", whatever the 12/24-hour setting.
            timeFormat.applyPattern("HH");
            String hourForLabel = timeFormat.format(currentTime);
            for (int id : hourUnitViewIds) {
                TextView hourTextView = (AppCompatTextView) view.findViewById(id);
                if (hourTextView != null && hourTextView.getVisibility() != View.GONE) {
                    hourTextView.setText(hourForLabel);
                    hourTextView.setVisibility(View.INVISIBLE);
                }
            }
            timeFormat.applyPattern("mm");
            String minuteForLabel = timeFormat.format(currentTime);
            for (int id : minuteUnitViewIds) {
                TextView minuteTextView = (AppCompatTextView) view.findViewById(id);
                if (minuteTextView != null && minuteTextView.getVisibility() != View.GONE) {
                    minuteTextView.setText(minuteForLabel);
                    minuteTextView.setVisibility(View.INVISIBLE);
                }
            }
            timeFormat.applyPattern("HH:mm");
            String hourMinuteForLabel = timeFormat.format(currentTime);
            for (int id : hourMinuteViewIds) {
                TextView hourMinuteTextView = (AppCompatTextView) view.findViewById(id);
                if (hourMinuteTextView != null && hourMinuteTextView.getVisibility() != View.GONE) {
                    hourMinuteTextView.setText(hourMinuteForLabel);
                    hourMinuteTextView.setVisibility(View.INVISIBLE);
                }
            }
            timeFormat.applyPattern(CommonUtils.getDatePattern());
            String dateForLabel = timeFormat.format(currentTime);
            for (int id : dateTimeViewIds) {
                TextView dateTextView = (AppCompatTextView) view.findViewById(id);
                if (dateTextView != null && dateTextView.getVisibility() != View.GONE) {
                    dateTextView.setText(dateForLabel);
                    dateTextView.setVisibility(View.INVISIBLE);
                }
            }
            timeFormat.applyPattern(CommonUtils.getDatePattern() + " EEEE");
            String dateDayLongForLabel = timeFormat.format(currentTime);
            for (int id : dateDayOfWeekViewIds) {
                TextView dateDayLongTextView = (AppCompatTextView) view.findViewById(id);
                if (dateDayLongTextView != null && dateDayLongTextView.getVisibility() != View.GONE) {
                    dateDayLongTextView.setText(dateDayLongForLabel);
                    dateDayLongTextView.setVisibility(View.INVISIBLE);
                }
            }
            timeFormat.applyPattern(CommonUtils.getDatePattern() + " EE");
            String dateDayShortForLabel = timeFormat.format(currentTime);
            for (int id : dateDayOfWeekShortViewIds) {
                TextView dateDayShortTextView = (AppCompatTextView) view.findViewById(id);
                if (dateDayShortTextView != null && dateDayShortTextView.getVisibility() != View.GONE) {
                    dateDayShortTextView.setText(dateDayShortForLabel);
                    dateDayShortTextView.setVisibility(View.INVISIBLE);
                }
            }
            // The weekday and date under the wrv_main_text_time ids stay visible as static text.
            // They are not in bindTextClocks' anchor list, so they show the values as of this
            // render.
            timeFormat.applyPattern("EEEE");
            String dayOfWeekForLabel = timeFormat.format(currentTime);
            TextView dayOfWeekTimeTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_text_time_EEEE);
            if (dayOfWeekTimeTextView != null && dayOfWeekTimeTextView.getVisibility() != View.GONE) {
                dayOfWeekTimeTextView.setText(dayOfWeekForLabel);
            }
            timeFormat.applyPattern(CommonUtils.getDatePattern());
            String monthDayForLabel = timeFormat.format(currentTime);
            TextView monthDayTimeTextView = (AppCompatTextView) view.findViewById(R.id.wrv_main_text_time_MMDD);
            if (monthDayTimeTextView != null && monthDayTimeTextView.getVisibility() != View.GONE) {
                monthDayTimeTextView.setText(monthDayForLabel);
            }

            // The three image-based temperature containers are optional, because
            // drawTemperatureDigits returns 0 for a missing one. The first uses the current hour's
            // temperature, the other two today's high and low.
            View currentTempDiv = view.findViewById(R.id.wrv_main_div_image_temp);
            int tempMemory = drawTemperatureDigits(currentTempDiv, themeFolder, currentHour.temperature);
            totalMemoryUsage += tempMemory;

            View maxTempDiv = view.findViewById(R.id.wrv_main_div_image_temp_max);
            int maxTempMemory = drawTemperatureDigits(maxTempDiv, themeFolder, currentDay.highTemperature);
            totalMemoryUsage += maxTempMemory;

            View minTempDiv = view.findViewById(R.id.wrv_main_div_image_temp_min);
            int minTempMemory = drawTemperatureDigits(minTempDiv, themeFolder, currentDay.lowTemperature);
            totalMemoryUsage += minTempMemory;
        }

        // Ten daily slots: slot i shows dailyForecasts[i] when it exists and is set GONE
        // otherwise. A list of 7 fills slots 0–6 and removes slots 7–9 from the layout.
        int[] dailyForecastViewIds = new int[] {
                R.id.wrv_daily_item_0,
                R.id.wrv_daily_item_1,
                R.id.wrv_daily_item_2,
                R.id.wrv_daily_item_3,
                R.id.wrv_daily_item_4,
                R.id.wrv_daily_item_5,
                R.id.wrv_daily_item_6,
                R.id.wrv_daily_item_7,
                R.id.wrv_daily_item_8,
                R.id.wrv_daily_item_9
        };

        for (int i = 0; i < dailyForecastViewIds.length; ++i) {
            View dailyItemView = view.findViewById(dailyForecastViewIds[i]);
            if (dailyItemView != null) {
                if (i < dailyForecasts.size()) {
                    dailyItemView.setVisibility(View.VISIBLE);
                    DailyForecasts day = (DailyForecasts) dailyForecasts.get(i);
                    TextView dayTitleTextView = (AppCompatTextView) dailyItemView.findViewById(R.id.wrv_item_time);
                    TextView shortDayTextView = (AppCompatTextView) dailyItemView.findViewById(R.id.wrv_item_week);
                    TextView fullDayTextView = (AppCompatTextView) dailyItemView.findViewById(R.id.wrv_item_week_eeee);
                    TextView dailyTempTextView = (AppCompatTextView) dailyItemView.findViewById(R.id.wrv_item_temp);
                    TextView dailyDescTextView = (AppCompatTextView) dailyItemView.findViewById(R.id.wrv_item_des);
                    AppCompatTextView dailyRainTextView = dailyItemView.findViewById(R.id.wrv_item_rain);
                    if (dayTitleTextView != null) {
                        // Each day's labels come from its updateTime, which Date reads as epoch
                        // milliseconds, shown in the city's zone.
                        dayTitleTextView.setText(shortDateFormat.format(new Date(day.updateTime)));
                    }
                    if (shortDayTextView != null) {
                        shortDayTextView.setText(shortDayOfWeekFormat.format(new Date(day.updateTime)));
                    }
                    if (fullDayTextView != null) {
                        fullDayTextView.setText(fullDayOfWeekFormat.format(new Date(day.updateTime)));
                    }
                    if (dailyTempTextView != null) {
                        dailyTempTextView.setText(UnitFormatter.toDisplayTemperature(day.highTemperature) + "/" + UnitFormatter.toDisplayTemperature(day.lowTemperature) + "°");
                    }
                    if (dailyDescTextView != null) {
                        dailyDescTextView.setText(day.summary);
                    }
                    if (dailyRainTextView != null) {
                        // The rain chance appears only when it rounds to 26 or more; lower values
                        // are set INVISIBLE so the slot keeps its width. For example, 25.4 rounds
                        // to 25 and is hidden, while 25.5 rounds to 26 and shows "26%".
                        long rainPercentage = Math.round(day.dayPrecipProbability);
                        if (rainPercentage >= 26L) {
                            dailyRainTextView.setVisibility(View.VISIBLE);
                            dailyRainTextView.setText(rainPercentage + "%");
                        } else {
                            dailyRainTextView.setVisibility(View.INVISIBLE);
                        }
                    }
                    AppCompatImageView dailyWeatherIconImageView = dailyItemView.findViewById(R.id.wrv_item_weather_ic);
                    if (dailyWeatherIconImageView != null) {
                        // The icon is chosen the same way as for current conditions. Each continue
                        // only ends this slot's work, since nothing follows the icon in the loop
                        // body.
                        if (setDirectly) {
                                                        int weatherCode = day.dayWeatherCode;
                            int iconIndex = WidgetHelper.appContext.getWeatherIconNameFenvaroStd(weatherCode);
                            if (iconIndex != 0) {
                                dailyWeatherIconImageView.setImageResource(iconIndex);
                                continue;
                            }
                        }
                        Bitmap weatherIconBitmap = d_2.k("weather_icon/".concat(WeatherIconNames.getIconName(day.dayWeatherCode)), themeFolder);
                        if (weatherIconBitmap != null) {
                            totalMemoryUsage += weatherIconBitmap.getAllocationByteCount();
                            dailyWeatherIconImageView.setImageBitmap(weatherIconBitmap);
                            continue;
                        }
                        continue;
                    }
                } else {
                    dailyItemView.setVisibility(View.GONE);
                }
            }
        }

        // Ten hourly slots, shown and hidden the same way as the daily ones. Their times come from
        // fullTimeFormat, and each uses the hour's own precipitation, summary and weather code.
        int[] hourlyForecastViewIds = new int[] {
                R.id.wrv_hourly_item_0,
                R.id.wrv_hourly_item_1,
                R.id.wrv_hourly_item_2,
                R.id.wrv_hourly_item_3,
                R.id.wrv_hourly_item_4,
                R.id.wrv_hourly_item_5,
                R.id.wrv_hourly_item_6,
                R.id.wrv_hourly_item_7,
                R.id.wrv_hourly_item_8,
                R.id.wrv_hourly_item_9
        };

        for (int i = 0; i < hourlyForecastViewIds.length; ++i) {
            View hourlyItemView = view.findViewById(hourlyForecastViewIds[i]);
            if (hourlyItemView != null) {
                if (i < hourlyForecasts.size()) {
                    hourlyItemView.setVisibility(View.VISIBLE);
                    HourlyForecasts hourlyForecast = (HourlyForecasts) hourlyForecasts.get(i);
                    TextView timeTextView = (AppCompatTextView) hourlyItemView.findViewById(R.id.wrv_item_time);
                    TextView tempTextView = (AppCompatTextView) hourlyItemView.findViewById(R.id.wrv_item_temp);
                    TextView descriptionTextView = (AppCompatTextView) hourlyItemView.findViewById(R.id.wrv_item_des);
                    AppCompatTextView rainTextView = hourlyItemView.findViewById(R.id.wrv_item_rain);
                    if (timeTextView != null) {
                        timeTextView.setText(fullTimeFormat.format(new Date(hourlyForecast.updateTime)));
                    }
                    if (tempTextView != null) {
                        tempTextView.setText(UnitFormatter.formatTemperatureDegrees(hourlyForecast.temperature));
                    }
                    if (descriptionTextView != null) {
                        descriptionTextView.setText(hourlyForecast.summary);
                    }
                    if (rainTextView != null) {
                        long rainPercentage = Math.round(hourlyForecast.precipProbability);
                        // Same 26% display threshold as the daily slots.
                        if (rainPercentage >= 26L) {
                            rainTextView.setVisibility(View.VISIBLE);
                            rainTextView.setText(rainPercentage + "%");
                        } else {
                            rainTextView.setVisibility(View.INVISIBLE);
                        }
                    }
                    AppCompatImageView hourlyWeatherIconImageView = hourlyItemView.findViewById(R.id.wrv_item_weather_ic);
                    if (hourlyWeatherIconImageView != null) {
                        if (setDirectly) {
                                                        int weatherCode = hourlyForecast.weatherCode;
                            int iconIndex = WidgetHelper.appContext.getWeatherIconNameFenvaroStd(weatherCode);
                            if (iconIndex != 0) {
                                hourlyWeatherIconImageView.setImageResource(iconIndex);
                                continue;
                            }
                        }
                        Bitmap weatherIconBitmap = d_2.k("weather_icon/".concat(WeatherIconNames.getIconName(hourlyForecast.weatherCode)), themeFolder);
                        if (weatherIconBitmap != null) {
                            totalMemoryUsage += weatherIconBitmap.getAllocationByteCount();
                            hourlyWeatherIconImageView.setImageBitmap(weatherIconBitmap);
                            continue;
                        }
                        continue;
                    }
                } else {
                    hourlyItemView.setVisibility(View.GONE);
                }
            }
        }

        // When the after-effect container is present it is set INVISIBLE, so it keeps its space
        // but draws nothing.
        View effectView = view.findViewById(R.id.wrv_main_div_after_effect);
        if (effectView != null) {
            effectView.setVisibility(View.INVISIBLE);
        }

        return totalMemoryUsage;
    }

    /**
     * Returns the view's horizontal distance in pixels from the top of its tree. It adds the
     * view's left edge within its parent, then does the same for each ancestor. In RTL it adds the
     * gap between the parent's right edge and the child's right edge instead. Recursion stops at
     * the first parent that is not a ViewGroup, which adds 0. Example: a child at left 10 inside a
     * group at left 20 under the root gives 30; in RTL, a child whose right edge is 90 in a parent
     * 100 wide adds 10. The values only mean something after layout.
     */
    public static int getHorizontalOffset(@NonNull View child, boolean isRtl) {
        ViewParent parent = child.getParent();
        if (parent instanceof ViewGroup) {
            return getHorizontalOffset((View)parent, isRtl) + (isRtl ? (((ViewGroup)parent).getWidth() - child.getRight()) : child.getLeft());
        } else {
            return 0;
        }
    }

    /**
     * Vertical counterpart with no RTL case: it sums getTop() of the view and of each ancestor up
     * to the first non-ViewGroup parent. A top of 5 inside a group at top 40 under the root gives
     * 45.
     */
    public static int getVerticalOffset(@NonNull View child) {
        ViewParent parent = child.getParent();
        if (parent instanceof ViewGroup) {
            return getVerticalOffset((View)parent) + child.getTop();
        } else {
            return 0;
        }
    }

    /**
     * Forces the whole tree to exactly width×height pixels, then trims the daily and hourly groups
     * to what fits. The layout has to come first, because fitChildrenToGroup reads the sizes it
     * produces; groups missing from the layout are skipped there.
     */
    public static void layoutWidgetGroups(View view, int width, int height) {
        measureAndLayout(view, width, height);

        //region DailyForecasts
        ViewGroup dailyDiv = view.findViewById(R.id.wrv_div_daily);
        fitChildrenToGroup(dailyDiv);
        //endregion DailyForecasts

        //region HourlyForecasts
        ViewGroup hourlyDiv = view.findViewById(R.id.wrv_div_hourly);
        fitChildrenToGroup(hourlyDiv);
        //endregion HourlyForecasts
    }

    /**
     * Hides children that do not fit along the group's main axis, then drops temperature and rain
     * labels whose text is too small. The axis is vertical only when the tag is a String
     * containing "vertical"; otherwise widths are used. The first child's size is the unit for
     * every slot, so it must be non-zero after layout or the integer division throws
     * ArithmeticException. Example: a 300 px wide group with a 70 px first child gives 300/70 = 4,
     * so children from index 4 become GONE; a group narrower than one child still keeps 1.
     */
    public static void fitChildrenToGroup(ViewGroup groupView) {
        if (groupView == null || groupView.getChildCount() <= 0 || groupView.getVisibility() == View.GONE) {
            return;
        }

        boolean isVertical = (groupView.getTag() instanceof String && groupView.getTag().toString().contains("vertical"));
        View firstChild = groupView.getChildAt(0);

        int visibleSpaceInPixels = isVertical
                ? groupView.getHeight()
                : groupView.getWidth();
        int childUnitSizeInPixels = isVertical
                ? firstChild.getHeight()
                : firstChild.getWidth();

        int maxVisibleChildrenCount = visibleSpaceInPixels / childUnitSizeInPixels;
        if (maxVisibleChildrenCount < 1) {
            maxVisibleChildrenCount = 1;
        }

        for (int i = 0; i < groupView.getChildCount(); i++) {
            View childView = groupView.getChildAt(i);
            if (childView != null) {
                if (i < maxVisibleChildrenCount) {
                    // Within the count that fits, each of the first six children (index 0–5) that
                    // is not VISIBLE is set INVISIBLE, so slots set GONE earlier hold their space
                    // again. VISIBLE children, and fitting ones from index 6 on, keep their state.
                    if (i <= 5 && childView.getVisibility() != View.VISIBLE) {
                        childView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    childView.setVisibility(View.GONE);
                }
            }
        }

        // The threshold is 8 dp converted to pixels with the app's display metrics, for example 16
        // px at density 2.0. getTextSize is also in pixels, so labels with smaller text are set
        // GONE. This pass covers every child, including those just set GONE.
        final float __LINE_HEIGHT_THRESHOLD = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, appContext.getResources().getDisplayMetrics());
        int childrenCount = groupView.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View childView = groupView.getChildAt(i);
            AppCompatTextView tempTextView = childView.findViewById(R.id.wrv_item_temp);
            if (tempTextView != null && tempTextView.getTextSize() < __LINE_HEIGHT_THRESHOLD) {
                tempTextView.setVisibility(View.GONE);
            }
            AppCompatTextView rainTextView = childView.findViewById(R.id.wrv_item_rain);
            if (rainTextView != null && rainTextView.getTextSize() < __LINE_HEIGHT_THRESHOLD) {
                rainTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Measures with EXACTLY specs so the view is asked to take exactly the given pixel size, then
     * lays it out with its top-left corner at 0,0. When it is the root, that makes the offsets
     * from getHorizontalOffset and getVerticalOffset relative to this view.
     */
    public static void measureAndLayout(@NonNull View view, int widthInPixels, int heightInPixels) {
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(widthInPixels, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(heightInPixels, View.MeasureSpec.EXACTLY);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Mirrors one image placeholder of the laid-out view as a clickable image inside the widget's
     * function container. It returns the allocation bytes of the unscaled bitmap, or 0 when
     * nothing is added. Nothing is added if the placeholder is missing, is GONE itself or under a
     * GONE ancestor, has zero area, or d_2.k gives null for customIconPath. Layout pixels are
     * multiplied by densityScale: a 48 px wide icon with 4 px padding on each side has a 40 px
     * content width, which becomes 60 px at scale 1.5.
     */
    public static int addImageButton(RemoteViews layoutView, AppCompatImageView iconView, String customIconPath, String themeFolder, PendingIntent intent, float densityScale, boolean isRtl) {
        // The area product is computed in float, because the width is cast before multiplying.
        if (iconView == null || isHiddenInHierarchy(iconView)
                || (float)iconView.getWidth()*iconView.getHeight() <= 0f) {
            return 0;
        }
        Bitmap iconBitmap;
        if ((iconBitmap = d_2.k(customIconPath, themeFolder)) != null) {
            int memoryUsage = iconBitmap.getAllocationByteCount();

            RemoteViews remoteView = new RemoteViews(appContext.getPackageName(), R.layout.widget_remote_image_button);
            // UNIT_CONVERT //
            remoteView.setViewPadding(R.id.wrv_remote_image_button,
                    (int) (iconView.getPaddingLeft() * densityScale),
                    (int) (iconView.getPaddingTop() * densityScale),
                    (int) (iconView.getPaddingRight() * densityScale),
                    (int) (iconView.getPaddingBottom() * densityScale));

            // Position Calculation
            int positionTopPixels = getVerticalOffset(iconView);
            // The position goes into the padding of the item's wrapper view. The start offset
            // becomes left padding in LTR and right padding in RTL, and the top offset becomes top
            // padding, both scaled.
            int positionStartPixels = (int) (getHorizontalOffset(iconView, isRtl) * densityScale);
            remoteView.setViewPadding(R.id.wrv_remote_Padding,
                    isRtl ? 0 : positionStartPixels,
                    (int) (positionTopPixels * densityScale),
                    isRtl ? positionStartPixels : 0, 0);

            // Size Calculation

            int buttonWidthPixels = iconView.getWidth() - iconView.getPaddingLeft() - iconView.getPaddingRight();
            int buttonHeightPixels = iconView.getHeight() - iconView.getPaddingTop() - iconView.getPaddingBottom();

            int scaledIconWidthPixels = (int) (buttonWidthPixels * densityScale);
            int scaledIconHeightPixels = (int) (buttonHeightPixels * densityScale);
            // If the scaled content size is not positive, no image is set. The click intent and
            // the view are still added, so the slot stays tappable.
            if (scaledIconWidthPixels > 0 && scaledIconHeightPixels > 0) {
                Bitmap scaledIconBitmap = Bitmap.createScaledBitmap(iconBitmap,
                        scaledIconWidthPixels, scaledIconHeightPixels, true);
                remoteView.setImageViewBitmap(R.id.wrv_remote_image_button, scaledIconBitmap);
            }
            remoteView.setOnClickPendingIntent(R.id.wrv_remote_image_button, intent);
            // Each call appends one RemoteViews, so the container must be cleared beforehand to
            // avoid duplicates; bindFunctionButtons does this.
            layoutView.addView(R.id.wrv_remote_div_func, remoteView);
            return memoryUsage;
        }
        return 0;
    }

    /**
     * Rebuilds the widget's location, refresh and theme buttons from their placeholders in
     * layoutView and returns their summed bitmap bytes. layoutView must already be laid out,
     * because the button positions come from it.
     */
    public static int bindFunctionButtons(
            int widgetId,
            View layoutView,
            RemoteViews widgetViews,
            float densityScale,
            String themeFolder,
            boolean isPortrait
    ) {
        int totalMemory = 0;

        // Clear any existing views in the dynamic render container
        widgetViews.removeAllViews(R.id.wrv_remote_div_func);

        // Set layout direction for RTL compatibility
        widgetViews.setInt(R.id.wrv_remote_div_func, "setLayoutDirection", layoutView.getLayoutDirection());
        boolean isRtl = layoutView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // Intents for buttons
        Intent serviceIntent1 = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_CHANGE_LOCATION");
        serviceIntent1.setClass(appContext, WeatherWidgetService.class);
        serviceIntent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Intent[] changeCityIntents = WidgetHelper.weatherState.getManagerIntents();
        Intent serviceIntent2 = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA");
        serviceIntent2.setClass(appContext, WeatherWidgetService.class);
        serviceIntent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        Intent[] changeThemeIntents;
        AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(appContext).getAppWidgetInfo(widgetId);

        // Without provider info for this widget id, the theme button falls back to the
        // widget-setting intents from weatherState. Otherwise it opens the provider's configure
        // component, with the widget id attached.
        if (appWidgetInfo == null) {
            changeThemeIntents = WidgetHelper.weatherState.getWidgetSettingIntents();
        } else {
            Intent externalIntent2 = new Intent().setComponent(appWidgetInfo.configure);
            externalIntent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            changeThemeIntents = new Intent[] {externalIntent2};
        }

        // Pending intents with unique request codes
        PendingIntent changeCityPendingIntent = isPortrait
                ? PendingIntent.getActivities(appContext, 400000 + widgetId, changeCityIntents,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : Build.VERSION.SDK_INT >= 26 ? ServicePendingIntents.getForegroundService(appContext, 400000 + widgetId, serviceIntent1)
                : PendingIntent.getService(appContext, 400000 + widgetId, serviceIntent1,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Request codes are a per-button base plus the widget id: 400000 for location, 300000 for
        // refresh, 500000 for theme. PendingIntents with the same target and code are reused, and
        // FLAG_UPDATE_CURRENT refreshes the extras on the reused one. In portrait the location
        // button opens the change-city activities; otherwise it targets WeatherWidgetService like
        // refresh does. From API 26, background service starts are restricted, so service intents
        // go through ServicePendingIntents.getForegroundService; below that they use
        // PendingIntent.getService.
        PendingIntent refreshPendingIntent;
        if (Build.VERSION.SDK_INT >= 26) {
            refreshPendingIntent = ServicePendingIntents.getForegroundService(appContext, 300000 + widgetId, serviceIntent2);
        } else {
            refreshPendingIntent = PendingIntent.getService(appContext, 300000 + widgetId, serviceIntent2,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        PendingIntent changeThemePendingIntent = PendingIntent.getActivities(
                appContext, 500000 + widgetId, changeThemeIntents,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Find buttons from layout
        AppCompatImageView btnLocation = layoutView.findViewById(R.id.wrv_func_location);
        AppCompatImageView btnRefresh = layoutView.findViewById(R.id.wrv_func_refresh);
        AppCompatImageView btnTheme = layoutView.findViewById(R.id.wrv_func_theme);

        // Add buttons dynamically
        totalMemory += addImageButton(widgetViews, btnLocation, "function/wrv_func_location", themeFolder, changeCityPendingIntent, densityScale, isRtl);
        totalMemory += addImageButton(widgetViews, btnRefresh, "function/wrv_func_refresh", themeFolder, refreshPendingIntent, densityScale, isRtl);
        totalMemory += addImageButton(widgetViews, btnTheme, "function/wrv_func_theme", themeFolder, changeThemePendingIntent, densityScale, isRtl);

        // Only buttons actually added count; missing or hidden placeholders contribute 0.
        return totalMemory;
    }

    /**
     * True when the view or any ancestor View is GONE. INVISIBLE does not count, so placeholders
     * that putWeatherDataIntoView made INVISIBLE still qualify. The walk ends at the first parent
     * that is not a View.
     */
    public static boolean isHiddenInHierarchy(View view) {
        if (view.getVisibility() == View.GONE) return true;
        if (view.getParent() instanceof View) {
            return isHiddenInHierarchy((View)view.getParent());
        }
        return false;
    }

    /**
     * Adds TextClock views to the widget, positioned over their placeholder anchors
     * in the layout view.
     */
    public static void bindTextClocks(View layoutView, RemoteViews widgetViews, float densityScale, TimeZone timeZone) {
        // Clear any existing TextClock elements
        widgetViews.removeAllViews(R.id.wrv_remote_div_TextClock);
        // The container was cleared first so repeated binds replace the clocks instead of stacking
        // them. It also takes the layout's direction, so RTL layouts mirror the same way as the
        // source view.
        widgetViews.setInt(R.id.wrv_remote_div_TextClock, "setLayoutDirection", layoutView.getLayoutDirection());

        boolean isRtl = layoutView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean use24HourFormat = is24HourFormat();
        String formatString = CommonUtils.getDatePattern();
        Intent alarmIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);

        // TextClock anchor views in the layout
        int[] anchorIds = new int[]{
                R.id.wrv_main_text_clock_HH_0,
                R.id.wrv_main_text_clock_HH_1,
                R.id.wrv_main_text_clock_HH_2,
                R.id.wrv_main_text_clock_MM_0,
                R.id.wrv_main_text_clock_MM_1,
                R.id.wrv_main_text_clock_MM_2,
                R.id.wrv_main_text_clock_HHMM_0,
                R.id.wrv_main_text_clock_HHMM_1,
                R.id.wrv_main_text_clock_HHMM_2,
                R.id.wrv_main_text_clock_MMDD_0,
                R.id.wrv_main_text_clock_MMDD_1,
                R.id.wrv_main_text_clock_MMDD_2,
                R.id.wrv_main_text_clock_MMDD_EEEE_0,
                R.id.wrv_main_text_clock_MMDD_EEEE_1,
                R.id.wrv_main_text_clock_MMDD_EEEE_2,
                R.id.wrv_main_text_clock_MMDD_EE_0,
                R.id.wrv_main_text_clock_MMDD_EE_1,
                R.id.wrv_main_text_clock_MMDD_EE_2
        };

        // Each visible anchor yields one TextClock built from the anchor's own layoutResId. It is
        // given the anchor's color and the anchor's pixel text size times densityScale, and is set
        // to the given time zone by ID so it ticks in that zone. The anchor is made INVISIBLE so
        // its static text does not show under the live clock, while it still holds its place.
        for (int anchorId : anchorIds) {
            _RemoteClockAnchorView anchor = layoutView.findViewById(anchorId);
            if (anchor == null || isHiddenInHierarchy(anchor)) {
                continue;
            }
            anchor.setVisibility(View.INVISIBLE);

            // Create a new RemoteViews for the TextClock
            RemoteViews clockView = new RemoteViews(appContext.getPackageName(), anchor.layoutResId);
            clockView.setTextViewTextSize(R.id.wrv_remote_TextClock, TypedValue.COMPLEX_UNIT_PX, anchor.getTextSize() * densityScale);
            clockView.setTextColor(R.id.wrv_remote_TextClock, anchor.getCurrentTextColor());
            clockView.setString(R.id.wrv_remote_TextClock, "setTimeZone", timeZone.getID());
            android.util.Log.d("i", "createTextClock: " + timeZone.getID());

            // The 12- and 24-hour formats get the same pattern, so the output follows the app
            // setting read through is24HourFormat rather than the system setting TextClock would
            // pick by. Hours use "HH" or "hh" and minutes "mm". The date variants use the
            // CommonUtils pattern with " EEEE" or " EE" appended.
            if (anchorId == R.id.wrv_main_text_clock_HH_0
                    || anchorId == R.id.wrv_main_text_clock_HH_1
                    || anchorId == R.id.wrv_main_text_clock_HH_2) {
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", use24HourFormat ? "HH" : "hh");
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", use24HourFormat ? "HH" : "hh");
            } else if (anchorId == R.id.wrv_main_text_clock_MM_0
                    || anchorId == R.id.wrv_main_text_clock_MM_1
                    || anchorId == R.id.wrv_main_text_clock_MM_2) {
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", "mm");
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", "mm");
            } else if (anchorId == R.id.wrv_main_text_clock_HHMM_0
                    || anchorId == R.id.wrv_main_text_clock_HHMM_1
                    || anchorId == R.id.wrv_main_text_clock_HHMM_2) {
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", use24HourFormat ? "HH:mm" : "hh:mm");
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", use24HourFormat ? "HH:mm" : "hh:mm");
            } else if (anchorId == R.id.wrv_main_text_clock_MMDD_0
                    || anchorId == R.id.wrv_main_text_clock_MMDD_1
                    || anchorId == R.id.wrv_main_text_clock_MMDD_2) {
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", formatString);
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", formatString);
            } else if (anchorId == R.id.wrv_main_text_clock_MMDD_EEEE_0
                    || anchorId == R.id.wrv_main_text_clock_MMDD_EEEE_1
                    || anchorId == R.id.wrv_main_text_clock_MMDD_EEEE_2) {
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", formatString + " EEEE");
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", formatString + " EEEE");
            } else if (anchorId == R.id.wrv_main_text_clock_MMDD_EE_0
                    || anchorId == R.id.wrv_main_text_clock_MMDD_EE_1
                    || anchorId == R.id.wrv_main_text_clock_MMDD_EE_2) {
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat12Hour", formatString + " EE");
                clockView.setCharSequence(R.id.wrv_remote_TextClock, "setFormat24Hour", formatString + " EE");
            }

            // Positioning (similar to addImageButton logic)
            int positionTopPixels = getVerticalOffset(anchor);
            // Placed with the same padding scheme as addImageButton, scaled from layout pixels.
            int positionStartPixels = (int) (getHorizontalOffset(anchor, isRtl) * densityScale);
            clockView.setViewPadding(R.id.wrv_remote_Padding,
                    isRtl ? 0 : positionStartPixels,
                    (int) (positionTopPixels * densityScale),
                    isRtl ? positionStartPixels : 0, 0);

            // Open the alarm list when the clock is tapped
            PendingIntent alarmPendingIntent = PendingIntent.getActivities(appContext, 600000,
                    new Intent[]{alarmIntent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Every clock and every clickable area uses request code 600000 with the same alarm
            // intent, so they all share one PendingIntent that opens the system alarm list.
            clockView.setOnClickPendingIntent(R.id.wrv_remote_TextClock, alarmPendingIntent);

            widgetViews.addView(R.id.wrv_remote_div_TextClock, clockView);
        }

        // Clickable areas over the time containers
        int[] anchorDivIds = new int[] {
                R.id.wrv_main_div_time_0,
                R.id.wrv_main_div_time_1,
                R.id.wrv_main_div_time_2
        };
        // Transparent clickable areas are laid over the time containers, so taps anywhere over a
        // clock, not only on its text, open the alarm list. Unlike the clock anchors, these are
        // skipped only when missing, not when hidden.
        for (int id : anchorDivIds) {
            View anchor = layoutView.findViewById(id);
            if (anchor == null) {
                continue;
            }
            // Each area is a widget_remote_clickable_div item positioned like the clocks. It is
            // sized by giving the clickable view the anchor's width and height as left and top
            // padding, without the densityScale factor that the position uses.
            RemoteViews newDiv = new RemoteViews(appContext.getPackageName(), R.layout.widget_remote_clickable_div);

            // Positioning (similar to addImageButton logic)
            int positionTopPixels = getVerticalOffset(anchor);
            int positionStartPixels = (int) (getHorizontalOffset(anchor, isRtl) * densityScale);
            newDiv.setViewPadding(R.id.wrv_remote_Padding,
                    isRtl ? 0 : positionStartPixels,
                    (int) (positionTopPixels * densityScale),
                    isRtl ? positionStartPixels : 0, 0);

            // Size
            newDiv.setViewPadding(R.id.wrv_remote_clickable_div, anchor.getWidth(), anchor.getHeight(),
                    0, 0);

            // Add a transparent clickable view over the clock
            PendingIntent alarmPendingIntent = PendingIntent.getActivities(appContext, 600000,
                    new Intent[]{alarmIntent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            newDiv.setOnClickPendingIntent(R.id.wrv_remote_clickable_div, alarmPendingIntent);

            // The areas go into the same container as the clocks and are added after them.
            widgetViews.addView(R.id.wrv_remote_div_TextClock, newDiv);
        }
    }
}
