/*
 * Receives the image loader result for a GiftSwitchView, then plays the switch animation and
 * advances currentIndex, wrapping it to 0.
 */
package app.dispatch;

import android.graphics.Bitmap;

import imageloader.ImageLoader;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import promotion.AppInfo;
import weather.radar.R;

/**
 * Bitmap callback of the gift switcher: shows the loaded icon in the GiftSwitchView target and
 * moves it on to the next gift.
 */
public final class GiftSwitchBitmapCallback implements ImageLoader.Callback {
    public final Object target;

    public GiftSwitchBitmapCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        final GiftSwitchView giftSwitchView = (GiftSwitchView) target;
        // A null bitmap keeps the previous icon and badge, but the view still animates and the
        // index still advances.
        if (bitmap != null) {
            giftSwitchView.iconView.setImageBitmap(bitmap);
            giftSwitchView.badgeView.setImageResource(R.drawable.ic_ad);
        }
        giftSwitchView.startAnimation(giftSwitchView.switchAnimation);
        // With 3 gifts, index 2 becomes 3 and index 3 wraps to 0.
        if (giftSwitchView.currentIndex < giftSwitchView.gifts.size()) {
            giftSwitchView.currentIndex++;
        } else {
            giftSwitchView.currentIndex = 0;
        }
    }

    public GiftSwitchBitmapCallback(GiftSwitchView giftSwitchView, AppInfo gift) {
        this.target = giftSwitchView;
    }
}
