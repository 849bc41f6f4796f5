/*
 * An entry type whose clear does nothing, because it owns no loaded ad.
 */
package ads.modules;

import app.ads.BaseAd;

/**
 * The module entry of the ad source. It holds no ad of its own, so clearing it drops nothing.
 */
public final class ModuleEntry extends BaseAd {
    @Override
    public void clear() {
    }
}
