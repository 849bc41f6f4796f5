package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.model.e_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import h3.j_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import x3.i_2;

/**
 * Holds the worker pool and the generation number that tasks compare against. InstanceHolder
 * creates the single instance on first access.
 */
public final class BackgroundAnimator {
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public int generation = 0;

    public static final class InstanceHolder {
        public static final BackgroundAnimator INSTANCE = new BackgroundAnimator();
    }

    public static void load(BackgroundAnimator animator, Context context, Bitmap originBitmap, int resId) {
        try {
            DrawableTarget drawableTarget = new DrawableTarget();
            Executor executor = e_2.a;
            if (originBitmap != null) {
                // With a bitmap, blurs it at radius 25 and half size. Both branches deliver to
                // DrawableTarget on executor.
                RequestBuilder builder = Glide.with(context).as(Drawable.class).D(originBitmap).a((i_2) new i_2().d(j_2.b)).a((i_2) new i_2().r(new BlurTransformation(25, 2), true));
                builder.C(drawableTarget, null, builder, executor);
            } else {
                RequestBuilder requestBuilder = Glide.with(context).as(Drawable.class);
                // Without a bitmap, loads the resource id instead.
                RequestBuilder builder = requestBuilder.x(requestBuilder.D(Integer.valueOf(resId))).a((i_2) new i_2().r(new BlurTransformation(25, 2), true));
                builder.C(drawableTarget, null, builder, executor);
            }
        } catch (Throwable e) {
            // Failures are only logged and nothing is published.
            e.printStackTrace();
        }
    }
}
