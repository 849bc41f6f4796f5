/*
 * Contract for a releasable banner ad that loads into a parent view with size, colours and
 * gravity, reports through a load callback, and binds listeners per container and chain id.
 */
package ads.promotion;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvaro.promotion.ads.helper.AdsHelper;

public interface BannerAdController extends AdReleasable {
    void bindListeners(ViewGroup container, int chainId);
    void loadBannerAd(Context ctx, int bannerType, int fixedSize, ViewGroup parent, String subUnitId, int bgColor,
              int textColor, int gravity, AdsHelper.AdLoadCallback callback);
}
