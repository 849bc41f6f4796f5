/*
 * On every scroll step of the page's list, recomputes the background shadow through
 * updateBackgroundShadow with false, whereas onResume passes true.
 */
package weather.main;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLoadListener extends RecyclerView.OnScrollListener
{
    public final CityWeatherFragment fragment;
    
    public ScrollLoadListener(final CityWeatherFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        this.fragment.updateBackgroundShadow(false);
    }
}
