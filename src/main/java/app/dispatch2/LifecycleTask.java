/*
 * Runs one of seven actions picked by kind, with target cast to the type that branch expects. Kind
 * 0 records the app going to the background, 1 resets billing state and reports a result, 2
 * dispatches an observer, 3 refreshes a sync task, 4 starts an action, 5 selects the first bottom
 * navigation tab, and any other kind reports a connection failure.
 */
package app.dispatch2;

import android.os.Bundle;

import java.util.Objects;

import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.bd_2;
import com.google.android.gms.internal.measurement.cd_2;

import actions.ActionHolder;
import adsutil.ObserverHolder;
import connection.ConnectionNotifier;
import ads.remote.BillingRecords;
import sync.SyncTask;

public final class LifecycleTask implements Runnable {
    public final int kind;
    public final Object target;

    public LifecycleTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BackgroundTask backgroundTask = (BackgroundTask) target;
                BillingRecords records = backgroundTask.records;
                ((MainHandlerFeature) records.target).stop();
                MainHandlerFeature session = (MainHandlerFeature) records.target;
                AppController appController = (AppController) session.injector;
                AppController.requireInitialized(appController.logger);
                appController.logger.info.log("Application going to the background");
                AppController appController2 = (AppController) session.injector;
                AppController.requirePreferencesInitialized(appController2.preferenceStore);
                appController2.preferenceStore.backgrounded.set(true);
                session.stop();
                session.enabled = true;
                // Only when sessions are not enabled is the fallback timer cancelled and then
                // scheduled again with the task's sessionOnly value.
                if (!appController2.sessions.isEnabled()) {
                    FallbackCallback fallbackTask = session.fallbackCallback;
                    fallbackTask.timer.cancel();
                    fallbackTask.schedule(backgroundTask.sessionOnly, false, false);
                }
                // Throws NullPointerException if h_5() returns null; the returned value is not
                // used.
                Objects.requireNonNull((cd_2) bd_2.b.a.h_5());
                long timestamp = backgroundTask.timestamp;
                // With the flag on, the background time is only written to the debug log;
                // otherwise an "_ab" event with an empty bundle is logged at that timestamp, never
                // both.
                if (appController2.sessions.isFlagEnabled(null, ServiceFlags.LOG_BACKGROUND_TIMESTAMP)) {
                    AppController.requireInitialized(appController2.logger);
                    appController2.logger.debug.logValue(Long.valueOf(timestamp), "Application backgrounded at: timestamp_millis");
                } else {
                    Bundle bundle = new Bundle();
                    AppController.requireLinkTaskInitialized(appController2.deferredLinkTask);
                    appController2.deferredLinkTask.logEventAt(timestamp, bundle, "auto", "_ab");
                }
                return;
            }
            case 1: {
                com.android.billingclient.api.v_2 task = (com.android.billingclient.api.v_2) target;
                task.d.a = 0;
                task.d.g = null;
                com.android.billingclient.api.i_2 flowParams = com.android.billingclient.api.y_2.k;
                // The same y_2.k value goes both into the record passed to d.k and to task.a.
                task.d.k(com.android.billingclient.api.w_2.a(24, 6, flowParams));
                task.a(flowParams);
                return;
            }
            case 2: {
                ObserverHolder holder = (ObserverHolder) target;
                // The observer is dispatched with the holder's own stored value.
                holder.dispatchObserver(holder.value);
                return;
            }
            case 3: {
                SyncTask task = (SyncTask) target;
                // running is cleared before refresh() is called.
                task.running = false;
                task.refresh();
                return;
            }
            case 4: {
                ActionHolder holder = (ActionHolder) target;
                holder.actions.actionStart(1);
                return;
            }
            case 5: {
                ActivityWeatherMain task = (ActivityWeatherMain) target;
                ((ActivityWeatherMainBinding) task.viewBinding).bottomNavigationView.setSelectedItemId(((ActivityWeatherMainBinding) task.viewBinding).bottomNavigationView.getMenu().getItem(0).getItemId());
                return;
            }
            default: {
                ConnectionNotifier notifier = (ConnectionNotifier) target;
                // Any kind above 5 lands here and reports a failure to the notifier's callback
                // with a ConnectionResult built from code 4.
                notifier.notifier.onFailure(new ConnectionResult(4));
            }
        }
    }
}
