/*
 * Declares an empty final subclass of AdViewBase that adds no members.
 */
package app.ads2;

import ads.promotion.AdViewBase;

public final class AdPlaceholder extends AdViewBase {
}
