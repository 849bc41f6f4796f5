/*
 * Maps an integer status onto the tips view's click listener; other values, a null status or a
 * missing listener do nothing.
 */
package tips;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;

/**
 * Follows the locating status while the tips view is shown: a located city (3) is reported to
 * the view's click listener as added, a failed locating (4) as not added.
 */
public final class TipsViewObserver implements Observer<Integer> {
    public final EmptyCityTipsView tipsView;

    public TipsViewObserver(EmptyCityTipsView tipsView) {
        this.tipsView = tipsView;
    }

    @Override
    public void onChanged(Integer status) {
        // Read on each change, not in the constructor, so a listener set on the view later is
        // still used.
        EmptyCityTipsView.EmptyCityClickListener listener = tipsView.clickListener;
        // The null check must come first because the comparisons below unbox status.
        if (status == null || listener == null) {
            return;
        }
        if (status == 3) {
            listener.onTipsAction(true);
        } else if (status == 4) {
            listener.onTipsAction(false);
        }
    }
}
