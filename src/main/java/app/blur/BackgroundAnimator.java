/*
 * Singleton that starts blurred background loads. load gives Glide either a ready bitmap or a
 * resource id, blurs it with BlurTransformation, and delivers the drawable to a new
 * DrawableTarget.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public final class BackgroundAnimator {
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * A BackgroundLoadTask whose requestId differs from this value returns before decoding
     * anything.
     */
    public int generation = 0;

    /**
     * Holder idiom: INSTANCE is built when this nested class is first touched, and class
     * initialisation makes that happen once.
     */
    public static final class InstanceHolder {
        public static final BackgroundAnimator INSTANCE = new BackgroundAnimator();
    }

    public static void load(BackgroundAnimator animator, Context context, Bitmap originBitmap, int resId) {
        try {
            DrawableTarget drawableTarget = new DrawableTarget();
            if (originBitmap != null) {
                // With a bitmap, blurs it at radius 25 and half size, kept out of the disk cache.
                // Both branches deliver to DrawableTarget on the main thread.
                RequestBuilder<Drawable> builder = Glide.with(context).as(Drawable.class).load(originBitmap)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .apply(new RequestOptions().transform(new BlurTransformation(25, 2)));
                builder.into(drawableTarget);
            } else {
                // A null bitmap, for example from a failed decode, lets Glide load the resource id
                // itself with its default disk caching.
                RequestBuilder<Drawable> builder = Glide.with(context).as(Drawable.class).load(Integer.valueOf(resId))
                        .apply(new RequestOptions().transform(new BlurTransformation(25, 2)));
                builder.into(drawableTarget);
            }
        } catch (Throwable e) {
            // A failure while building the request is printed and swallowed, so no drawable
            // arrives.
            e.printStackTrace();
        }
    }
}
