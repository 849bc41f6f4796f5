/*
 * Runs four location sources at once and hands back one fix, favouring the first source in the
 * list. Each source reports into one shared delegate, which records a fix in results or the source
 * in failedProviders and then calls tryDeliver to decide whether to answer yet. start resets that
 * state and arms a 4-second wait for the first source. Once a decision is made, stopAll halts
 * every source and the answer (a fix with its source, or nulls when every source failed) is posted
 * to the main-thread handler. start must come before any delivery, since tryDeliver ignores calls
 * while running is false.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.va_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class FuseLocationUtils extends LocationSource {

    public static final int STATE_IDLE = 0;

    /**
     * Order matters: index 0 is the preferred source, and fallback picks scan this list from the
     * front, so a GMS fix beats a network fix, which beats a passive fix.
     */
    public final ArrayList<LocationSource> providers = new ArrayList<>();
    /**
     * These hold each source's outcome for the current run, keyed by the source object; start
     * clears both so one run's reports never reach the next.
     */
    public final HashMap<LocationSource, Location> results = new HashMap<>();
    public final HashSet<LocationSource> failedProviders = new HashSet<>();
    /**
     * True while the first source still has priority; it is cleared by the 4-second timeout, by
     * the first source failing, or by stopAll.
     */
    public boolean waitingPrimary;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Blocks a second start and makes tryDeliver do nothing once a run has ended or been stopped.
     */
    public boolean running = false;

    public FuseLocationUtils() {
        providers.add(new SdkLocationUtils(LocationManager.GPS_PROVIDER));
        providers.add(new GmsLocationUtils());
        providers.add(new SdkLocationUtils(LocationManager.NETWORK_PROVIDER));
        providers.add(new SdkLocationUtils(LocationManager.PASSIVE_PROVIDER));

        // One callback serves all four sources and is installed by overwriting each source's
        // listener; the provider argument tells which source reported.
        LocationSource.Callback2 delegate = new LocationSource.Callback2() {
            @Override
            public void onLocatingResult(LocationSource provider, Location location) {
                Log.d("a", "_FuseLocationUtils.onLocatingResult: " + provider + ":" + location.getLatitude() + "," + location.getLongitude());
                results.put(provider, location);
                tryDeliver(FuseLocationUtils.this);
            }

            @Override
            public void onLocatingFailed(LocationSource provider) {
                Log.d("a", "_FuseLocationUtils.onLocatingFailed: " + provider);
                failedProviders.add(provider);
                tryDeliver(FuseLocationUtils.this);
            }
        };
        for (LocationSource it : providers) {
            it.listener = delegate;
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            results.clear();
            failedProviders.clear();
            waitingPrimary = true;
            handler.removeCallbacks(timeoutTask);
            // The primary wait of 4000 ms is shorter than the 10-second timeouts inside the
            // sources, so after 4 seconds a fix already in hand can be delivered even while GPS is
            // still working.
            handler.postDelayed(timeoutTask, 4000);
            for (LocationSource provider : providers) {
                provider.start();
            }
        }
    }

    @Override
    public void stop() {
        stopAll();
    }

    /**
     * Ends the first source's priority and judges again, so a fix that arrived earlier from a
     * lower source is delivered now.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            waitingPrimary = false;
            tryDeliver(FuseLocationUtils.this);
        }
    };

    // 第一个定位源的结果优先；等待超时或第一个定位源失败后，按顺序取第一个已有的结果
    public static void tryDeliver(FuseLocationUtils owner) {
        // Locks on the owner so reports from different sources are judged one at a time.
        synchronized (owner) {
            if (!owner.running) {
                return;
            }

            // A fix from the first source (GPS) wins at once, whatever else has arrived.
            LocationSource primary = owner.providers.get(0);
            Location primaryResult = owner.results.get(primary);
            if (primaryResult != null) {
                owner.stopAll();
                owner.handler.post(new va_2(owner, primaryResult, primary));
                return;
            }

            // When the result and failure counts add up to the source count (4), every source has
            // answered; the first fix in list order is delivered, or nulls when none produced one.
            if (owner.results.size() + owner.failedProviders.size() >= owner.providers.size()) {
                if (!owner.results.isEmpty()) {
                    for (LocationSource it : owner.providers) {
                        Location result = owner.results.get(it);
                        if (result != null) {
                            owner.stopAll();
                            owner.handler.post(new va_2(owner, result, it));
                            break;
                        }
                    }
                } else {
                    owner.stopAll();
                    owner.handler.post(new va_2(owner, null, null));
                }
                return;
            }

            // While still waiting, a failure of the first source ends the wait early; once false
            // it stays false for this run.
            if (owner.waitingPrimary) {
                owner.waitingPrimary = !owner.failedProviders.contains(primary);
            }
            // Example: GPS has failed and network has reported while GMS and passive are silent;
            // waitingPrimary turns false above and the network fix is delivered without waiting
            // for the other two.
            if (!owner.waitingPrimary && owner.results.size() > 0) {
                for (LocationSource it : owner.providers) {
                    Location result = owner.results.get(it);
                    if (result != null) {
                        owner.stopAll();
                        owner.handler.post(new va_2(owner, result, it));
                        break;
                    }
                }
            }
        }
    }

    /**
     * running is set false before the sources stop, so any report a source makes while stopping is
     * ignored by tryDeliver.
     */
    public void stopAll() {
        running = false;
        waitingPrimary = false;
        handler.removeCallbacks(timeoutTask);
        for (LocationSource provider : providers) {
            provider.stop();
        }
    }
}
