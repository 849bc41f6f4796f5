/*
 * Runs once to deliver one fused-location outcome to the owner's listener: a non-null location
 * goes to onLocatingResult together with the source that found it, and a null location goes to
 * onLocatingFailed.
 */
package com.google.android.gms.internal.ads;

import android.location.Location;

import app.location.FuseLocationUtils;
import app.location.LocationSource;

/**
 * Hands the fused location result to the fuse's listener on the main thread: the location that
 * won (with the source that found it), or a failure when no source found one.
 */
public final class va_2 implements Runnable {
    public final FuseLocationUtils owner;
    public final Location location;
    public final LocationSource provider;

    public va_2(FuseLocationUtils owner, Location location, LocationSource provider) {
        this.owner = owner;
        this.location = location;
        this.provider = provider;
    }

    @Override
    public void run() {
        // The listener is read once into a local, so the null check and the call below use the
        // same listener.
        LocationSource.Callback2 listener = owner.listener;
        if (listener == null) {
            return;
        }
        if (location != null) {
            listener.onLocatingResult(provider, location);
        } else {
            // The failure callback is given the owner, not a provider, because no source produced
            // a location.
            listener.onLocatingFailed(owner);
        }
    }
}
