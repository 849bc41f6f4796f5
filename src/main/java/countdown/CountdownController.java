/*
 * Turns VIP offer updates into a promotion title and a remaining-time string, published through
 * the static titleData and timeData holders. CountdownObserver receives each VipOffer. A
 * subscription with an offer, a positive best product discount and an expiry time starts a fresh
 * CountdownTicker toward that expiry. Other subscriptions cancel the ticker and clear the time
 * text. CountdownLifecycleObserver attaches and detaches the observer with the lifecycle.
 */
package countdown;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;

import pg.BillingManager;

import java.util.Iterator;
import java.util.List;

import app.vip.product.ProductItem;
import app.vip.status.VipOffer;
import app.vip.status.VipStatusSubscription;

public final class CountdownController {
    public boolean counting = false;
    /**
     * Must be set before a subscription arrives, since its context builds the title and the
     * lifecycle observer reads its VIP data on start.
     */
    public BillingManager billingSource;
    /**
     * At most one ticker is kept live: a new countdown cancels the previous one before replacing
     * it.
     */
    public CountdownTicker timer;
    public final CountdownObserver observer = new CountdownObserver();
    public static final h0_2<String> titleData = new h0_2<>();
    public static final h0_2<String> timeData = new h0_2<>();

    public final class CountdownObserver implements Observer {
        @Override public final void onChanged(Object obj) {
            VipOffer status;
            boolean hasDiscount = true;
            // A null value fails the instanceof test and takes the clearing path at the end, while
            // a value that is not a VipOffer fails the cast.
            if ((status = (VipOffer)obj) instanceof VipStatusSubscription) {
                VipStatusSubscription subscription = (VipStatusSubscription)status;
                String title = subscription.offerTitle(CountdownController.this.billingSource.getContext());
                List<ProductItem> list = subscription.products;
                if (subscription.offer != null) {
                    Float maxValue;
                    Iterator<ProductItem> it = list.iterator();
                    float maxDiscount;
                    // An empty product list leaves maxValue null, which the check below reads as
                    // 0, so no countdown starts.
                    if (!it.hasNext()) {
                        maxValue = null;
                    } else {
                        for (maxDiscount = it.next().getDiscount(); it.hasNext(); ) {
                            maxDiscount = Math.max(maxDiscount, it.next().getDiscount());
                        }
                        maxValue = Float.valueOf(maxDiscount);
                    }
                    // The largest discount must exceed zero: discounts 0.1, 0.3 and 0.2 give 0.3
                    // and qualify, while all zeros do not.
                    if ((maxValue != null ? maxValue.floatValue() : 0.0f) <= 0.0f) {
                        hasDiscount = false;
                    }
                    if (hasDiscount && subscription.expireTime != null) {
                        CountdownController.this.counting = true;
                        CountdownController controller = CountdownController.this;
                        Long expireTime = subscription.expireTime;
                        long longValue = expireTime.longValue();
                        CountDownTimer countDownTimer = controller.timer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Duration is expiry minus now, so an expiry 90,000 ms ahead gives a
                        // 90-second ticker, and a past expiry gives a negative duration.
                        controller.timer = new CountdownTicker(controller, longValue - System.currentTimeMillis());
                        controller.timer.start();
                    } else {
                        CountdownController.this.counting = false;
                        CountDownTimer countDownTimer2 = CountdownController.this.timer;
                        if (countDownTimer2 != null) {
                            countDownTimer2.cancel();
                        }
                        CountdownController.timeData.k(null);
                    }
                } else {
                    CountdownController.this.counting = false;
                    CountDownTimer countDownTimer3 = CountdownController.this.timer;
                    if (countDownTimer3 != null) {
                        countDownTimer3.cancel();
                    }
                    CountdownController.timeData.k(null);
                }
                // The title is published whether or not an offer exists; only the time text
                // depends on the offer.
                CountdownController.titleData.k(title);
                return;
            }
            // A value that is not a subscription clears both texts but leaves the timer reference
            // and the counting flag unchanged.
            CountDownTimer countDownTimer4 = CountdownController.this.timer;
            if (countDownTimer4 != null) {
                countDownTimer4.cancel();
            }
            CountdownController.titleData.k(null);
            CountdownController.timeData.k(null);
        }
    }
}
