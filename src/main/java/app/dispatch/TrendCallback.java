/*
 * Serves two unrelated callbacks, and the meaning of target depends on which one fires. As a
 * scroll-state listener, target must be an ActivityWeatherTrendBase. As an image-load callback, it
 * must be a WeakReference to an ImageView. Using one instance for the wrong role throws
 * ClassCastException.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.widget.ImageView;

import imageloader.ImageLoader;

import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;

import java.lang.ref.WeakReference;

public final class TrendCallback implements TrendHorizontalScrollView.ScrollStateListener, ImageLoader.Callback {
    /**
     * Either the trend activity or a WeakReference to an ImageView, depending on the role.
     */
    public final Object target;

    public TrendCallback(Object target) {
        this.target = target;
    }

    public void onScrollStateChanged(TrendHorizontalScrollView.ScrollState state) {
        int defaultPosition = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
        ActivityWeatherTrendBase activity = (ActivityWeatherTrendBase) this.target;
        // The UV icon color updates only once scrolling stops, and only when the current index
        // falls inside uvIndexValues. The range labels update on every state change.
        if (state == TrendHorizontalScrollView.ScrollState.IDLE) {
            // The length check skips the color update when the index falls past the end of
            // uvIndexValues or the array is null.
            int currentItemIndex = ((ActivityWeatherTrendBaseBinding) activity.viewBinding).uvIndexChart.getCurrentItemIndex();
            if (activity.uvIndexValues != null && activity.uvIndexValues.length > currentItemIndex) {
                // The cast to int drops any fraction before the level is mapped to a color.
                int uvLevel = (int) activity.uvIndexValues[currentItemIndex];
                ((ActivityWeatherTrendBaseBinding) activity.viewBinding).uvIndexInfo.setColorFilter(activity.getUvColor(uvLevel));
            }
        }
        ((ActivityWeatherTrendBaseBinding) activity.viewBinding).uvIndexCatalog.setTexts(String.valueOf(activity.maxUvIndex),
                String.valueOf(activity.minUvIndex),
                ((ActivityWeatherTrendBaseBinding) activity.viewBinding).uvIndexChart.getMaxY(),
                ((ActivityWeatherTrendBaseBinding) activity.viewBinding).uvIndexChart.getMinY());
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The weak reference lets the ImageView be collected while loading; a cleared reference or
        // a null bitmap leaves the view unchanged.
        if (bitmap != null && ((WeakReference) this.target).get() != null) {
            ((ImageView) ((WeakReference) this.target).get()).setImageBitmap(bitmap);
        }
    }
}
