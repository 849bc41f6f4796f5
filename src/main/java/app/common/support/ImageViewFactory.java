/*
 * Supplies ViewSwitcher with new image views: each makeView call creates a fresh
 * AppCompatImageView that uses the stored activity as its context.
 */
package app.common.support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;

import net.fenvaro.android.xmlparser.activity.ExitRateActivity;

public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final ExitRateActivity activity;

    @Override
    public final View makeView() {
        AppCompatImageView imageViewT = new AppCompatImageView(this.activity);
        // -1 is MATCH_PARENT in both directions, so each view fills the switcher's frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        imageViewT.setLayoutParams(params);
        return imageViewT;
    }

    public ImageViewFactory(ExitRateActivity activity) {
        super();
        this.activity = activity;
    }
}
