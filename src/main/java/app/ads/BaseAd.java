/*
 * Empty abstract base for promo ads that adds nothing to PromoAd.
 */
package app.ads;

public abstract class BaseAd implements PromoAd {
}
