/*
 * Switches the weather data source under WeatherDataManager2.renewLock. If the requested source is
 * already active, it clears the renewing flag and wakes all threads waiting on the lock. Otherwise
 * it saves the new source and starts a renewal.
 */
package fenvaro.lib.weather.weather_data;

import androidx.appcompat.widget.s0_2;

public final class DatasourceSwitchTask implements Runnable {
    public final int datasource;

    public DatasourceSwitchTask(int datasource) {
        this.datasource = datasource;
    }

    @Override
    public final void run() {
        int datasource = this.datasource;
        s0_2.j(datasource, "setDatasource: ", "WeatherDataModule");
        synchronized (WeatherDataManager2.renewLock) {
            if (datasource == WeatherDataManager2.getDataSource()) {
                WeatherDataManager2.renewing = false;
                WeatherDataManager2.renewLock.notifyAll();
            } else {
                // The preference is written before renewWeatherDataList runs, so the renewal sees
                // the new source.
                WeatherDataSupport.getPreferences().edit().putInt("datasource", datasource).apply();
                WeatherDataManager2.renewWeatherDataList(false);
            }
        }
    }
}
