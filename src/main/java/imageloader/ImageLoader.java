package imageloader;

import android.graphics.Bitmap;

/**
 * Bitmap loading callbacks of the app.
 */
public final class ImageLoader {

    /** Told the bitmap once it has been loaded. */
    public interface Callback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
