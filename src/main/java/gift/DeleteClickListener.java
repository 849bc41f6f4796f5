/*
 * Built with the switcher, a kind and the activity used to start the store page; onClick reads
 * whichever gift the switcher shows at tap time.
 */
package gift;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import promotion.AppInfo;

/**
 * Taps on the gift switcher (kind 0): opens the store page of the promoted app shown.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final GiftSwitchView giftSwitchView;
    public final int kind;
    public final Activity activity;

    public DeleteClickListener(GiftSwitchView giftSwitchView, int kind, Activity activity) {
        this.giftSwitchView = giftSwitchView;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read at tap time, so the page opened matches the gift currently shown; with no gift
        // shown the tap is ignored.
        AppInfo gift = giftSwitchView.getCurrentGift();
        if (gift == null) return;
        // Tries the store app's market: link first; when no activity can handle it, opens the
        // store's web page for the same package instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + gift.packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + gift.packageName)));
        }
    }
}
