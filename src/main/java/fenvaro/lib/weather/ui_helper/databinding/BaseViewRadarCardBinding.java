/*
 * Binds the _base_view_radar_card layout, whose top view is a _HelperRootView, to its single
 * required child, a _RadarWebView. With only one child there is no labeled block: bind checks the
 * one lookup and either builds the binding or throws a NullPointerException naming the missing id.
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

public final class BaseViewRadarCardBinding implements ViewBinding {

    @NonNull
    private final _HelperRootView rootView;

    @NonNull
    public final _RadarWebView baseViewRadarMapMapView;

    private BaseViewRadarCardBinding(@NonNull _HelperRootView rootView,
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
    public static BaseViewRadarCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewRadarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching; addView below does the attaching when asked,
        // which then needs a non-null parent.
        View view = inflater.inflate(R.layout._base_view_radar_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BaseViewRadarCardBinding bind(@NonNull View rootView) {
        // Uses the same id name as BaseViewRadarPageBinding; the lookup searches only under this
        // rootView, so the same id in another inflated layout does not interfere.
        int id = R.id.base_view_radar_map_MapView;
        _RadarWebView baseViewRadarMapMapView = (_RadarWebView) ViewBindings.findChildViewById(rootView, id);
        if (baseViewRadarMapMapView != null) {
            return new BaseViewRadarCardBinding((_HelperRootView) rootView, baseViewRadarMapMapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
