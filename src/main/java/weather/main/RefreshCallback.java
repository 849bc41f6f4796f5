/*
 * Keeps a fragment reference and is installed as the page's refresh listener by
 * CityChangeObserver.
 */
package weather.main;

import com.fenvaro.weather.widgets.refreshview.MyScrollRefreshView;

public final class RefreshCallback implements MyScrollRefreshView.OnRefreshListener
{
    public final CityWeatherFragment fragment;
    
    public RefreshCallback(final CityWeatherFragment fragment) {
        this.fragment = fragment;
    }
}
