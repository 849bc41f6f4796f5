/*
 * Click listener that starts the VipStatus purchase flow from the context of the AdHolder's item
 * view. It keeps the holder only to reach that context.
 */
package app.holder;

import android.view.View;

import countdown.VipStatus;

public final class PurchaseClickListener implements View.OnClickListener {
    public final AdHolder holder;

    public PurchaseClickListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        VipStatus.startPurchase(holder.itemView.getContext());
    }
}
