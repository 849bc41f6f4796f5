/*
 * Observes a nullable title string for an AdHolder. A null string hides the whole ad root layout,
 * and a value shows the root and sets the title text.
 */
package app.holder;

import android.view.View;

import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
    public final AdHolder holder;

    public TitleObserver(AdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public final void onChanged(Object value) {
        String str = (String) value;
        AdHolder adHolder = this.holder;
        // Both views must exist, otherwise the update is dropped without touching visibility.
        if (adHolder.getAdTitleView() == null || adHolder.getAdRootLayout() == null) {
            return;
        }
        if (str == null) {
            adHolder.getAdRootLayout().setVisibility(View.GONE);
        } else {
            adHolder.getAdRootLayout().setVisibility(View.VISIBLE);
            adHolder.getAdTitleView().setText(str);
        }
    }
}
