package app.blur;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends y3.c_2 {
    @Override
    public final void c(Object obj, z3.b_2 transition) {
        // The result must be a Drawable or the cast throws.
        BackgroundLoader.drawableResult.k((Drawable) obj);
    }

    @Override
    public final void k(Drawable drawable) {
        // Publishes null rather than the given drawable.
        BackgroundLoader.drawableResult.k((Drawable) null);
    }
}
