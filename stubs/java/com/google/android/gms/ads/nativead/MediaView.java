package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.d00;

/**
 * Stand-in (play-services-ads not served): the view that shows a native ad's main image or video.
 * It shows the content's image, if any, in the scale type set.
 */
public final class MediaView extends FrameLayout {
    private final ImageView imageView;

    public MediaView(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public void setMediaContent(d00.Media content) {
        // Shows only the image; the SDK's MediaView also plays video.
        imageView.setImageDrawable(content.image);
    }
}
