/*
 * On click, runs script in the map web view that flies the page's weather map to the view's stored
 * latitude and longitude text, then asks the page to retrieve the current time.
 */
package radar.map.web;

import android.view.View;

import config.AppConfig;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

public final class MsnFlyToLocationClickListener implements View.OnClickListener {

    public final _MsnRadarMapWebView msnMapView;

    public MsnFlyToLocationClickListener(_MsnRadarMapWebView msnMapView) {
        this.msnMapView = msnMapView;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isFastClick()) return;
        // A null location name means no location has been given yet, so there is nothing to fly
        // to.
        if (null == msnMapView.locationName) return;
        msnMapView.loadJavascript("javascript:(" +
                "function(){ " +
                "this.map.weatherMap.flyToLocation" +
                "([" + msnMapView.latitudeText + "," + msnMapView.longitudeText + "]" +
                ",false,true,null);" +
                "this.map.weatherMap.props.handlers.retrieveCurTime();" +
                "})();");
    }

}
