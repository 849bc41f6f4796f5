package v9;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbfl;

/**
 * Stand-in for the mobile ads SDK's native ad loader (play-services-ads is not served), under the
 * minified names the app's code calls: a_2 is its builder (b.q4 sets the native options, c the ad
 * listener, b the native-ad listener, a() builds), a the context, b the loader (P0 loads a number
 * of ads, H() tells whether it is loading). It never gets an ad: every load ends in the ad
 * listener's onAdFailedToLoad with a no-fill error, posted to the main thread.
 */
public final class e_2 {
    public final Context a;
    public final Loader b;

    e_2(Context context, Loader loader) {
        this.a = context;
        this.b = loader;
    }

    public static final class a_2 {
        public final Options b = new Options();
        private final Context context;
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        /**
         * The ad unit id is dropped, while the mobile ads SDK's builder sends every load to that
         * ad unit.
         */
        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public a_2 c(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(context, new Loader(adListener));
        }
    }

    /** The builder's native ad options. */
    public static final class Options {
        public zzbfl options;

        public void q4(zzbfl options) throws RemoteException {
            this.options = options;
        }
    }

    public static final class Loader {
        private final AdListener adListener;
        private int inFlight;

        Loader(AdListener adListener) {
            this.adListener = adListener;
        }

        /** Loads count ads for the request: none fills. */
        public void P0(Bundle request, int count) throws RemoteException {
            // Neither request nor count is read, so each call ends in exactly one no-fill failure,
            // while the SDK's loader sends the request.
            inFlight++;
            new Handler(Looper.getMainLooper()).post(() -> {
                inFlight--;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
                }
            });
        }

        public boolean H() throws RemoteException {
            return inFlight > 0;
        }
    }
}
