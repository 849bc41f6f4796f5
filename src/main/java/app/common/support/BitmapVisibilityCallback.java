/*
 * Image-load callback that, on a non-null bitmap, puts it into imageView (if present) and makes
 * placeholderView visible.
 */
package app.common.support;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import imageloader.ImageLoader;

public final class BitmapVisibilityCallback implements ImageLoader.Callback {
    public final AppCompatImageView imageView;
    public final AppCompatImageView placeholderView;

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            // 0 is View.VISIBLE; unlike imageView, placeholderView is not null-checked, so it must
            // be non-null here.
            placeholderView.setVisibility(0);
        }
    }

    public BitmapVisibilityCallback(AppCompatImageView imageView, AppCompatImageView placeholderView) {
        super();
        this.imageView = imageView;
        this.placeholderView = placeholderView;
    }
}
