package app.cache;

import app.ads.ClearableCache;

/**
 * Clearing does nothing.
 */
public final class PageCache extends ClearableCache {
    @Override
    public final void clear() {
    }
}
