/*
 * Static VIP switch. update sets enabled, stores the flag under "app_vip" through z_2.F, and hands
 * the inverse of isVip to liveData. startPurchase opens QuavitiaVipBillingActivity.
 */
package countdown;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.h0_2;

import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;

/**
 * The VIP state of the running app, which the stored purchase state is pushed into: the app
 * shows ads only while the user is not VIP, and the downloadable widget themes unlock for VIP.
 */
public final class VipStatus {
    /** True while the user is VIP. */
    public static boolean enabled = false;

    /** Whether ads are shown: true while the user is not VIP. */
    public static final h0_2<Boolean> liveData = new h0_2<>();

    private VipStatus() {
    }

    /**
     * Takes the VIP state: kept here and in the app setting that the ad and widget-theme checks
     * read (WeatherSettings.isVip()).
     */
    public static void update(Context context, boolean isVip) {
        enabled = isVip;
        // z_2.F writes with apply, so the stored flag changes in memory at once and reaches disk
        // later.
        z_2.F(context, "app_vip", isVip);
        liveData.k(!isVip);
    }

    /** Opens the VIP purchase screen. */
    public static void startPurchase(Context context) {
        // Needs an Activity context, because no FLAG_ACTIVITY_NEW_TASK is set on the intent.
        context.startActivity(new Intent(context, QuavitiaVipBillingActivity.class));
    }
}
