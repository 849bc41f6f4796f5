/*
 * Tracks per-city update progress and shows it through one status listener. statusMap maps a city
 * id to an UpdateStatus whose state 1, 2 or 3 selects the updating, success or failure message;
 * onWeatherLoaded sets state 1, the static updateListener sets 2 or 3, and ResetStatusTask clears
 * finished states 1.5 s later. Only the city recorded in currentCityId gets messages, and while it
 * is visible a nonzero locatingStatus replaces them with locating messages. All state is static
 * and shared by every page.
 */
package weather.main;

import android.os.Handler;

import ads.AlertSource;

import com.fenvaro.weather.base.ApplicationWeatherBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.HashMap;

import weather.radar.R;

public final class WeatherUpdateNotifier
{
    /**
     * Keys are Integer city ids and values are UpdateStatus.
     */
    public static final HashMap statusMap;
    public static final Handler handler;
    /**
     * While null, updateStatus shows nothing.
     */
    public static AlertSource statusListener;
    /**
     * Reacts only to results that include flag 8; other results return early.
     */
    public static final WeatherDataManager2.UpdateListener updateListener;
    public static int currentCityId;
    public static int locatingStatus;
    
    static {
        statusMap = new HashMap();
        updateListener = new WeatherDataManager2.UpdateListener() {
            @Override
            public final void onUpdateDataFailed(final WeatherDataManager weatherDataManager, final int n, final boolean b) {
                if ((n & 0x8) == 0x0) {
                    return;
                }
                final UpdateStatus updateStatus = (UpdateStatus)WeatherUpdateNotifier.statusMap.get(weatherDataManager.settings.cityId);
                UpdateStatus updateStatus2;
                if (updateStatus == null) {
                    updateStatus2 = new UpdateStatus();
                }
                else {
                    updateStatus2 = updateStatus;
                }
                // State 3 selects the failure message, which the reset task clears after 1500 ms.
                updateStatus2.state = 3;
                WeatherUpdateNotifier.updateStatus(weatherDataManager);
                WeatherUpdateNotifier.handler.postDelayed(new ResetStatusTask(weatherDataManager), 1500L);
            }
            
            @Override
            public final void onUpdateDataSucceed(final WeatherDataManager weatherDataManager, final int n) {
                if ((n & 0x40) != 0x0) {
                    final HashMap map = WeatherUpdateNotifier.statusMap;
                }
                if ((n & 0x8) == 0x0) {
                    return;
                }
                final UpdateStatus updateStatus = (UpdateStatus)WeatherUpdateNotifier.statusMap.get(weatherDataManager.settings.cityId);
                UpdateStatus updateStatus2;
                if (updateStatus == null) {
                    updateStatus2 = new UpdateStatus();
                }
                else {
                    updateStatus2 = updateStatus;
                }
                // State 2 selects the success message until the reset task removes it after 1500
                // ms.
                updateStatus2.state = 2;
                WeatherUpdateNotifier.updateStatus(weatherDataManager);
                WeatherUpdateNotifier.handler.postDelayed(new ResetStatusTask(weatherDataManager), 1500L);
            }
        };
        // Handler() binds to the Looper of the thread that first loads this class, and the reset
        // tasks run there.
        handler = new Handler();
    }
    
    public static void onWeatherLoaded(final WeatherDataManager weatherDataManager, final boolean b) {
        // The loaded city becomes the one whose status is shown; messages for other cities are
        // dropped from now on.
        currentCityId = weatherDataManager.settings.cityId;
        if (weatherDataManager.getFlagsToUpdate(8) > 0) {
            final UpdateStatus updateStatus = (UpdateStatus)WeatherUpdateNotifier.statusMap.get(WeatherUpdateNotifier.currentCityId);
            // An entry already in state 1 is kept; any other is replaced by a fresh state 1.
            if (updateStatus == null || updateStatus.state != 1) {
                final UpdateStatus updateStatus2 = new UpdateStatus();
                updateStatus2.state = 1;
                WeatherUpdateNotifier.statusMap.put(WeatherUpdateNotifier.currentCityId, updateStatus2);
            }
            updateStatus(weatherDataManager);
        }
        else if (b) {
            // Shown when nothing is due and b is set; 1500 ms later the reset task calls
            // updateStatus, which replaces it with the city's current state or clears it.
            WeatherUpdateNotifier.statusListener.showStatus(ApplicationWeatherBase.getInstance().getString(R.string.co_update_weather_up_to_date));
            WeatherUpdateNotifier.handler.postDelayed(new ResetStatusTask(weatherDataManager), 1500L);
        }
        else {
            updateStatus(weatherDataManager);
        }
    }
    
    /**
     * Stores the code even when nothing is shown, so updateStatus keeps preferring locating
     * messages while it is nonzero. A message appears only if the first city in the list is
     * visible; 0 or an unknown code clears it, and any throwable is printed rather than raised.
     */
    public static void setLocatingStatus(final int locatingStatus) {
        WeatherUpdateNotifier.locatingStatus = locatingStatus;
        try {
            if (WeatherDataManager2.getCityListCopy().isEmpty()) {
                return;
            }
            if (!((WeatherDataManager)WeatherDataManager2.getCityListCopy().get(0)).settings.visible) {
                return;
            }
            final WeatherDataManager weatherDataManager = (WeatherDataManager)WeatherDataManager2.getCityListCopy().get(0);
            if (locatingStatus == 1) {
                WeatherUpdateNotifier.statusListener.showStatus(ApplicationWeatherBase.getInstance().getString(R.string.co_locating));
            }
            else if (locatingStatus == 2) {
                WeatherUpdateNotifier.statusListener.showStatus(ApplicationWeatherBase.getInstance().getString(R.string.co_locating_success));
            }
            else if (locatingStatus == 3) {
                WeatherUpdateNotifier.statusListener.showStatus(ApplicationWeatherBase.getInstance().getString(R.string.co_locating_failure));
            }
            else {
                WeatherUpdateNotifier.statusListener.showStatus(null);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    public static void updateStatus(final WeatherDataManager weatherDataManager) {
        if (WeatherUpdateNotifier.statusListener == null) {
            return;
        }
        final int cityId = weatherDataManager.settings.cityId;
        if (cityId == WeatherUpdateNotifier.currentCityId) {
            // For a visible current city, a nonzero locating status takes precedence over update
            // progress.
            if (weatherDataManager.settings.visible && WeatherUpdateNotifier.locatingStatus != 0) {
                setLocatingStatus(WeatherUpdateNotifier.locatingStatus);
                return;
            }
            // Null clears the message; it stays null when there is no entry or the state is
            // unknown.
            String str = null;
            final UpdateStatus updateStatus = (UpdateStatus)WeatherUpdateNotifier.statusMap.get(cityId);
            if (updateStatus != null) {
                switch (updateStatus.state) {
                    case 1: {
                        str = ApplicationWeatherBase.getInstance().getString(R.string.Wech_updatingData);
                        break;
                    }
                    case 2: {
                        str = ApplicationWeatherBase.getInstance().getString(R.string.co_update_weather_success);
                        break;
                    }
                    case 3: {
                        str = ApplicationWeatherBase.getInstance().getString(R.string.co_update_weather_fail);
                        break;
                    }
                }
            }
            WeatherUpdateNotifier.statusListener.showStatus(str);
        }
    }
    
    /**
     * Runs 1500 ms after a result or up-to-date message. Finished states 2 and 3 are removed and
     * the message refreshed, which clears it; state 1 means a new update has begun and is left
     * alone; with no entry the message is just refreshed.
     */
    public static final class ResetStatusTask implements Runnable
    {
        public final WeatherDataManager weatherData;
        
        public ResetStatusTask(final WeatherDataManager weatherData) {
            this.weatherData = weatherData;
        }
        
        @Override
        public final void run() {
            final UpdateStatus updateStatus = (UpdateStatus)WeatherUpdateNotifier.statusMap.get(this.weatherData.settings.cityId);
            if (updateStatus == null) {
                updateStatus(this.weatherData);
                return;
            }
            final int state = updateStatus.state;
            if (state == 2 || state == 3) {
                WeatherUpdateNotifier.statusMap.remove(this.weatherData.settings.cityId);
                updateStatus(this.weatherData);
            }
        }
    }
    
    public static final class UpdateStatus
    {
        /**
         * 1 updating, 2 succeeded, 3 failed, matching the messages chosen in updateStatus.
         */
        public int state;
    }
}
