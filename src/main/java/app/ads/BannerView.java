package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.fenvaro.promotion.ads.helper.AdHelper;

/**
 * Banner loaded with size and ids, then shown in a container.
 */
public interface BannerView extends Releasable {
	void load(Context activity, int width, ViewGroup container, String posId, int adType, int placeholderId, int priceCut, AdHelper.AdLoadCallback callback);

	void show(ViewGroup container);
}
