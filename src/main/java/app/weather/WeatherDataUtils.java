/*
 * Static helpers that decide when to refresh location, take slices of forecast lists relative to
 * the current clock, and build a timeline of LocationTime entries from hourly forecasts.
 * buildTimeline adds sunrise and sunset entries taken from up to two daily forecasts.
 * needsLocationUpdate keeps its throttle in the static lastCheckTime, which every caller in the
 * process shares. For non-empty input, trimToLastDay and fromCurrentHour return subList views
 * backed by the list passed in, and buildTimeline can return views of its own list. isRainyCode
 * and getUvLevelRes turn numeric codes into a yes/no answer or a string resource.
 */
package app.weather;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;
import java.util.List;

import app.util2.WeatherIconMap;

import weather.radar.R;

import app.timeline.LocationTime;

public final class WeatherDataUtils {

    /**
     * Wall-clock milliseconds of the last call that got past the five-minute gate. It starts at 0,
     * so the first call in a process passes the time test.
     */
    public static long lastCheckTime;

    /**
     * Checks if location update is needed based on permissions and settings
     */
    public static boolean needsLocationUpdate(AppCompatActivity context) {
        boolean updateAllowed = false;
        // The limit is 60 * 1000 * 5 = 300000 ms. Math.abs means a clock set back by more than
        // five minutes also reopens the gate.
        if (Math.abs(lastCheckTime - System.currentTimeMillis()) > 60 * 1000 * 5) {
            // The timestamp is stored before the permission and city checks, so a call that then
            // fails those checks still starts a new five-minute wait.
            lastCheckTime = System.currentTimeMillis();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                ArrayList<WeatherDataManager> cityList = WeatherDataManager2.getCityListCopy();
                // Only the first city in the copied list counts. An empty list gives false.
                if (cityList.size() > 0 && cityList.get(0).settings.visible) {
                    updateAllowed = true;
                }
            }
        }
        return updateAllowed;
    }

    /**
     * Wraps the forecast in a new LocationTime and replaces its time with itemTimestamp.
     * buildTimeline uses this to place an event at its own time while it carries the neighbouring
     * hour's forecast.
     */
    public static LocationTime createEntry(long itemTimestamp, HourlyForecasts forecast) {
        LocationTime locationTime = new LocationTime(forecast);
        locationTime.time = itemTimestamp;
        return locationTime;
    }

    /**
     * Finds the first entry of type 2 that has a predecessor, and replaces that predecessor with a
     * new entry built from the predecessor's own forecast and timed at that forecast's updateTime.
     * Fields set after construction, such as type, cityId or a custom time, are not carried over.
     * Only one entry is replaced, and the list is changed in place and returned. Null or empty
     * input gives a new empty list.
     */
    public static List<LocationTime> reconvertPreviousEntry(List<LocationTime> locationTimeList) {
        if (locationTimeList == null || locationTimeList.isEmpty()) {
            return new ArrayList<LocationTime>();
        }

        for (int i = 0; i < locationTimeList.size(); i++) {
            // A type-2 entry at index 0 has no predecessor, so it is passed over and the scan goes
            // on.
            if (locationTimeList.get(i).type == 2 && i > 0) {
                int previousIndex = i - 1;
                LocationTime previous = locationTimeList.get(previousIndex);
                HourlyForecasts forecast = previous.forecast;
                int weatherCode = forecast.weatherCode;
                long updateTime = forecast.updateTime;

                LocationTime newLocationTime;
                // Every branch builds the same entry, so the weather code does not change the
                // result.
                switch (weatherCode) {
                    case 2:
                        newLocationTime = createEntry(updateTime, forecast);
                        break;
                    case 4:
                        newLocationTime = createEntry(updateTime, forecast);
                        break;
                    default:
                        newLocationTime = createEntry(updateTime, forecast);
                        break;
                }
                locationTimeList.set(previousIndex, newLocationTime);
                break;
            }
        }

        return locationTimeList;
    }
    /**
     * Checks if the weather code belongs to a rain group
     */
    public static boolean isRainyCode(int weatherCode) {
        // The icon group is reduced modulo 20, so groups 20 apart are treated alike. For example,
        // group 44 gives 44 % 20 = 4 and counts as rainy, while 43 gives 3 and does not.
        int baseCode = WeatherIconMap.getIconGroup(weatherCode) % 20;
        return baseCode == 4 || baseCode == 5 || baseCode == 6 ||
                baseCode == 7 || baseCode == 8 || baseCode == 9 ||
                baseCode == 14;
    }
    /**
     * Returns the list from the first forecast whose updateTime, converted from milliseconds to
     * seconds, falls in the 24 hours before now. Example: now = 1000000 s gives the window
     * [913600, 1000000), so an item at 950000 s matches and one at exactly 1000000 s does not. If
     * no item matches, the whole list is returned as a view. An empty argument gives a new empty
     * list.
     */
    public static List trimToLastDay(final ArrayList<DailyForecasts> dailyForecastList) {
        if (dailyForecastList.isEmpty()) {
            return new ArrayList<>();
        }
        // Both bounds are in seconds, and each item's time is divided down the same way below.
        long now = System.currentTimeMillis() / 1000;
        long yesterday = now - (24 * 60 * 60);
        for (int i = 0; i < dailyForecastList.size(); i++) {
            DailyForecasts item = dailyForecastList.get(i);
            long updateTime = item.updateTime / 1000;
            if (updateTime >= yesterday && updateTime < now) {
                return dailyForecastList.subList(i, dailyForecastList.size());
            }
        }
        return dailyForecastList.subList(0, dailyForecastList.size());
    }

    /**
     * Returns the list from the hour that covers now. The scan stops at the first item at or after
     * now. If that item is less than an hour ahead and the one before it lies within an hour of
     * now on either side, the slice starts one item earlier, so the hour in progress is kept.
     * Example: at 10:20 with items at 10:00 and 11:00, 11:00 is 40 min ahead and 10:00 is 20 min
     * back, so the slice starts at 10:00. If no item reaches now, the whole list is returned.
     */
    public static List fromCurrentHour(final ArrayList<HourlyForecasts> hourlyForecastList) {
        if (hourlyForecastList.isEmpty()) {
            return new ArrayList<>();
        }
        for (int i = 0; i < hourlyForecastList.size(); i++) {
            HourlyForecasts item = hourlyForecastList.get(i);
            long updateTime = item.updateTime;
            // now is read again on each pass, so it can move forward slightly during the scan.
            long now = System.currentTimeMillis();
            if (updateTime >= now) {
                if (i > 0) {
                    int previousIndex = i-1;
                    HourlyForecasts previousItem = hourlyForecastList.get(previousIndex);
                    if (updateTime - now < (60 * 60 * 1000) &&
                            Math.abs(previousItem.updateTime - now) < (60 * 60 * 1000)) {
                        return hourlyForecastList.subList(previousIndex, hourlyForecastList.size());
                    }
                }
                return hourlyForecastList.subList(i, hourlyForecastList.size());
            }
        }
        return hourlyForecastList.subList(0, hourlyForecastList.size());
    }

    /**
     * Makes one LocationTime per hourly forecast, inserts sunrise (type 1) and sunset (type 2)
     * entries between the hours that bracket them, and then trims to the current hour. With null
     * or empty hourly data the result is a new empty list. A null daily list, or any exception
     * while inserting or trimming, returns the untrimmed list built so far.
     */
    public static List<LocationTime> buildTimeline(List<DailyForecasts> dailyForecasts, List<HourlyForecasts> hourlyForecasts) {
        if (hourlyForecasts == null || hourlyForecasts.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<LocationTime> timelineItems = new ArrayList<>();
        for (int i = 0; i < hourlyForecasts.size(); i++) {
            timelineItems.add(new LocationTime(hourlyForecasts.get(i)));
        }
        try {
            // Index 0 and index 1 hold values from the first and second daily forecast. A time of
            // 0 is treated as absent, so its flag stays false.
            boolean[] dayTimeValid = new boolean[2];
            boolean[] sunTimeValid = new boolean[2];
            boolean[] moonTimeValid = new boolean[2];
            boolean[] moonTimeValid2 = new boolean[2];
            long[] dayStartTime = new long[2];
            long[] dayEndTime = new long[2];
            long[] moonriseTime = new long[2];
            long[] moonsetTime = new long[2];
            int actualDays = Math.min(dailyForecasts.size(), 2);
            for (int i = 0; i < actualDays; i++) {
                DailyForecasts daily = dailyForecasts.get(i);
                if (daily.sunrise != 0) {
                    dayTimeValid[i] = true;
                    dayStartTime[i] = daily.sunrise;
                }
                if (daily.sunset != 0) {
                    sunTimeValid[i] = true;
                    dayEndTime[i] = daily.sunset;
                }
                if (daily.moonrise != 0) {
                    moonTimeValid[i] = true;
                    moonriseTime[i] = daily.moonrise;
                }
                if (daily.moonset != 0) {
                    moonTimeValid2[i] = true;
                    moonsetTime[i] = daily.moonset;
                }
            }

            long currentTime = System.currentTimeMillis();

            // Insert start/end events between the two hourly entries that surround them
            int i = 0;
            // Walks adjacent pairs (i-1, i). An event is inserted at i and carries the later
            // hour's forecast, so the next pass compares that hour's updateTime with itself. The
            // strict comparisons then fail, and the same event is not added twice. Example: hours
            // 06:00 and 07:00 with sunrise at 06:30 insert one entry timed 06:30 between them.
            while (i < timelineItems.size()) {
                long currentHourTime = timelineItems.get(i).forecast.updateTime;
                i++;
                if (i < timelineItems.size()) {
                    HourlyForecasts nextHour = timelineItems.get(i).forecast;
                    long nextHourTime = nextHour.updateTime;
                    int locationId = nextHour.locationId;

                    long startTime = dayStartTime[0];
                    // Both comparisons are strict, so an event that falls exactly on an hour is
                    // never inserted.
                    if (nextHourTime > startTime && currentHourTime < startTime && dayTimeValid[0]) {
                        LocationTime locationTime = createEntry(startTime, nextHour);
                        dailyForecasts.get(0);
                        locationTime.cityId = locationId;
                        locationTime.type = 1;
                        timelineItems.add(i, locationTime);
                    }

                    long endTime = dayEndTime[0];
                    if (nextHourTime > endTime && currentHourTime < endTime && sunTimeValid[0]) {
                        LocationTime locationTime = createEntry(endTime, nextHour);
                        dailyForecasts.get(0);
                        locationTime.cityId = locationId;
                        locationTime.type = 2;
                        timelineItems.add(i, locationTime);
                    }

                    // Second-day events are checked only when two daily forecasts exist.
                    if (actualDays >= 2) {
                        long nextStartTime = dayStartTime[1];
                        if (nextHourTime > nextStartTime && currentHourTime < nextStartTime && dayTimeValid[1]) {
                            LocationTime locationTime = createEntry(nextStartTime, nextHour);
                            dailyForecasts.get(1);
                            locationTime.cityId = locationId;
                            locationTime.type = 1;
                            timelineItems.add(i, locationTime);
                        }

                        long nextEndTime = dayEndTime[1];
                        if (nextHourTime > nextEndTime && currentHourTime < nextEndTime && sunTimeValid[1]) {
                            LocationTime locationTime = createEntry(nextEndTime, nextHour);
                            dailyForecasts.get(1);
                            locationTime.cityId = locationId;
                            locationTime.type = 2;
                            timelineItems.add(i, locationTime);
                        }
                    }
                }
            }

            // Uses the same trim rule as fromCurrentHour, but reads forecast.updateTime. An
            // inserted event therefore counts at its hour's time, not at its own time.
            for (int j = 0; j < timelineItems.size(); j++) {
                long updateTime = timelineItems.get(j).forecast.updateTime;
                if (updateTime >= currentTime) {
                    if (j > 0) {
                        int previousIndex = j-1;
                        HourlyForecasts previousItem = timelineItems.get(previousIndex).forecast;
                        if (updateTime - currentTime < (60 * 60 * 1000) && Math.abs(previousItem.updateTime - currentTime) < (60 * 60 * 1000)) {
                            return timelineItems.subList(previousIndex, hourlyForecasts.size());
                        }
                    }
                    return timelineItems.subList(j, hourlyForecasts.size());
                }
            }
            return timelineItems;
        } catch (Exception e) {
            return timelineItems;
        }
    }

    /**
     * Maps a UV index to a string resource: 0–2 low, 3–5 moderate, 6–7 high and 8–10 very high.
     * Everything else, including 11 and above and any negative value, is extreme. Example: 7 gives
     * Accu_UV_High.
     */
    public static int getUvLevelRes(int weatherUv) {
        int res;
        if (weatherUv == 0 || weatherUv == 1 || weatherUv == 2) {
            res = R.string.Accu_UV_Low;
        } else if (weatherUv == 3 || weatherUv == 4 || weatherUv == 5) {
            res = R.string.Accu_UV_Moderate;
        } else if (weatherUv == 6 || weatherUv == 7) {
            res = R.string.Accu_UV_High;
        } else if (weatherUv == 8 || weatherUv == 9 || weatherUv == 10) {
            res = R.string.Accu_UV_VeryHigh;
        } else {
            res = R.string.Accu_UV_Extreme;
        }
        return res;
    }
}
