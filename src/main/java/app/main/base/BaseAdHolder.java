/*
 * Adds ad display to the card base. refreshAd collapses the card through BaseHolder.hide while no
 * ad view has been added. Otherwise it applies the optional content padding and shows the card
 * through applyMargins with zero margins. Subclasses give padding by overriding getPadding.
 */
package app.main.base;

import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderAdBinding;

/**
 * Card that holds a native ad in itemAdLayout. The card stays hidden until an ad is there;
 * refreshAd shows it with getPadding (left, top, right, bottom) when four values are given.
 */
public abstract class BaseAdHolder<T extends BaseLayoutMainHolderAdBinding> extends BaseHolder<T> {
    /** False once the card should no longer ask for ads. */
    public boolean canLoadAd;

    public BaseAdHolder(View itemView) {
        super(itemView);
    }

    public int[] getPadding() {
        // The empty array means no padding change; only an array of exactly four values is
        // applied.
        return new int[0];
    }

    /** Shows the ad that itemAdLayout holds; an empty layout keeps the card hidden. */
    public void refreshAd() {
        if (binding.itemAdLayout.getChildCount() == 0) {
            hide(binding.holderAd);
            return;
        }
        int[] padding = getPadding();
        if (padding.length == 4) {
            binding.holderAd.setContentPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        // Showing resets the height to wrap content and the margins to zero, undoing an earlier
        // hide.
        applyMargins(binding.holderAd, 0, 0, 0, 0);
    }
}
