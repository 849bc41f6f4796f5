package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in (play-services-ads not served): an ad request with its network extras.
 */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static final class Builder {
        final Bundle extras = new Bundle();

        /** Adds network extras (e.g. "collapsible"). */
        public Builder a(Bundle bundle) {
            // Merges all extras into one bundle; the SDK keys them by adapter class.
            extras.putAll(bundle);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
