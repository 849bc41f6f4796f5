/*
 * Runs one deferred action picked by an integer kind, casting the untyped target and payload to
 * whatever that branch expects. Kinds 0 to 8 cover an install referrer request, measurement
 * service calls, a deferred-link config read, an ad overlay launch, an event emitter notification,
 * adapter initialization from a JSON config and two forwarding calls. Any other kind binds an
 * overlay service binder and drains that client's queued work. Callers must pair kind with
 * matching target and payload types, because a mismatch shows up only as a ClassCastException
 * inside run.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.al0;
import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.du0;
import com.google.android.gms.internal.ads.eh0;
import com.google.android.gms.internal.ads.el1;
import com.google.android.gms.internal.ads.em1;
import com.google.android.gms.internal.ads.et1;
import com.google.android.gms.internal.ads.fl1;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.gl1;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.hd1;
import com.google.android.gms.internal.ads.ie_2;
import com.google.android.gms.internal.ads.ke1;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.os1;
import com.google.android.gms.internal.ads.ps1;
import com.google.android.gms.internal.ads.s50;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.ut0;
import com.google.android.gms.internal.ads.vn_2;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.gms.internal.ads.wc1;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.ads.xs1;
import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.ads.yo1;
import com.google.android.gms.internal.ads.yt0;
import com.google.android.gms.internal.ads.ze1;
import com.google.android.gms.internal.ads.zzblx;
import com.google.android.gms.internal.ads.zzbrw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

import adlog.AdLogger;
import adutil.Log2;
import app.common.CommonUtils;
import flags.FlagRegistry;
import future.SignalFuture;
import services.AdServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable
  implements Runnable
{
  /**
   * Read only by run: values 0 to 8 pick a case, and every other value falls to the default binder
   * branch.
   */
  public final int kind;
  /**
   * Untyped receiver of the action, cast by each branch to the type that branch expects.
   */
  public final Object target;
  public final Object payload;

  /**
   * Sets kind to 0, so the instance runs the referrer branch with the connection as target and the
   * service as payload.
   */
  public TaskRunnable(ReferrerConnection target, com.google.android.gms.internal.measurement.o0_2 service, ReferrerConnection origin)
  {
    kind = 0;
    this.target = target;
    payload = service;
  }

  public TaskRunnable(Object target, int kind, Object payload)
  {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Takes its two objects in the opposite order from the other general constructor: the first
   * argument is stored as payload and the second as target.
   */
  public TaskRunnable(Object target, Object payload, int kind, boolean mark) {
	    this.kind = kind;
	    this.payload = target;
	    this.target = payload;
	  }

  @Override
  public final void run( ) {
	
    // kind selects which queued action runs
    switch (kind) {
    // Any kind outside 0 to 8 lands here. A null binder gives a null service, a local gl1
    // implementation is used directly, and any other binder is wrapped in an el1 proxy for the
    // same descriptor.
    default:
    	gl1 overlayService;
        IBinder iBinder = (IBinder) target;
    	int flag = fl1.a;
        if (iBinder == null) {
          overlayService = null;
        } else {
          IInterface iInterface = iBinder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
          if (!(iInterface instanceof gl1)) {
            overlayService = new el1(iBinder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService");
          } else {
            overlayService = (gl1) iInterface;
          }
        }
        fm1 client = ((em1) payload).a;
        // The service is stored on the client first because the try block below reads it back from
        // that field.
        client.j = overlayService;
        client.c.c("linkToDeath");
        try {
          IInterface service = ((em1) payload).a.j;
          if (service == null) {
            throw null;
          }
          // Registers the client's h object as death recipient with flags 0; a RemoteException is
          // only logged, so the queued work below still runs.
          service.asBinder().linkToDeath(((em1) payload).a.h, 0);
        } catch (RemoteException remoteException) {
          ((em1) payload).a.c.b(remoteException, "linkToDeath failed");
        }
        ((em1) payload).a.f = false;
        // Runs every queued Runnable while holding the queue's lock, then empties it. A task that
        // throws stops the drain and skips the clear, leaving the queue intact.
        synchronized (((em1) payload).a.e) {
          Iterator it = ((em1) payload).a.e.iterator();
          while (it.hasNext()) {
            ((Runnable) it.next()).run();
          }
          ((em1) payload).a.e.clear();
        }

        return;
      // Must run on the task executor's thread, checked both before and after the remote call. The
      // request bundle carries only the package name, and a null response or any exception is only
      // logged as a warning.
      case 0:
        ReferrerReader reader = ((ReferrerConnection) target).reader;
        com.google.android.gms.internal.measurement.o0_2 referrerService = (com.google.android.gms.internal.measurement.o0_2) payload;
        AppController appController = reader.controller;
        TaskExecutor taskExecutor = appController.taskExecutor;
        AppController.checkInitialized(taskExecutor);
        taskExecutor.checkOnThread();
        Bundle bundle = new Bundle();
        bundle.putString("package_name", ((ReferrerConnection) target).packageName);
        try {
          Bundle response = referrerService.u2(bundle);
          if (response == null) {
            Logger logger = appController.logger;
            AppController.checkInitialized(logger);
            logger.warning.log("Install Referrer Service returned a null response");
          }
        } catch (Exception e) {
          Logger logger2 = appController.logger;
          AppController.checkInitialized(logger2);
          String message = e.getMessage();
          logger2.warning.logValue(message, "Exception occurred while retrieving the Install Referrer");
        }
        taskExecutor = appController.taskExecutor;
        AppController.checkInitialized(taskExecutor);
        taskExecutor.checkOnThread();

        throw new IllegalStateException("Unexpected call on client side");
      // prepare is always called on the service before handle receives the zzq payload.
      case 1:
	    ((ServiceConnectionHolder) target).service.prepare();
	    ((ServiceConnectionHolder) target).service.handle((zzq) payload);
        return;
      case 2:
        // Locks the AtomicReference payload so that a thread waiting on that same object is woken
        // by notify. The finally block notifies even when reading the config throws, so a waiter
        // is not left blocked.
        synchronized ((AtomicReference) payload) {
          try {
            AppController appController3 = ((AppController) ((DeferredLinkTask) target).host);
            ((AtomicReference) payload).set(appController3.config.getValue(appController3.identity().getAppId(), ServiceFlags.DEFERRED_LINK));
          } finally {
            ((AtomicReference) payload).notify();
          }
        }
        return;
      case 3:
        // A null measurementEnabled value is sent as false, the same as an explicit false.
        MeasurementUtils utils = ((AppMeasurementDynamiteService) target).a.utils;
        AppController.checkNotNull(utils);
        AppController appController2 = ((AppMeasurementDynamiteService) target).a;
        boolean z = appController2.measurementEnabled != null && appController2.measurementEnabled;
        utils.sendBoolean((com.google.android.gms.internal.measurement.z0_2) payload, z);
        return;
      case 4:
        // Opens the overlay described by the AdOverlayInfoParcel payload through the static
        // CommonUtils launcher.
        CommonUtils commonUtils = AdServices.INSTANCE.commonUtils;
        CommonUtils.launchAdOverlay(((zzbrw) target).a, (AdOverlayInfoParcel) payload, true, null);
        return;
      case 5:
        // Any Throwable from the listener is reported and logged instead of propagating out of
        // run.
        try {
          ((al0) payload).a_6(target);
        } catch (Throwable e) {
          AdServices.INSTANCE.errorReporter.report("EventEmitter.notify", e);
            AdLogger.warn("Event emitter exception.", e);
        }
        return;
      case 6:
        // target is a JSON string, and each key under initializer_settings.config names an adapter
        // to start. A JSONException outside the per-adapter data block jumps to the MalformedJson
        // handling at the end.
        du0 initializer = ((xt0) payload).a;
        String str = (String) target;
        te1 outerTrace = wp.f(initializer.f, 5);
        outerTrace.H();
        try {
          ArrayList arrayList = new ArrayList();
          JSONObject jSONObject = new JSONObject(str);
          JSONObject jSONObject2 = jSONObject.getJSONObject("initializer_settings").getJSONObject("config");
          Iterator<String> it = jSONObject2.keys();
          while (it.hasNext()) {
            String next = it.next();
            te1 adapterTrace = wp.f(initializer.f, 5);
            adapterTrace.H();
            adapterTrace.s(next);
            s50 settable = new s50();
            // The settable is wrapped in a future that times out after the number of seconds
            // stored under flag N1, on executor k. The timed future, not the settable, goes into
            // the list that is awaited.
            SignalFuture timedFuture = xs1.r(settable, (Long) FlagRegistry.INSTANCE.store.get(vn_2.N1), TimeUnit.SECONDS, initializer.k);
            Object obj = new Object();
            initializer.l.b(next);
            initializer.o.o(next);
            AdServices.INSTANCE.clock.getClass();
            // The same start time is passed to both the listener and the callback created below.
            long elapsedRealtime = SystemClock.elapsedRealtime();

            timedFuture.addListener(new ut0(elapsedRealtime, settable, initializer, adapterTrace, obj, next), initializer.i);
            arrayList.add(timedFuture);
            yt0 callback = new yt0(elapsedRealtime, settable, initializer, adapterTrace, obj, next);
            // Each entry of the adapter's data array becomes a zzblx of its format (empty if
            // absent) and a bundle of its data fields as strings. For example,
            // {"data":[{"format":"banner","data":{"k":1}}]} yields one zzblx with format banner
            // and k mapped to "1". A JSONException here is swallowed, keeping the entries parsed
            // before it.
            JSONObject optJSONObject = jSONObject2.optJSONObject(next);
            ArrayList arrayList2 = new ArrayList();
            if (optJSONObject != null) {
              try {
                JSONArray jSONArray = optJSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                  JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                  String optString = jSONObject3.optString("format", "");
                  JSONObject optJSONObject2 = jSONObject3.optJSONObject("data");
                  Bundle bundle2 = new Bundle();
                  if (optJSONObject2 != null) {
                    Iterator<String> it2 = optJSONObject2.keys();
                    while (it2.hasNext()) {
                      String next2 = it2.next();
                      bundle2.putString(next2, optJSONObject2.optString(next2, ""));
                    }
                  }
                  arrayList2.add(new zzblx(optString, bundle2));
                }
              } catch (JSONException ignored) {
              }
            }
            initializer.d(0, next, "", false);
            try {
              // On success, the adapter's start is posted to executor j. A wc1 failure is reported
              // through the callback instead, with the exception message appended only when flag
              // Ac is on.
              hd1 adapter = initializer.h.b(next, new JSONObject());
              initializer.j.execute(new wt0(initializer, next, callback, adapter, arrayList2));
            } catch (wc1 createException) {
              try {
                String format = "Failed to create Adapter.";
                if (((Boolean) FlagRegistry.INSTANCE.store.get(vn_2.Ac)).booleanValue()) {
                  format = "Failed to create Adapter. " + createException.getMessage();
                }
                callback.f(format);
              } catch (RemoteException remoteException) {
                Log2.e("", remoteException);
              }
            }
          }
          // After the loop, all timed futures are combined, and completion runs on executor i with
          // the outer trace. An empty config gives an empty list. The listener is assigned to p
          // before w is called.
          yo1 allFutures = yo1.x(arrayList);
          ie_2 completion = new ie_2(initializer, 1, outerTrace);
          et1 executor = initializer.i;
          ps1 combined = new ps1(allFutures, false, false);
          com.google.android.gms.internal.ads.os1 listener = new com.google.android.gms.internal.ads.os1(combined, completion, executor);
          combined.p = listener;
          combined.w();
        } catch (JSONException jsonException) {
          // Records MalformedJson in o. A status event is added to l, under l's lock, only when
          // flag Y1 is on. The exception is then reported and the outer trace is closed as failed.
          AdLogger.warn("Malformed CLD response", jsonException);
            initializer.o.b("MalformedJson");
            gt0 statusTracker = initializer.l;
            synchronized (statusTracker) {
              if (((Boolean) FlagRegistry.INSTANCE.store.get(vn_2.Y1)).booleanValue()) {
                HashMap statusEvent = statusTracker.e();
                statusEvent.put("action", "aaia");
                statusEvent.put("aair", "MalformedJson");
                statusTracker.b.add(statusEvent);
              }
            }
            initializer.e.b(jsonException);
            AdServices.INSTANCE.errorReporter.record("AdapterInitializer.updateAdapterStatus", jsonException);
          ze1 reporter = initializer.p;
          outerTrace.d(jsonException);
          outerTrace.e(false);
          reporter.b(outerTrace.P());
        }
        return;
      case 7:
        ((wb1) payload).e.d.C0((zze) target);
        return;
      case 8:
        bl0 view = ((me1) payload).f.c;
        ke1 event = (ke1) target;
        // Wraps the ke1 event in an eh0 built with 10 and hands it to J0 on the view taken from
        // the payload.
        view.J0(new eh0(10, event));
        return;
    }
  }
}
