/*
 * Holds typed references to the radar map card layout's three text buttons and its
 * _WindyRadarMapWebView, so callers reach them without repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every required child before the private
 * constructor runs, so a binding exists only when all four were found. The final fields are set
 * once and stay tied to that one tree.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class BaseViewWindyRadarMapCardBinding implements ViewBinding {
    /**
     * bind casts the inflated root to _HelperRootView to fill this field, and getRoot returns the
     * same instance.
     */
    private final fenvaro.lib.weather.ui_helper.cos_view._HelperRootView rootView;

    public final AppCompatTextView baseRadarMapBtnRain;

    public final AppCompatTextView baseRadarMapBtnTemp;

    public final AppCompatTextView baseRadarMapBtnWind;

    public final fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView baseViewRadarMapMapView;

    private BaseViewWindyRadarMapCardBinding(fenvaro.lib.weather.ui_helper.cos_view._HelperRootView rootView, AppCompatTextView baseRadarMapBtnRain, AppCompatTextView baseRadarMapBtnTemp, AppCompatTextView baseRadarMapBtnWind, fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView baseViewRadarMapMapView) {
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

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapCardBinding inflate(LayoutInflater inflater) {
        // With a null parent, no container layout parameters are applied to the root and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters and addView
        // does the attaching. When attachToParent is true, parent must be non-null, because
        // addView is called on it directly.
        View root = inflater.inflate(weather.radar.R.layout._base_view_windy_radar_map_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapCardBinding bind(View rootView) {
        // Each lookup reuses id, so after a failed check it still holds the id of the first
        // missing view. For example, if rain and temp are found but wind is not, the error names
        // the wind button and the map view is never searched.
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
                    fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView baseViewRadarMapMapView = (fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (baseViewRadarMapMapView != null) {
                        // The root is cast only after all four children are found. A root of
                        // another type then throws ClassCastException rather than the missing-view
                        // error.
                        return new fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapCardBinding((fenvaro.lib.weather.ui_helper.cos_view._HelperRootView) rootView, baseRadarMapBtnRain, baseRadarMapBtnTemp, baseRadarMapBtnWind, baseViewRadarMapMapView);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
