/*
 * An empty final subclass of AdViewBase that adds no members of its own.
 */
package app.base;

import ads.promotion.AdViewBase;

public final class BaseStateHolder extends AdViewBase {
}
