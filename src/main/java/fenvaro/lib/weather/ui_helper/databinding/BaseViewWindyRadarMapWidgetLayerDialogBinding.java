/*
 * Wraps the layer picker dialog layout, a CardView root holding one RecyclerView. It follows the
 * same flow as the other bindings: inflate builds the tree, and bind confirms the list exists
 * before the private constructor stores both references.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class BaseViewWindyRadarMapWidgetLayerDialogBinding implements ViewBinding {
    private final androidx.cardview.widget.CardView rootView;

    public final RecyclerView baseRadarMapRvLayers;

    private BaseViewWindyRadarMapWidgetLayerDialogBinding(androidx.cardview.widget.CardView rootView, RecyclerView baseRadarMapRvLayers) {
        this.rootView = rootView;
        this.baseRadarMapRvLayers = baseRadarMapRvLayers;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return this.rootView;
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(weather.radar.R.layout._base_view_windy_radar_map_widget_layer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerDialogBinding bind(View rootView) {
        // There is only one required child, so a missing list always yields an error naming
        // base_radar_map_rv_layers.
        int id = weather.radar.R.id.base_radar_map_rv_layers;
        RecyclerView baseRadarMapRvLayers = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (baseRadarMapRvLayers != null) {
            // The root must be a CardView, or this cast throws ClassCastException after the list
            // was found.
            return new fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerDialogBinding((androidx.cardview.widget.CardView) rootView, baseRadarMapRvLayers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
