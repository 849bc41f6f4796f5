/*
 * Runnable that carries out one of four deferred jobs chosen by the task type. It can hand an
 * event to the service bridge, fetch the app instance id under storage consent, start a request
 * with a payload, or send a queue's base parameters plus an action and extra pairs. The three
 * Object fields hold different types in each branch and are cast when used. The values given at
 * construction must therefore match the chosen branch, or run throws ClassCastException.
 */
package app.dispatch2;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.ft0;
import com.google.android.gms.internal.ads.ft1;
import com.google.android.gms.internal.ads.rf1;
import com.google.android.gms.internal.ads.xf1;
import com.google.android.gms.internal.ads.xs1;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import ga.ResultCallback;
import ga.ResultStatus;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #taskType}.
 */
public final class GenericTask implements Runnable {
    /**
     * 0, 1 and 2 pick the first three branches; any other value runs the default parameter-sending
     * branch.
     */
    public final int taskType;
    public final Object argument;
    public final Object context;
    public final Object target;

    /**
     * The argument is typed as String here, so this constructor cannot serve case 1, which casts
     * the argument to zzq; the other constructor accepts any Object.
     */
    public GenericTask(int taskType, Object target, Object context, String argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.taskType) {
            case 0:
                ServiceBridge bridge = ((ServiceConnectionHolder) this.context).bridge;
                // The bridge is made ready before the event and the string argument are handed to
                // it.
                bridge.ensureReady();
                bridge.processEvent((zzau) this.target, (String) this.argument);
                return;
            case 1:
                // Fetches the app instance id and wakes up any thread waiting on the reference.
                synchronized ((AtomicReference) this.target) {
                    // The monitor must be held for the notify in the finally block, which wakes
                    // one waiter on every path: denied consent, a missing service, a
                    // RemoteException or success.
                    try {
                        try {
                            PreferenceStore prefStore = ((AppController) ((EventSender) this.context).controller).preferences;
                            AppController.checkStore(prefStore);
                            if (prefStore.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                EventSender eventSender = (EventSender) this.context;
                                MeasurementService measurementService = eventSender.service;
                                // With no service connection the reference keeps its old value and
                                // only an error is logged.
                                if (measurementService == null) {
                                    Logger logger = ((AppController) eventSender.controller).logger;
                                    AppController.checkLogger(logger);
                                    logger.error.log("Failed to get app instance id");
                                } else {
                                    ((AtomicReference) this.target).set(measurementService.fetchAppInstanceId((zzq) this.argument));
                                    String instanceId = (String) ((AtomicReference) this.target).get();
                                    // A null id leaves the link task and the stored preference
                                    // untouched, but the service is still marked as used.
                                    if (instanceId != null) {
                                        DeferredLinkTask linkTask = ((AppController) ((EventSender) this.context).controller).linkTask;
                                        AppController.checkLinkTask(linkTask);
                                        linkTask.appInstanceId.set(instanceId);
                                        PreferenceStore prefStore2 = ((AppController) ((EventSender) this.context).controller).preferences;
                                        AppController.checkStore(prefStore2);
                                        prefStore2.instanceId.put(instanceId);
                                    }
                                    ((EventSender) this.context).onServiceUsed();
                                }
                            } else {
                                // Denied consent clears the cached id in the link task, the stored
                                // preference and the reference, so waiters read null.
                                Logger logger2 = ((AppController) ((EventSender) this.context).controller).logger;
                                AppController.checkLogger(logger2);
                                logger2.info.log("Analytics storage consent denied; will not get app instance id");
                                DeferredLinkTask linkTask2 = ((AppController) ((EventSender) this.context).controller).linkTask;
                                AppController.checkLinkTask(linkTask2);
                                linkTask2.appInstanceId.set(null);
                                PreferenceStore prefStore3 = ((AppController) ((EventSender) this.context).controller).preferences;
                                AppController.checkStore(prefStore3);
                                prefStore3.instanceId.put(null);
                                ((AtomicReference) this.target).set(null);
                            }
                        } catch (RemoteException e) {
                            // The reference is set only after the fetch returns, so after a
                            // RemoteException it keeps its old value; the finally block still
                            // notifies.
                            Logger logger3 = ((AppController) ((EventSender) this.context).controller).logger;
                            AppController.checkLogger(logger3);
                            logger3.error.logValue(e, "Failed to get app instance id");
                        }
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            case 2:
                xf1 source = (xf1) this.target;
                ft1 executor = source.c;
                String payload = (String) this.argument;
                androidx.viewpager2.widget.d_2 holder = (androidx.viewpager2.widget.d_2) this.context;
                // With a holder, a request task is built from the holder's callback and the
                // source's fields and started at once; without one, the payload is handed to the
                // source's executor instead.
                if (holder != null) {
                    rf1 task = new rf1((ResultCallback) holder.b, source.d, executor, source.e);
                    try {
                        task.a(1, 0L, payload);
                        return;
                    } catch (RejectedExecutionException | NullPointerException e) {
                        xs1.n(ResultStatus.PERMANENT_FAILURE);
                        return;
                    }
                }
                executor.o(new xv0(source, 1, payload));
                return;
            default:
                ft0 queue = (dt0) this.target;
                // getClass acts as a null check, throwing NullPointerException before any work if
                // the target is null.
                queue.getClass();
                // A new map is filled from the queue's base parameters, so the puts below leave
                // the queue's own map unchanged.
                ConcurrentHashMap params = new ConcurrentHashMap(queue.a);
                String action = (String) this.argument;
                // The action is added only when non-empty; a later extra pair whose key is action
                // would replace it.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    params.put("action", action);
                }
                while (true) {
                    Object pairs = this.context;
                    if (i < ((Pair[]) pairs).length) {
                        Pair pair = ((Pair[]) pairs)[i];
                        String key = (String) pair.first;
                        String value = (String) pair.second;
                        // Null or empty keys and values are skipped, which also keeps nulls out of
                        // ConcurrentHashMap, whose put throws on null. For example, pairs (a,1),
                        // (b,empty), (a,2) leave only a mapped to 2.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            params.put(key, value);
                        }
                        i++;
                    } else {
                        queue.b(params, false);
                        return;
                    }
                }
        }
    }

    /**
     * Sets the same fields as the other constructor, but takes the parameters in a different order
     * and accepts an argument of any type.
     */
    public GenericTask(Object context, Object target, Object argument, int taskType) {
        this.taskType = taskType;
        this.context = context;
        this.target = target;
        this.argument = argument;
    }
}
