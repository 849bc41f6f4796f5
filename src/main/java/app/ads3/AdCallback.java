/*
 * Base callback whose two handlers do nothing, so subclasses override only what they need.
 */
package app.ads3;

public abstract class AdCallback {
    public void onResponse(AdLoader adLoader) {
    }

    public void onError(String error) {
    }
}
