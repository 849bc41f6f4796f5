/*
 * Declares a releasable banner source: loadBanner takes a container, width, position id, ad type,
 * placeholder id and price cut, and reports through an AdsHelper callback.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.fenvaro.promotion.ads.helper.AdsHelper;

public interface BannerView extends Releasable {
	void loadBanner(Context activity, int width, ViewGroup container, String posId, int adType, int placeholderId, int priceCut, AdsHelper.AdLoadCallback callback);

	void initViews(ViewGroup container);
}
