/*
 * Static holder that stays null until it is assigned; the private constructor prevents outside
 * instances.
 */
package countdown;

import app.billing.VipPrefs;

/**
 * The VIP preferences the application listens on for VIP state changes.
 */
public final class SubsProductsContinuation {
    public static VipPrefs vipPrefs;

    private SubsProductsContinuation() {
    }
}
