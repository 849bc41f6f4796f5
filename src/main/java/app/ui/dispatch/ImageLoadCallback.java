package app.ui.dispatch;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;

import imageloader.ImageLoader;

/**
 * Retry and bitmap callbacks over a {@code target}: a retry clicks the
 * fragment's layout, a loaded bitmap is shown in the target image view.
 */
public final class ImageLoadCallback implements ActivitySwitchDatasourceDetailBase.RetryCallback, ImageLoader.Callback {
    public final Object target;

    public ImageLoadCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onRetry() {
        ((com.fenvaro.weather.base.ui.datasource.HourlyDetailFragment) this.target).binding.owLayout.callOnClick();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap keeps whatever image is shown.
        if (bitmap != null) {
            ((AppCompatImageView) this.target).setImageBitmap(bitmap);
        }
    }
}
