/*
 * Binds a card layout under a _HelperRootView root. It combines three AppCompatTextView controls,
 * whose ids name them as rain, temp and wind buttons, with a _MsnRadarMapWebView. inflate produces
 * the view tree and calls bind. bind resolves the four children in field order and constructs the
 * binding only when all of them are present; otherwise it throws, naming the first id it could not
 * find.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewMsnRadarMapCardBinding implements ViewBinding {
    @NonNull
    private final _HelperRootView rootView;

    @NonNull
    public final AppCompatTextView baseRadarMapBtnRain;

    @NonNull
    public final AppCompatTextView baseRadarMapBtnTemp;

    @NonNull
    public final AppCompatTextView baseRadarMapBtnWind;

    /**
     * Although the field is named as a map view, its type is _MsnRadarMapWebView, and bind casts
     * whatever view is found under R.id.base_view_radar_map_MapView to that type.
     */
    @NonNull
    public final _MsnRadarMapWebView baseViewRadarMapMapView;

    private BaseViewMsnRadarMapCardBinding(@NonNull _HelperRootView rootView, @NonNull AppCompatTextView baseRadarMapBtnRain, @NonNull AppCompatTextView baseRadarMapBtnTemp, @NonNull AppCompatTextView baseRadarMapBtnWind, @NonNull _MsnRadarMapWebView baseViewRadarMapMapView) {
        this.rootView = rootView;
        this.baseRadarMapBtnRain = baseRadarMapBtnRain;
        this.baseRadarMapBtnTemp = baseRadarMapBtnTemp;
        this.baseRadarMapBtnWind = baseRadarMapBtnWind;
        this.baseViewRadarMapMapView = baseViewRadarMapMapView;
    }

    @Override
    @NonNull
    public _HelperRootView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewMsnRadarMapCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewMsnRadarMapCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when a parent is given, so layout params come from
        // parent; attaching is done separately by addView and only when attachToParent is true.
        View root = inflater.inflate(R.layout._base_view_msn_radar_map_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewMsnRadarMapCardBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the error message: the lookup stops at the first null. For example,
        // with the temp and wind views both absent, only the rain lookup succeeds, the temp lookup
        // breaks out, and id is left at R.id.base_radar_map_btn_temp, so wind is never checked.
        missingId: {
            id = R.id.base_radar_map_btn_rain;
            AppCompatTextView baseRadarMapBtnRain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseRadarMapBtnRain == null) {
                break missingId;
            }

            id = R.id.base_radar_map_btn_temp;
            AppCompatTextView baseRadarMapBtnTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseRadarMapBtnTemp == null) {
                break missingId;
            }

            id = R.id.base_radar_map_btn_wind;
            AppCompatTextView baseRadarMapBtnWind = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseRadarMapBtnWind == null) {
                break missingId;
            }

            id = R.id.base_view_radar_map_MapView;
            _MsnRadarMapWebView baseViewRadarMapMapView = (_MsnRadarMapWebView) ViewBindings.findChildViewById(rootView, id);
            if (baseViewRadarMapMapView == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null; the root cast still requires
            // the layout's top element to be a _HelperRootView.
            return new BaseViewMsnRadarMapCardBinding((_HelperRootView) rootView, baseRadarMapBtnRain, baseRadarMapBtnTemp, baseRadarMapBtnWind, baseViewRadarMapMapView);
        }
        // The id left by the failed lookup becomes its resource name, giving a message that ends
        // in the missing view's id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
