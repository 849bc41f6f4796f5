/*
 * Two static holders shared by the package: bitmapResult gets decoded bitmaps and drawableResult
 * gets blurred drawables.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.h0_2;

public final class BackgroundLoader {
    public static final h0_2<Drawable> drawableResult = new h0_2<>();
    public static final h0_2<Bitmap> bitmapResult = new h0_2<>();
}
