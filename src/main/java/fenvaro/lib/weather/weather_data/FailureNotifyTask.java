/*
 * Reports up to two update failures, both to WeatherDataManager2.notifyUpdateFailed and to each
 * callback registered on the owning manager. A code of zero means no error and is skipped, so a
 * task built with two zeros reports nothing. The primary error goes out first with true and the
 * secondary one after it with false. All of this runs while holding the owner's callbacks lock,
 * with isNotifying set to true throughout.
 */
package fenvaro.lib.weather.weather_data;

public final class FailureNotifyTask implements Runnable {
    public final WeatherDataManager owner;
    public final int primaryError;
    public final int secondaryError;

    public FailureNotifyTask(WeatherDataManager owner, int primaryError, int secondaryError) {
        this.owner = owner;
        this.primaryError = primaryError;
        this.secondaryError = secondaryError;
    }

    @Override
    public final void run() {
        synchronized (this.owner.callbacks) {
            this.owner.isNotifying = true;
            if (primaryError != 0) {
                WeatherDataManager2.notifyUpdateFailed(this.owner, this.primaryError, true);
                for (WeatherDataManager.UpdateDataCallback callback : this.owner.callbacks) {
                    callback.onUpdateFailed(this.primaryError, true);
                }
            }
            if (secondaryError != 0) {
                WeatherDataManager2.notifyUpdateFailed(this.owner, this.secondaryError, false);
                for (WeatherDataManager.UpdateDataCallback callback : this.owner.callbacks) {
                    callback.onUpdateFailed(this.secondaryError, false);
                }
            }
            this.owner.isNotifying = false;
        }
    }
}
