/*
 * Contract for ad objects that free what they hold through release.
 */
package ads.promotion;

public interface AdReleasable {
    void release();
}
