/*
 * When run, hands the owner's alerts updater, read at run time and not at construction, and the
 * captured flag to FetchTask.runUpdate.
 */
package fenvaro.lib.weather.weather_data;

public final class AlertsUpdateRunnable implements Runnable {
    public final boolean flag;
    public final WeatherDataManager owner;

    public AlertsUpdateRunnable(WeatherDataManager owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        WeatherDataManager.FetchTask.runUpdate(owner.alertsUpdater, flag);
    }
}
