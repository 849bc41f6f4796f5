/*
 * Marker interface that adds no members to Releasable.
 */
package app.ads;

public interface PromoAd extends Releasable {
}
