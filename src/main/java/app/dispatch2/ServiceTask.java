/*
 * Runs one of five small actions chosen by mode, with two untyped fields holding its inputs. Mode
 * 0 resets data on the measurement service. Mode 1 cancels a future that is still running and then
 * runs an optional callback. Mode 2 stores a config flag, or dispatches the request to an executor
 * if the flag is already present. Mode 3 runs a script in a web view, and any other mode loads an
 * ad into a container view.
 */
package app.dispatch2;

import android.content.Context;
import android.os.RemoteException;

import ads.config.ConfigRequest;
import ads.config.FlagStore;
import services.AdServices;
import ads.engine.WebScriptBridge;
import ads.view.AdContainerView;
import ads.view.AdLoadRequest;

import com.google.android.gms.internal.ads.e10;
import com.google.android.gms.internal.ads.k50;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.Future;

public final class ServiceTask implements Runnable {
    // Selects which action run() performs; set by the constructor used.
    public final int mode;
    public final Object context;
    public final Object argument;

    /**
     * Argument comes before mode and context after it, so callers must keep this order for the
     * casts in run() to hold.
     */
    public ServiceTask(Object argument, int mode, Object context) {
        this.mode = mode;
        this.argument = argument;
        this.context = context;
    }

    public ServiceTask(EventSender context, zzq argument) {
        mode = 0;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                zzq requestData = (zzq)this.argument;
                EventSender sender = (EventSender)this.context;
                MeasurementService service = sender.service;
                AppController controller = (AppController)sender.source;
                // With no connected service, only an error is logged and onReset() is not called.
                if (service == null) {
                    Logger logger = controller.logger;
                    AppController.requireInitialized(logger);
                    logger.error.log("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        service.resetData(requestData);
                    } catch (RemoteException e) {
                        Logger logger = controller.logger;
                        AppController.requireInitialized(logger);
                        logger.error.logValue(e, "Failed to reset data on the service: remote exception");
                    }

                    // Reached both after a successful reset and after a RemoteException.
                    sender.onReset();
                }
                break; }
            case 1: {
                Future future = (Future)this.argument;
                // A future that has already finished or been cancelled is left alone, and the
                // callback is not run.
                if (future.isDone() || future.isCancelled()) {
                    break;
                }

                // Passing true lets a task that is already running be interrupted.
                future.cancel(true);
                com.google.android.gms.internal.play_billing.t_2.e("BillingClient", "Async task is taking too long, cancel it!");
                Runnable callback = (Runnable)this.context;
                if (callback != null) {
                    callback.run();
                }
                break; }
            case 2: {
                ConfigRequest request = (ConfigRequest)this.argument;
                AdServices services = AdServices.instance;
                FlagStore store = services.flagStore;
                String group = request.group;
                String key = request.key;
                Context appContext = request.context;
                // A key not yet present is stored and nothing is dispatched. A key already present
                // is passed on as a mode 3 DispatchTask to the executor held in context.
                if (!store.contains(appContext, group, key)) {
                    group = request.group;
                    key = request.key;
                    services.flagStore.store(appContext, group, key);
                } else {
                    DispatchTask task = new DispatchTask(3, request);
                    ((k50)this.context).execute(task);
                }
                break; }
            case 3:
                ((WebScriptBridge)this.argument).host.webView.evaluateJavascript((String)this.context, null);
                break;
            // Every mode other than 0 to 3 lands here.
            default: {
                AdContainerView adView = (AdContainerView)this.argument;
                AdLoadRequest loadRequest = (AdLoadRequest)this.context;

                try {
                    adView.controller.load(loadRequest.payload);
                } catch (IllegalStateException e) {
                    e10 reporter = e10.a(adView.getContext());
                    reporter.d("BaseAdView.loadAd", e);
                }
            }
        }

    }
}
