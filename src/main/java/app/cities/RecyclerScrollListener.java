/*
 * Acts only when a drag begins, not on flings or settling, and then hides the keyboard through
 * ListUtils.
 */
package app.cities;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import app.weather.ListUtils;

/**
 * Hides the soft keyboard when the user starts dragging the picker list.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final JpCityListSelectView view;

    public RecyclerScrollListener(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // When the view's context is not an Activity (a wrapped context, for example), the
        // keyboard is left as it is.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && view.getContext() instanceof Activity) {
            ListUtils.hideSoftInput((Activity) view.getContext());
        }
    }
}
