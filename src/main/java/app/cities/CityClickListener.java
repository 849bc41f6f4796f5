/*
 * Looks up the clicked row in the view's adapter. For a row that carries a city, it passes the
 * selected prefecture's name and the row to the view's selection listener.
 */
package app.cities;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

/**
 * Click on the deepest picker level (headers and cities): a city is reported to the view's
 * selection listener under the chosen prefecture's name; headers do nothing.
 */
public final class CityClickListener implements CityItemAdapter.ItemClickListener {
    public final JpCityListSelectView view;

    public CityClickListener(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(int position) {
        CityItem item = view.adapter.getItem(position);
        // Rows with only a tree node are ignored here as well as headers, and nothing happens
        // while no selection listener is set.
        if (item.city != null && view.selectionListener != null) {
            // view.selectedPrefecture must already be set whenever a city row can be clicked.
            view.selectionListener.onItemSelectResultFinish(view.selectedPrefecture.name, item);
        }
    }
}
