/*
 * Gives typed access to the radar map page layout. It exposes the same three text buttons and
 * _WindyRadarMapWebView as the card binding and uses the same inflate, then bind, then private
 * constructor sequence. Only the layout passed to the inflater differs, so both bindings require
 * the same child ids to be present. bind rejects an incomplete tree before any instance is
 * created, and the final fields keep each binding tied to the tree it was built from.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class BaseViewWindyRadarMapPageBinding implements ViewBinding {
    /**
     * This holds the root cast in bind. It must really be a _HelperRootView, or bind fails with
     * ClassCastException.
     */
    private final fenvaro.lib.weather.ui_helper.cos_view._HelperRootView rootView;

    public final AppCompatTextView baseRadarMapBtnRain;

    public final AppCompatTextView baseRadarMapBtnTemp;

    public final AppCompatTextView baseRadarMapBtnWind;

    public final fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView baseViewRadarMapMapView;

    private BaseViewWindyRadarMapPageBinding(fenvaro.lib.weather.ui_helper.cos_view._HelperRootView rootView, AppCompatTextView baseRadarMapBtnRain, AppCompatTextView baseRadarMapBtnTemp, AppCompatTextView baseRadarMapBtnWind, fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView baseViewRadarMapMapView) {
        this.rootView = rootView;
        this.baseRadarMapBtnRain = baseRadarMapBtnRain;
        this.baseRadarMapBtnTemp = baseRadarMapBtnTemp;
        this.baseRadarMapBtnWind = baseRadarMapBtnWind;
        this.baseViewRadarMapMapView = baseViewRadarMapMapView;
    }

    @Override
    public fenvaro.lib.weather.ui_helper.cos_view._HelperRootView getRoot() {
        return this.rootView;
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapPageBinding inflate(LayoutInflater inflater) {
        // This passes no parent and no attach, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; a non-null parent only shapes the layout parameters.
        // Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(weather.radar.R.layout._base_view_windy_radar_map_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapPageBinding bind(View rootView) {
        // Lookups run in the order rain, temp, wind, map view. The chain stops at the first null,
        // and id then names that view. If only the map view is absent, three lookups succeed and
        // the exception reports base_view_radar_map_MapView.
        int id = weather.radar.R.id.base_radar_map_btn_rain;
        AppCompatTextView baseRadarMapBtnRain = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (baseRadarMapBtnRain != null) {
            id = weather.radar.R.id.base_radar_map_btn_temp;
            AppCompatTextView baseRadarMapBtnTemp = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (baseRadarMapBtnTemp != null) {
                id = weather.radar.R.id.base_radar_map_btn_wind;
                AppCompatTextView baseRadarMapBtnWind = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (baseRadarMapBtnWind != null) {
                    id = weather.radar.R.id.base_view_radar_map_MapView;
                    // Each child is cast to its declared type, so a view with the right id but
                    // another class throws ClassCastException here.
                    fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView baseViewRadarMapMapView = (fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (baseViewRadarMapMapView != null) {
                        return new fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapPageBinding((fenvaro.lib.weather.ui_helper.cos_view._HelperRootView) rootView, baseRadarMapBtnRain, baseRadarMapBtnTemp, baseRadarMapBtnWind, baseViewRadarMapMapView);
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. The resolved resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
