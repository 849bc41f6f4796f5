/*
 * Runs one of seven actions picked by kind on a payload cast to the type that branch expects. Kind
 * 0 turns a stored referrer into a campaign event and then clears the stored state, kind 1 starts
 * the measurement service, kind 2 places a chart catalog and shows it, kind 3 registers an
 * observer, kind 4 keeps processing a task queue, kind 5 hands work to a scheduler's executor, and
 * any other kind binds a report page's lifecycle.
 */
package app.dispatch2;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import java.util.Set;

import adscore.Injector;
import adsutil.ObserverHolder;
import app.constellation.ConstellationTrendFragment;
import app.jma.JmaReportPage;
import scheduling.TaskScheduler;
import display.DensityUtils;
import tasks.TaskQueue;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DeferredLinkTask task = (DeferredLinkTask) payload;
                DeferredLinkRequest request = task.request;
                AppController appController = request.controller;
                // The executor must be initialized; it is drained before any referrer state is
                // read.
                AppController.requireInitialized(appController.taskExecutor);
                appController.taskExecutor.drain();
                // When shouldProcess() is false nothing is logged and the stored referrer and
                // timestamp are left untouched.
                if (request.shouldProcess()) {
                    Bundle params;
                    if (request.isFromIntent()) {
                        AppController.requirePreferencesInitialized(appController.preferenceStore);
                        // The intent branch clears the stored referrer first and logs fixed "(not
                        // set)" source and medium values with _cc of 1.
                        appController.preferenceStore.referrer.set(null);
                        params = new Bundle();
                        params.putString("source", "(not set)");
                        params.putString("medium", "(not set)");
                        params.putString("_cis", "intent");
                        params.putLong("_cc", 1L);
                        AppController.requireLinkTaskInitialized(appController.deferredLinkTask);
                        appController.deferredLinkTask.logEvent("auto", "_cmpx", params);
                    } else {
                        AppController.requirePreferencesInitialized(appController.preferenceStore);
                        String referrer = appController.preferenceStore.referrer.get();
                        // A null or empty referrer only produces a warning; the referrer is still
                        // cleared and the timestamp reset below.
                        if (TextUtils.isEmpty(referrer)) {
                            AppController.requireInitialized(appController.logger);
                            appController.logger.warning.log("Cache still valid but referrer not found");
                        } else {
                            AppController.requirePreferencesInitialized(appController.preferenceStore);
                            // Integer division floors the stored timestamp to whole hours; for
                            // 9,000,000 the counter is 2, so _cc below becomes (2 - 1) * 3600000 =
                            // 3,600,000.
                            long deepLinkCounter = appController.preferenceStore.referrerTimestamp.get() / 3600000L;
                            Uri uri = Uri.parse(referrer);
                            Pair<String, Bundle> deepLink = new Pair<>(uri.getPath(), new Bundle());
                            Set<String> queryParameters = uri.getQueryParameterNames();
                            // Every query parameter is copied into the bundle as a string; for a
                            // repeated name getQueryParameter gives only the first value.
                            for (String parameter : queryParameters) {
                                ((Bundle) deepLink.second).putString(parameter, uri.getQueryParameter(parameter));
                            }
                            ((Bundle) deepLink.second).putLong("_cc", (deepLinkCounter - 1L) * 3600000L);
                            // A URI with no path is logged under "app" instead.
                            String event = deepLink.first == null ? "app" : (String) deepLink.first;
                            AppController.requireLinkTaskInitialized(appController.deferredLinkTask);
                            appController.deferredLinkTask.logEvent(event, "_cmp", (Bundle) deepLink.second);
                        }
                        AppController.requirePreferencesInitialized(appController.preferenceStore);
                        appController.preferenceStore.referrer.set(null);
                    }
                    AppController.requirePreferencesInitialized(appController.preferenceStore);
                    // Each processed path ends with the timestamp reset to 0, and both branches
                    // clear the referrer, so the same stored values are not logged twice.
                    appController.preferenceStore.referrerTimestamp.set(0L);
                }
                return;
            }
            case 1: {
                ServiceTask task = (ServiceTask) payload;
                EventSender eventSender = (EventSender) task.context;
                // The service is addressed by a ComponentName built from the AppController's
                // context and the measurement service class name.
                EventSender.startService(eventSender, new ComponentName(((AppController) eventSender.source).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 2: {
                ConstellationTrendFragment fragment = (ConstellationTrendFragment) payload;
                // The catalog is positioned 53dp (converted to pixels) in and at the chart's inner
                // bottom before it is made visible.
                fragment.binding.constellationLoveTrendCatalog.setPositions(DensityUtils.dpToPx(53.0f), fragment.binding.constellationLoveTrendChart.getInnerChartBottom());
                fragment.binding.constellationLoveTrendCatalog.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                ObserverHolder task = (ObserverHolder) payload;
                // The holder's value is added to the shared observer registry on
                // Injector.instance.
                Injector.instance.observers.register(task.value);
                return;
            }
            case 4: {
                TaskQueue queue = (TaskQueue) payload;
                // Tasks are taken and processed one at a time; an InterruptedException restores
                // the thread's interrupt flag and the loop continues, so this branch has no
                // return.
                while (true) {
                    try {
                        TaskQueue.Task task = (TaskQueue.Task) queue.queue.remove();
                        queue.process(task);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 5: {
                TaskScheduler taskScheduler = (TaskScheduler) payload;
                // The scheduler's work is wrapped in a kind-2 MultiTaskRunnable and run on its
                // executor rather than on the calling thread.
                MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(2, taskScheduler);
                taskScheduler.executor.execute(multiTaskRunnable);
                return;
            }
            default: {
                // Every kind above 5 lands here, so the payload must be a JmaReportPage.
                JmaReportPage jmaReportPage = (JmaReportPage) payload;
                ((app.ui.LifecycleHelper) jmaReportPage.pageHelper).bindLifecycle(jmaReportPage.lifecycleOwner);
                return;
            }
        }
    }
}
