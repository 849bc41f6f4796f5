/*
 * Packs one of several deferred jobs into a type tag and two untyped fields, target and payload,
 * which run casts back according to type. Type 0 merges a Bundle into the stored default event
 * parameters, validates them and trims them to a limit, saves them and queues a DefaultParamsTask.
 * Type 1 finishes a service connection while holding the binding's lock. Types 2 to 6 hand a URI,
 * a callback holder, a string, a guarded runnable or a work start to the target, and any other
 * type takes the default branch. The second constructor takes the same three values in another
 * order, along with a boolean that is not stored.
 */
package app.dispatch2;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.eg0;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.ft0;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.r90;
import com.google.android.gms.measurement.internal.zzq;

import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An implementation of {@link Runnable} that allows for avoiding the instantiation of throwaway anonymous classes.
 */
public final class MultiTask implements Runnable {

    /**
     * Picks the branch in run; every value above 6 takes the default branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public MultiTask(Object target, int type, Object payload){
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                DeferredLinkTask deferredLinkTask = (DeferredLinkTask) target;
                AppController appController = (AppController) deferredLinkTask.host;
                Bundle bundle = (Bundle) payload;
                // A null Bundle clears the defaults: an empty Bundle replaces the stored one and
                // nothing is queued to the sender.
                if (bundle == null) {
                    PreferenceStore prefStore = appController.preferences;
                    AppController.ensureInitialized(prefStore);
                    Bundle bundle2 = new Bundle();
                    prefStore.defaultParams.set(bundle2);
                    return;
                }
                PreferenceStore currentPrefs = appController.preferences;
                AppController.ensureInitialized(currentPrefs);
                // Entries are merged into the Bundle read from the store, which is written back
                // only after the limit check below.
                Bundle params = currentPrefs.defaultParams.get();
                for (String str : bundle.keySet()) {
                    Object obj = bundle.get(str);
                    // Only null, String, Long and Double values get past this test; anything else
                    // is logged and skipped, and a value that isComplexValue flags also raises
                    // error 27.
                    if (obj != null && !(obj instanceof String) && !(obj instanceof Long) && !(obj instanceof Double)) {
                        EventValidator eventValidator = appController.validator;
                        AppController.ensureInitialized(eventValidator);
                        if (EventValidator.isComplexValue(obj)) {
                            EventValidator.reportError(deferredLinkTask.errorListener, null, 27, null, null, 0);
                        }
                        Logger typeLogger = appController.logger;
                        AppController.ensureStarted(typeLogger);
                        typeLogger.warn.logWithArgs(str, obj, "Invalid default event parameter type. Name, value");
                    } else if (EventValidator.isReservedName(str)) {
                        Logger nameLogger = appController.logger;
                        AppController.ensureStarted(nameLogger);
                        nameLogger.warn.logWithArg(str, "Invalid default event parameter name. Name");
                    } else if (obj == null) {
                        params.remove(str);
                    } else {
                        EventValidator eventValidator2 = appController.validator;
                        AppController.ensureInitialized(eventValidator2);
                        // A value that fails checkValue with limit 100 is not added to params.
                        if (eventValidator2.checkValue("param", str, 100, obj)) {
                            appController.validator.putValue(params, str, obj);
                        }
                    }
                }
                EventValidator eventValidator3 = appController.validator;
                AppController.ensureInitialized(eventValidator3);
                EventValidator configValidator = ((AppController) appController.config.host).validator;
                AppController.ensureInitialized(configValidator);
                // The cap is 100 keys when supportsVersion(201500000) holds, otherwise 25.
                int i = 100;
                if (!configValidator.supportsVersion(201500000)) {
                    i = 25;
                }
                // Example: with a cap of 25 and 30 keys, the keys are walked in sorted order and
                // the 26th to 30th are removed, leaving the 25 that sort first; iterating a
                // TreeSet copy lets params be changed during the walk.
                if (params.size() > i) {
                    int i2 = 0;
                    Iterator it = new TreeSet(params.keySet()).iterator();
                    while (it.hasNext()) {
                        String str2 = (String) it.next();
                        i2++;
                        if (i2 > i) {
                            params.remove(str2);
                        }
                    }
                    EventValidator eventValidator4 = appController.validator;
                    AppController.ensureInitialized(eventValidator4);
                    // Error 26 is reported once per trim, not once per dropped key.
                    EventValidator.reportError(deferredLinkTask.errorListener, null, 26, null, null, 0);
                    Logger limitLogger = appController.logger;
                    AppController.ensureStarted(limitLogger);
                    limitLogger.warn.log("Too many default event parameters set. Discarding beyond event parameter limit");
                }
                PreferenceStore prefsToSave = appController.preferences;
                AppController.ensureInitialized(prefsToSave);
                // The trimmed set is stored first, and the same Bundle then goes to
                // DefaultParamsTask with freshly built app info.
                prefsToSave.defaultParams.set(params);
                EventSender sender = appController.getEventSender();
                sender.checkThread();
                sender.checkInitialized();
                zzq appInfo = sender.createAppInfo(false);
                sender.enqueue(new DefaultParamsTask(sender, appInfo, params));
                return;
            }
            case 1:
                // Holding the binding's monitor keeps the connecting flag and the sender's service
                // from being changed halfway by other code that locks the same binding.
                synchronized (((ServiceBinding) payload)) {
                    ((ServiceBinding) payload).connecting = false;
                    EventSender eventSender = (EventSender) ((ServiceBinding) payload).sender;
                    // If the sender already reports a connection, the new service is not installed
                    // and only connecting is cleared.
                    if (!eventSender.isConnected()) {
                        Logger logger = ((AppController) ((ServiceBinding) payload).sender.host).logger;
                        AppController.ensureStarted(logger);
                        logger.verbose.log("Connected to service");
                        EventSender connectedSender = ((ServiceBinding) payload).sender;
                        MeasurementService service = (MeasurementService) target;
                        connectedSender.checkThread();
                        connectedSender.service = service;
                        connectedSender.processPending();
                        connectedSender.scheduleDisconnect();
                    }
                }
                return;
            case 2:
                r90 adView = (r90) target;
                adView.getClass();
                // The URI is parsed before the null check, so a missing web view client only logs
                // and drops it.
                Uri uri = Uri.parse((String) payload);
                e90 webViewClient = ((m90) adView.b.b).n;
                if (webViewClient == null) {
                    adutil.Log2.d("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                } else {
                    webViewClient.G(uri);
                    return;
                }
            case 3: {
                com.google.android.gms.internal.ads.y_2 callbackHolder = (com.google.android.gms.internal.ads.y_2) payload;
                AtomicReference atomicReference = (AtomicReference) callbackHolder.b;
                eg0 remoteClient = (eg0) target;
                remoteClient.getClass();
                try {
                    // If B returns false or throws RemoteException, the runnable held in the
                    // holder's AtomicReference runs as a fallback; getAndSet(null) removes it
                    // first, so it runs at most once among callers that claim it the same way.
                    if (!remoteClient.j.B(new lb.d_2<>(callbackHolder))) {
                        Runnable runnable = (Runnable) atomicReference.getAndSet(null);
                        if (runnable != null) {
                            runnable.run();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (RemoteException unused) {
                    Runnable runnable2 = (Runnable) atomicReference.getAndSet(null);
                    if (runnable2 != null) {
                        runnable2.run();
                        return;
                    }
                    return;
                }
            }
            case 4:
                ((ft0) target).d.b((String) payload);
                return;
            case 5: {
                Runnable runnable3 = (Runnable) payload;
                fm1 taskRunner = (fm1) target;
                taskRunner.getClass();
                try {
                    // Only RuntimeException is caught and logged; an Error still propagates out of
                    // run.
                    runnable3.run();
                    return;
                } catch (RuntimeException e) {
                    Object[] args = {e};
                    taskRunner.c.a("error caused by ", args);
                    return;
                }
            }
            case 6:
                // The start is skipped when worker.q.a is already a z2.a_2.b_2 instance.
                if (!(((p2.n0_2) this.payload).q.a instanceof z2.a_2.b_2)) {
                    // Any Throwable from the target's get, the log call or startWork lands in the
                    // catch and goes to worker.q.k; if get throws, startWork is never called.
                    try {
                        ((z2.c_2) this.target).get();
                        o2.j_2.d().a(p2.n0_2.s, "Starting work for " + ((p2.n0_2) this.payload).d.c);
                        p2.n0_2 worker = (p2.n0_2) this.payload;
                        // The result of startWork goes straight to worker.q.l.
                        worker.q.l(worker.e.startWork());
                        return;
                    } catch (Throwable th) {
                        ((p2.n0_2) this.payload).q.k(th);
                        return;
                    }
                } else {
                    return;
                }
            default: {
                xd.e0_2.a((xd.e0_2) payload, (ee.e_2) target);
                return;
            }
        }
    }

    /**
     * Holds the same fields as the first constructor with payload and target swapped in the
     * parameter list; the boolean is not stored.
     */
    public MultiTask(Object payload, Object target, int type, boolean unused) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }
}
