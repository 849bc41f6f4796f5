/*
 * Binds the _base_view_radar_page layout to its _HelperRootView top view and one _RadarWebView
 * child. It has the same shape and the same child id as BaseViewRadarCardBinding, and differs only
 * in the layout resource it inflates.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewRadarPageBinding implements ViewBinding {

    @NonNull
    private final _HelperRootView rootView;

    @NonNull
    public final _RadarWebView baseViewRadarMapMapView;

    private BaseViewRadarPageBinding(@NonNull _HelperRootView rootView,
                                     @NonNull _RadarWebView baseViewRadarMapMapView) {
        this.rootView = rootView;
        this.baseViewRadarMapMapView = baseViewRadarMapMapView;
    }

    @Override
    @NonNull
    public _HelperRootView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewRadarPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewRadarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout resource differs from the card binding; parent serves for layout params,
        // and attachment is done separately.
        View view = inflater.inflate(R.layout._base_view_radar_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BaseViewRadarPageBinding bind(@NonNull View rootView) {
        // A null result from the lookup means the layout lacks this id; the code below then
        // reports the id by its resource name.
        int id = R.id.base_view_radar_map_MapView;
        _RadarWebView baseViewRadarMapMapView = (_RadarWebView) ViewBindings.findChildViewById(rootView, id);
        if (baseViewRadarMapMapView != null) {
            // The cast requires the layout's top element to be a _HelperRootView.
            return new BaseViewRadarPageBinding((_HelperRootView) rootView, baseViewRadarMapMapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
