/*
 * Forwards each click to its owner's selectOffer with the index fixed at construction, so one
 * instance serves one offer.
 */
package app.vip.billing;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final VipBillingFragment2 owner;
    public final int index;

    public IndexedClickListener(VipBillingFragment2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        owner.selectOffer(index);
    }
}
