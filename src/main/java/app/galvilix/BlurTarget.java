/*
 * Ties PicGlideHelper to a BlurImageView: redraw requests invalidate that view, and processed
 * drawables go to BackgroundLoader.drawableResult when the view has a create listener set.
 */
package app.galvilix;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.blur.BackgroundLoader;

public final class BlurTarget extends PicGlideHelper {
    /** 持有 View 层级：直接触发绘制 */
    public final BlurImageView target;

    public BlurTarget(BlurImageView target, Context context, int fallbackResId, long durationMs, int rawResourceId) {
        super(context, fallbackResId, durationMs, rawResourceId);
        this.target = target;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        if (target.blurCreateListener != null)
            BackgroundLoader.drawableResult.k(drawable);
    }

    @Override
    public void onInvalidate() {
        // Reached through invalidateTask on the main-looper handler or from the view's lifecycle,
        // so it runs on the main thread.
        target.invalidate();
    }
}
