/*
 * Weather background view that can snapshot itself into a reduced bitmap, kept in a static field
 * shared by all instances for blur use. Each on-screen draw reschedules a DelayedRefresh to run
 * 400 ms later. createBlurBitmap draws the view into an offscreen canvas, stores the result and
 * asks BlurCache to refresh.
 */
package com.fenvaro.weather.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import fenvaro.lib.weather.ui_helper.base_view.background.GalviLixView;

import task.DelayedRefresh;

import blur.BlurCache;

/**
 * 使用背景图片提供的天气背景view
 */
public class MyGalviLixView extends GalviLixView {
    public final Canvas bitmapCanvas;
    public final DelayedRefresh invalidateRunnable = new DelayedRefresh(this, 3);
    /**
     * Static, so the latest snapshot from any instance replaces earlier ones; getBlurOriMap
     * returns null while it is unset or recycled.
     */
    public static Bitmap blurBitmap;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MyGalviLixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapCanvas = new Canvas();
    }

    public static Bitmap getBlurOriMap() {
        if (blurBitmap == null) {
            return null;
        }
        if (blurBitmap.isRecycled()) {
            return null;
        }
        return blurBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制到离屏画布时不再重新触发
        if (canvas != bitmapCanvas) {
            // Removing before posting keeps a single pending run, so it fires 400 ms after the
            // last on-screen draw.
            handler.removeCallbacks(invalidateRunnable);
            handler.postDelayed(invalidateRunnable, 400);
        }
    }

    public final Bitmap createBlurBitmap() {
        try {
            if (getWidth() == 0 || getHeight() == 0) {
                // A view not yet measured yields null and leaves the stored snapshot as it was.
                return null;
            }
            // Scaled by 1 / 1.5: a 1080x1920 view gives a 720x1280 bitmap, and the full-size view
            // is scaled down to fit it.
            Bitmap source = Bitmap.createBitmap((int) (getWidth() / 1.5f), (int) (getHeight() / 1.5f), Bitmap.Config.ARGB_4444);
            bitmapCanvas.setBitmap(source);
            // Save and restoreToCount undo the scale, since the same canvas is reused for every
            // snapshot.
            int saveCount = bitmapCanvas.save();
            bitmapCanvas.scale(source.getWidth() / (float) getWidth(), source.getHeight() / (float) getHeight());
            draw(bitmapCanvas);
            bitmapCanvas.restoreToCount(saveCount);
            // Set before BlurCache refresh runs, so getBlurOriMap already returns the new snapshot
            // during it.
            blurBitmap = source;
            BlurCache.Holder.instance.refresh(getContext());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // After a caught failure, including running out of memory, this returns the previous
        // snapshot, or null if there is none.
        return blurBitmap;
    }
}
