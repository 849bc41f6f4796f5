package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in (play-services-ads is not usable, see README): what the mobile ads SDK hands to its
 * overlay activity, with the members app.common.CommonUtils reads under their minified names.
 * No ad ever fills here, so nothing creates one outside tests.
 */
public class AdOverlayInfoParcel implements Parcelable {
    /** The launch intent of an overlay of type 4, and whether it starts from the ad's activity. */
    public static class LaunchInfo {
        public Intent i;
        public boolean j;
    }

    public interface ClickListener {
        void onAdClicked();
    }

    public interface ClickReporter {
        void r0();
    }

    /** The ad's web view: the activity it shows in, if any. */
    public interface AdWebView {
        Activity H();
    }

    /** The SDK version; d: the client jar is in use. */
    public static class VersionInfo {
        public boolean d;
    }

    public LaunchInfo a;
    public ClickListener b;
    public Object c;
    public AdWebView d;
    public Object i;
    public int k;
    public VersionInfo m = new VersionInfo();
    public Object q;
    public ClickReporter u;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only k and m.d, read back in that order, so a, b, c, d, i, q and u come back
        // null after a round trip; the SDK parcels all its overlay fields.
        dest.writeInt(k);
        dest.writeInt(m.d ? 1 : 0);
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel source) {
            AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
            parcel.k = source.readInt();
            parcel.m.d = source.readInt() == 1;
            return parcel;
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };
}
