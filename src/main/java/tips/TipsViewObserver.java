package tips;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;

import emptycity.CityTipsCallback;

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
        if (status == null) {
            return;
        }
        if (status == 3) {
            new CityTipsCallback(tipsView).onTipsAction(true);
        } else if (status == 4) {
            new CityTipsCallback(tipsView).onTipsAction(false);
        }
    }
}
