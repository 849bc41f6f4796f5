package fenvaro.lib.weather.weather_data;

/**
 * Runs the air quality updater with the flag fixed when this task was built.
 */
public final class LocationUpdateRunnable implements Runnable {
    public final boolean flag;
    public final WeatherDataManager owner;

    public LocationUpdateRunnable(WeatherDataManager owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        WeatherDataManager.FetchTask.runUpdate(owner.airQualityUpdater, flag);
    }
}
