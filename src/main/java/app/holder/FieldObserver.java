/*
 * An androidx.lifecycle Observer whose kind picks one of two behaviours. Kind 0 pushes a nullable
 * string into the target AdHolder's body text view. Any other kind stores an Integer as the target
 * CityWeatherFragment's scrollState. For that integer kind, the fragment's adapter is asked to
 * refresh matched items when the value moves away from a nonzero previous value.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.main.impl.WeatherAdapter;
import weather.main.CityWeatherFragment;

public final class FieldObserver implements Observer {
    public final int kind;
    public final Object target;

    public FieldObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 shows the ad body text; any other kind tracks an integer state of the fragment.
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                String str = (String) value;
                final AdHolder adHolder = (AdHolder) this.target;
                TextView textView = adHolder.getAdBodyView();
                // A holder without a body view drops the update and leaves its visibility
                // untouched.
                if (textView == null) {
                    return;
                }
                // A null string hides the body view; a value sets the text and then makes the view
                // visible again.
                if (str == null) {
                    textView.setVisibility(View.GONE);
                    return;
                } else {
                    textView.setText(str);
                    adHolder.getAdBodyView().setVisibility(View.VISIBLE);
                    return;
                }
            default:
                Integer num = (Integer) value;
                // A null integer is ignored and scrollState keeps its old value.
                if (num != null) {
                    final CityWeatherFragment cityWeatherFragment = (CityWeatherFragment) this.target;
                    final int previous = cityWeatherFragment.scrollState;
                    // A refresh happens only on a real change from a nonzero state: previous 2 to
                    // new 0 refreshes, previous 0 to anything does not, and 2 to 2 does not.
                    if (previous != 0 && previous != num.intValue()) {
                        WeatherAdapter weatherAdapter = cityWeatherFragment.adapter;
                        if (weatherAdapter != null) {
                            weatherAdapter.refreshMatchedItems();
                        }
                    }
                    cityWeatherFragment.scrollState = num.intValue();
                    return;
                }
                return;
        }
    }
}
