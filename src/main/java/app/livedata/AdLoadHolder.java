/*
 * Pairs a volatile cached value, visible across threads, with a Creator callback.
 */
package app.livedata;

import com.fenvaro.promotion.ads.helper.AdsHelper.Creator;

public final class AdLoadHolder<T, A> {
    public volatile T cachedValue;
    public Creator callback;
}
