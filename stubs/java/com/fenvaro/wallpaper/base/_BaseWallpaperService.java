package com.fenvaro.wallpaper.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Stand-in for the maker's live wallpaper library (see README, "Stand-ins"): the moon page offers
 * this service as the live wallpaper to preview. Its engine paints the surface one plain dark
 * colour; the library's moon renderer is not rebuilt.
 */
public class _BaseWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new PlainEngine();
    }

    private final class PlainEngine extends Engine {
        @Override
        public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawColor(Color.rgb(10, 14, 30));
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
