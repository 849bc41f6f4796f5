/*
 * An empty BaseAd whose clear() is a no-op, usable wherever the pool needs an entry.
 */
package base;

import app.ads.BaseAd;

/**
 * The default entry of {@link DefaultBase}'s pool. It holds no ad of its own, so clearing it drops
 * nothing.
 */
public final class DefaultPoolItem extends BaseAd {
    @Override
    public void clear() {
    }
}
