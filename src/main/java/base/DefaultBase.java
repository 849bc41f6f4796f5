package base;

import ads.promotion.AdPool;

/**
 * Default implementation of {@link AdPool}.
 */
public final class DefaultBase extends AdPool {

}
