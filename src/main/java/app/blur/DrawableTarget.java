/*
 * Glide target that passes each finished blurred drawable to BackgroundLoader.drawableResult.k.
 */
package app.blur;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends CustomTarget<Drawable> {
    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        BackgroundLoader.drawableResult.k(obj);
    }

    /**
     * When Glide clears the request, null goes to that same call in place of the cleared drawable.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        BackgroundLoader.drawableResult.k((Drawable) null);
    }
}
