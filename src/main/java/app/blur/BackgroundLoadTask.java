/*
 * Runnable that decodes a background resource, crops it to the screen's aspect ratio and hands it
 * on. The bitmap goes to BackgroundLoader.bitmapResult.k, then BackgroundAnimator.load blurs it
 * into a drawable. The context must be an Activity; any other type throws a ClassCastException,
 * which the catch prints.
 */
package app.blur;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import display.DensityUtils;

import com.fenvaro.weather.base.ApplicationWeatherBase;

public final class BackgroundLoadTask implements Runnable {
    public final Context context;
    public final BackgroundAnimator loader;
    public final int requestId;
    public final int resId;

    public BackgroundLoadTask(BackgroundAnimator animator, int requestId, Context context, int resId) {
        this.loader = animator;
        this.requestId = requestId;
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final void run() {
        int targetHeight;
        BackgroundAnimator animator = this.loader;
        int id = this.requestId;
        int resId = this.resId;
        Context context = this.context;
        int height = 0;
        // Stale task: once generation no longer equals this requestId, nothing is decoded or
        // published.
        if (id != animator.generation) {
            return;
        }
        try {
            // A destroyed Activity is skipped, so neither result is published.
            if (!((Activity) context).isDestroyed()) {
                Bitmap bitmap = BitmapFactory.decodeResource(ApplicationWeatherBase.getInstance().getResources(), resId);
                if (bitmap != null) {
                    height = bitmap.getHeight();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                    // height that gives the bitmap the aspect ratio of the screen
                    targetHeight = (int) (((((float) bitmap.getWidth()) * 1.0f) / ((float) DensityUtils.getScreenWidth(ApplicationWeatherBase.getInstance()))) * ((float) displayMetrics.heightPixels));
                } else {
                    targetHeight = 0;
                }
                // Crops only when the bitmap is at least targetHeight tall, keeping the top rows.
                // With width 1440, screen width 720 and 1600 height pixels, targetHeight is 3200:
                // a 1440x3000 bitmap stays whole, while a 1440x3600 one loses its bottom 400 rows.
                if (!(bitmap == null || height < targetHeight)) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), targetHeight, null, true);
                }
                if (bitmap != null) {
                    BackgroundLoader.bitmapResult.k(bitmap);
                }
                // Also runs when decoding gave null, in which case load falls back to the resource
                // id.
                BackgroundAnimator.load(animator, context, bitmap, resId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
