package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the mobile ads SDK's native ad (play-services-ads is not served), under the
 * minified name the app's code calls: a() body, b() headline, c icon, f() destroy, g() advertiser,
 * h() call to action, i() media, j() star rating. It holds the assets it is made with; the
 * stand-in loaders never make one (no fill).
 */
public final class d00 extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final Double starRating;
    private final Media media;
    public final Image c;
    private boolean destroyed;

    public d00(String headline, String body, String callToAction, String advertiser, Double starRating,
            Media media, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.starRating = starRating;
        this.media = media;
        this.c = icon;
    }

    public String a() {
        return body;
    }

    public String b() {
        return headline;
    }

    /** destroy(): the ad is dropped and shows nothing more. */
    public void f() {
        destroyed = true;
    }

    public String g() {
        return advertiser;
    }

    public String h() {
        return callToAction;
    }

    public Media i() {
        return destroyed ? null : media;
    }

    public Double j() {
        return starRating;
    }

    /** An image asset: b is its drawable. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }

    /** The media asset: its image and, through a.j(), its aspect ratio. */
    public static final class Media {
        public final Drawable image;
        public final Content a;

        public Media(Drawable image, float aspectRatio) {
            this.image = image;
            this.a = new Content(aspectRatio);
        }
    }

    /** The SDK's media-content binder; j() is the aspect ratio. */
    public static final class Content {
        private final float aspectRatio;

        Content(float aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        public float j() throws RemoteException {
            return aspectRatio;
        }
    }
}
