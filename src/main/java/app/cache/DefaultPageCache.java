/*
 * Final AdPool subtype that adds nothing to the inherited behavior.
 */
package app.cache;

import ads.promotion.AdPool;

public final class DefaultPageCache extends AdPool {
}
