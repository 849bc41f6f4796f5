/*
 * Final BaseAd subtype whose clear override deliberately does nothing.
 */
package app.cache;

import app.ads.BaseAd;

public final class PageCache extends BaseAd {
    @Override
    public final void clear() {
    }
}
