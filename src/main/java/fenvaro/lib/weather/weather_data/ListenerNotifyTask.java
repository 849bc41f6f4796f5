/*
 * Announces a successful update with the given id in two stages. First every listener in
 * WeatherDataManager2's shared set receives the owning manager and the id. Then each callback
 * registered on that manager receives the id.
 */
package fenvaro.lib.weather.weather_data;

import java.util.HashSet;

public final class ListenerNotifyTask implements Runnable {
    public final WeatherDataManager owner;
    public final int updateId;

    public ListenerNotifyTask(WeatherDataManager owner, int updateId) {
        this.owner = owner;
        this.updateId = updateId;
    }

    @Override
    public final void run() {
        WeatherDataManager owner = this.owner;
        int updateId = this.updateId;
        // The listeners are copied under the lock and called without holding it.
        HashSet<WeatherDataManager2.UpdateListener> snapshot;
        synchronized (WeatherDataManager2.listeners) {
            snapshot = new HashSet<>(WeatherDataManager2.listeners);
        }
        for (WeatherDataManager2.UpdateListener listener : snapshot) {
            listener.onUpdateDataSucceed(owner, updateId);
        }

        // Unlike the listeners, the callbacks are run while holding the owner's callbacks lock,
        // with isNotifying set to true, so the list cannot change under the loop from another
        // thread that takes the same lock.
        synchronized (this.owner.callbacks) {
            this.owner.isNotifying = true;
            for (WeatherDataManager.UpdateDataCallback callback : this.owner.callbacks) {
                callback.onUpdateSucceed(this.updateId);
            }
            this.owner.isNotifying = false;
        }
    }
}
