/*
 * Binds a page layout with the same four child ids as the card binding: three rain, temp and wind
 * text views and a _MsnRadarMapWebView, held under a _HelperRootView root. Only the inflated
 * layout resource differs. inflate builds the tree from that resource and hands its root to bind.
 * bind finds each child in field order and builds the binding only when all four exist; otherwise
 * it throws with the first missing id's name.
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

public final class BaseViewMsnRadarMapPageBinding implements ViewBinding {
    @NonNull
    private final _HelperRootView rootView;

    @NonNull
    public final AppCompatTextView baseRadarMapBtnRain;

    @NonNull
    public final AppCompatTextView baseRadarMapBtnTemp;

    @NonNull
    public final AppCompatTextView baseRadarMapBtnWind;

    /**
     * Typed as _MsnRadarMapWebView despite the MapView in its name; the layout must place that
     * class under this id, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final _MsnRadarMapWebView baseViewRadarMapMapView;

    private BaseViewMsnRadarMapPageBinding(@NonNull _HelperRootView rootView, @NonNull AppCompatTextView baseRadarMapBtnRain, @NonNull AppCompatTextView baseRadarMapBtnTemp, @NonNull AppCompatTextView baseRadarMapBtnWind, @NonNull _MsnRadarMapWebView baseViewRadarMapMapView) {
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
    public static BaseViewMsnRadarMapPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewMsnRadarMapPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This is the only line that ties the binding to the page layout resource; parent is used
        // for layout params only, and attaching waits for the explicit addView below.
        View root = inflater.inflate(R.layout._base_view_msn_radar_map_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewMsnRadarMapPageBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id before searching, so whichever lookup first returns null leaves
        // its own id behind. If the web view alone is missing, for example, the three text views
        // are found and id ends at R.id.base_view_radar_map_MapView.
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

            // The cast to _HelperRootView runs only after every child is found, so a root of the
            // wrong type surfaces as ClassCastException rather than as a missing-view error.
            return new BaseViewMsnRadarMapPageBinding((_HelperRootView) rootView, baseRadarMapBtnRain, baseRadarMapBtnTemp, baseRadarMapBtnWind, baseViewRadarMapMapView);
        }
        // getResourceName gives the readable name of the id that failed, which the thrown
        // exception appends to its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
