/*
 * Holds a target, a payload and a kind code, and when run dispatches on kind to one of five
 * unrelated jobs. Those jobs answer a session-id request, settle a continuation's result from a
 * finished task, subscribe a reference updater to a listener source, start constraint tracking for
 * a running work item, and finish sign-in by giving an account accessor and scopes to a client
 * connection. Target and payload are cast per kind, so the kind passed in must match the object
 * types.
 */
package app.dispatch2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.ed_2;
import com.google.android.gms.internal.measurement.fd_2;
import com.google.android.gms.signin.internal.zak;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import constraints.ConstraintWatcher;
import foreground.ForegroundTracker;
import jobs.RunningJob;
import listeners.ListenerHolder;
import listeners.ListenerSource;
import processing.WorkProcessor;
import processing.WorkerHandle;
import signin.ClientConnection;
import signin.SignInCoordinator;
import tasks.ContinuationRunner;
import tasks.TaskExecutionException;
import tasks.TaskHandle;
import tokens.SubscriptionToken;
import updates.ReferenceUpdater;
import app.dispatch.Helpers;
import work.WorkDescriptor;

public final class ScheduledTask implements Runnable {

    // Selects which of the jobs in run() this instance performs.
    public final int kind;
    /**
     * Both fields are cast inside run to the types that kind selects; nothing checks them at
     * construction.
     */
    public final Object target;
    public final Object payload;

    /**
     * Takes the target first and the payload last; the order differs from the fields the second
     * constructor fills.
     */
    public ScheduledTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 2, with the source stored as target and the holder as payload.
     */
    public ScheduledTask(ListenerHolder holder, ListenerSource source) {
        this.kind = 2;
        this.payload = holder;
        this.target = source;
    }

    @Override
    public final void run() {
        // The null defaults carry meaning: descriptor stays null in case 3 when no worker runs,
        // and accessor stays null in the default case when no binder came back.
        WorkDescriptor descriptor = null;
        com.google.android.gms.common.internal.b_2 accessor = null;
        switch (this.kind) {
            case 0:
                // Kind 0 requires a DeferredLinkTask target and a z0_2 payload.
                EventReporter reporter = (DeferredLinkTask) this.target;
                MainHandlerFeature mainHandlerFeature = ((AppController) reporter.app).mainHandlerFeature;
                AppController.checkRegistered(mainHandlerFeature);
                ((fd_2) ed_2.b.a.h_5()).getClass();
                AppController appController = (AppController) mainHandlerFeature.app;
                // An id is produced only when the flag is on, analytics storage consent is
                // granted, the session has not timed out, and the stored id is non-zero. Every
                // other path leaves valueOf null.
                boolean sessionIdEnabled = appController.config.getBoolean(null, ServiceFlags.SESSION_ID_ENABLED);
                Logger logger = appController.logger;
                Long valueOf;
                if (sessionIdEnabled) {
                    PersistedState preferences = appController.preferences;
                    AppController.checkInitialized(preferences);
                    if (!preferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AppController.checkActive(logger);
                        logger.warning.log("Analytics storage consent denied; will not get session id");
                        valueOf = null;
                    } else {
                        AppController.checkInitialized(preferences);
                        // getClass only throws if clock is null; the time itself comes straight
                        // from System.currentTimeMillis.
                        appController.clock.getClass();
                        if (!preferences.hasSessionTimedOut(System.currentTimeMillis())) {
                            AppController.checkInitialized(preferences);
                            // A stored 0 counts as having no session id, so the callback never
                            // receives 0.
                            if (preferences.sessionId.get() != 0L) {
                                AppController.checkInitialized(preferences);
                                valueOf = preferences.sessionId.get();
                            } else {
                                valueOf = null;
                            }
                        } else {
                            valueOf = null;
                        }
                    }
                } else {
                    AppController.checkActive(logger);
                    logger.warning.log("getSessionId has been disabled.");
                    valueOf = null;
                }
                AppController appController2 = (AppController) reporter.app;
                com.google.android.gms.internal.measurement.z0_2 callback = (com.google.android.gms.internal.measurement.z0_2) this.payload;
                // A found id goes out through utils.sendLong. Otherwise c2 is called with null,
                // and a RemoteException from that call is only logged.
                if (valueOf != null) {
                    MeasurementUtils utils = appController2.utils;
                    AppController.checkInitialized(utils);
                    utils.sendLong(callback, valueOf);
                    return;
                }
                try {
                    callback.c2(null);
                    return;
                } catch (RemoteException e) {
                    Logger logger2 = appController2.logger;
                    AppController.checkActive(logger2);
                    logger2.error.logWithValue(e, "getSessionId failed with exception");
                    return;
                }
            case 1:
                TaskHandle task = (TaskHandle) this.payload;
                // A canceled input task cancels the result without ever invoking the continuation.
                boolean isCanceled = task.isCanceled();
                ContinuationRunner continuationRunner = (ContinuationRunner) this.target;
                if (isCanceled) {
                    continuationRunner.result.cancel();
                } else {
                    Object output;
                    try {
                        // Whatever apply returns, null included, becomes the result.
                        output = continuationRunner.continuation.apply(task);
                    } catch (TaskExecutionException executionException) {
                        // A TaskExecutionException is unwrapped when its cause is an Exception. If
                        // the cause is an Error or null, the wrapper itself is stored. Errors
                        // thrown by apply are not caught.
                        if (executionException.getCause() instanceof Exception) {
                            continuationRunner.result.setException((Exception) executionException.getCause());
                            return;
                        }
                        continuationRunner.result.setException(executionException);
                        return;
                    } catch (Exception exception) {
                        continuationRunner.result.setException(exception);
                        return;
                    }
                    continuationRunner.result.setResult(output);
                }
                return;
            case 2:
                AtomicReference atomicReference = ((ListenerHolder) this.payload).reference;
                // Fails with NullPointerException before any subscription if the holder's
                // reference is null.
                Objects.requireNonNull(atomicReference);
                ReferenceUpdater updater = new ReferenceUpdater(atomicReference);
                // Each run subscribes with a fresh token.
                SubscriptionToken token = new SubscriptionToken();
                ((ListenerSource) this.target).subscribe(updater, token);
                return;
            case 3:
                WorkProcessor processor = ((ForegroundTracker) this.target).workManager.processor;
                String workSpecId = (String) this.payload;
                // Only the lookup holds the processor lock. The descriptor is copied out so that
                // tracking happens under the tracker's own lock instead.
                synchronized (processor.lock) {
                    WorkerHandle worker = processor.getRunningWorker(workSpecId);
                    if (worker != null) {
                        descriptor = worker.descriptor;
                    }
                }
                // Nothing is tracked when no worker runs for this id or its descriptor has no
                // constraints.
                if (descriptor != null && descriptor.hasConstraints()) {
                    synchronized (((ForegroundTracker) this.target).trackingLock) {
                        ((ForegroundTracker) this.target).trackedSpecs.put(Helpers.toCompact(descriptor), descriptor);
                        ForegroundTracker tracker = (ForegroundTracker) this.target;
                        // The listening job runs on the executor's dispatcher and is stored so it
                        // can be found again by key.
                        RunningJob job = ConstraintWatcher.listen(tracker.location, descriptor, tracker.executor.getDispatcher(), (ForegroundTracker) this.target);
                        ((ForegroundTracker) this.target).trackingJobs.put(Helpers.toCompact(descriptor), job);
                    }
                }
                return;
            default:
                // Any kind other than 0 to 3 lands here, so the target must be a SignInCoordinator
                // and the payload a zak.
                zak zakVar = (zak) this.payload;
                ConnectionResult connectionResult = zakVar.b;
                int i = connectionResult.b;
                SignInCoordinator coordinator = (SignInCoordinator) this.target;
                // When the outer result's b is 0, the inner result from c is checked next.
                // Otherwise the outer result goes straight to the connection as the failure.
                if (i == 0) {
                    zav zavVar = zakVar.c;
                    za.g_2.i(zavVar);
                    ConnectionResult connectionResult2 = zavVar.c;
                    // A non-zero inner b is reported as a failure, and the code returns after its
                    // own disconnect, so the disconnect at the end does not run twice.
                    if (connectionResult2.b != 0) {
                        String valueOf2 = String.valueOf(connectionResult2);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf2), exc);
                        coordinator.connection.onFailure(connectionResult2);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ClientConnection connection = coordinator.connection;
                    IBinder iBinder = zavVar.b;
                    // Without a binder, accessor stays null and the branch below reports a
                    // ConnectionResult with code 4.
                    if (iBinder != null) {
                        // Reading the stub's static field makes sure the stub class is loaded.
                        int stubMarker = com.google.android.gms.common.internal.b_2.a_2.a;
                        // queryLocalInterface yields the local object for an in-process binder.
                        // Otherwise a c_2 is built around the binder with the same descriptor
                        // string.
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof com.google.android.gms.common.internal.b_2) {
                            accessor = (com.google.android.gms.common.internal.b_2) queryLocalInterface;
                        } else {
                            accessor = new com.google.android.gms.common.internal.c_2(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                    }
                    connection.getClass();
                    Set set;
                    // Accessor and scopes are stored on the connection even when it is not ready.
                    // getRemoteService is called at once only if ready is already set.
                    if (accessor != null && (set = coordinator.scopes) != null) {
                        connection.accountAccessor = accessor;
                        connection.scopes = set;
                        if (connection.ready) {
                            connection.client.getRemoteService(accessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.onFailure(new ConnectionResult(4));
                    }
                } else {
                    coordinator.connection.onFailure(connectionResult);
                }
                // Reached after both success and failure in this branch, so every path that
                // returns normally disconnects the sign-in client.
                coordinator.signInClient.disconnect();
                return;
        }
    }

}
