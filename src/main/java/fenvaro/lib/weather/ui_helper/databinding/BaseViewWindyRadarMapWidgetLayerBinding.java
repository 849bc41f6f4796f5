/*
 * Maps one row of the radar map layer list to typed fields: a CardView icon holder, layer and
 * selection images, and a layer label, under a ConstraintLayout root. inflate creates the row tree
 * and passes it to bind. bind looks up the four children in a fixed order and constructs the
 * binding only if each is present. Because the fields are final and set in the private
 * constructor, a binding cannot be repointed at another row's views.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class BaseViewWindyRadarMapWidgetLayerBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout to fill this field, and getRoot returns it
     * unchanged.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.cardview.widget.CardView baseRadarMapDivIcon;

    public final AppCompatImageView baseRadarMapIvLayer;

    public final AppCompatImageView baseRadarMapIvSelect;

    public final AppCompatTextView baseRadarMapTvLayer;

    private BaseViewWindyRadarMapWidgetLayerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.cardview.widget.CardView baseRadarMapDivIcon, AppCompatImageView baseRadarMapIvLayer, AppCompatImageView baseRadarMapIvSelect, AppCompatTextView baseRadarMapTvLayer) {
        this.rootView = rootView;
        this.baseRadarMapDivIcon = baseRadarMapDivIcon;
        this.baseRadarMapIvLayer = baseRadarMapIvLayer;
        this.baseRadarMapIvSelect = baseRadarMapIvSelect;
        this.baseRadarMapTvLayer = baseRadarMapTvLayer;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerBinding inflate(LayoutInflater inflater) {
        // The no-parent form applies no container layout parameters to the row root and leaves it
        // detached.
        return inflate(inflater, null, false);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so a supplied parent only affects the root's layout
        // parameters. Attachment then happens through addView, which needs a non-null parent.
        View root = inflater.inflate(weather.radar.R.layout._base_view_windy_radar_map_widget_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerBinding bind(View rootView) {
        // Lookups go icon holder, layer image, select image, label. id keeps the last one tried.
        // If the select image is missing, id holds base_radar_map_iv_select, and the label is not
        // searched.
        int id = weather.radar.R.id.base_radar_map_div_icon;
        androidx.cardview.widget.CardView baseRadarMapDivIcon = (androidx.cardview.widget.CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (baseRadarMapDivIcon != null) {
            id = weather.radar.R.id.base_radar_map_iv_layer;
            AppCompatImageView baseRadarMapIvLayer = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (baseRadarMapIvLayer != null) {
                id = weather.radar.R.id.base_radar_map_iv_select;
                AppCompatImageView baseRadarMapIvSelect = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (baseRadarMapIvSelect != null) {
                    id = weather.radar.R.id.base_radar_map_tv_layer;
                    AppCompatTextView baseRadarMapTvLayer = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (baseRadarMapTvLayer != null) {
                        // All four children were found before this line. The root cast can still
                        // fail with ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return new fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetLayerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, baseRadarMapDivIcon, baseRadarMapIvLayer, baseRadarMapIvSelect, baseRadarMapTvLayer);
                    }
                }
            }
        }
        // This resolves the first missing id to its resource name and reports it as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
