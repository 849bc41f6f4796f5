/*
 * Base type for one location source: start and stop a lookup, and report a fix or a failure
 * through listener.
 */
package app.location;

import android.location.Location;

public abstract class LocationSource {
    public Callback2 listener;

    public abstract void start();

    public abstract void stop();

    public interface Callback2 {

        void onLocatingResult(LocationSource provider, Location location);

        void onLocatingFailed(LocationSource provider);
    }
}
