/*
 * Collects typed references to the radar map widget layout. That layout has nine required children
 * under a ConstraintLayout root: a loading container, refresh, fullscreen, locate and type image
 * buttons, a button container, a thumbnail image and two text views. inflate builds the tree and
 * hands it to bind. bind checks the nine ids one after another and builds the binding only when
 * none is missing. The final fields are assigned once, so each instance reflects exactly one
 * inflated tree.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class BaseViewWindyRadarMapWidgetBinding implements ViewBinding {
    /**
     * The root is typed as ConstraintLayout. bind casts the view it is given to this type only
     * after every child lookup succeeds.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Like baseRadarMapDivBtn, this container is typed as a ConstraintLayout, and bind casts it to
     * that class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout baseJmaWebBtnLoading;

    public final AppCompatImageView baseJmaWebBtnRefresh;

    /**
     * Each of the four image buttons and the thumbnail is cast to AppCompatImageView in bind.
     * Changing a view's class in the layout without changing its type here makes that cast throw.
     */
    public final AppCompatImageView baseRadarMapBtnFullscreen;

    public final AppCompatImageView baseRadarMapBtnLocate;

    public final AppCompatImageView baseRadarMapBtnType;

    public final androidx.constraintlayout.widget.ConstraintLayout baseRadarMapDivBtn;

    public final AppCompatImageView baseRadarMapIvThumb;

    public final AppCompatTextView baseRadarMapTvDebugUrl;

    public final AppCompatTextView baseRadarMapTvFailed;

    private BaseViewWindyRadarMapWidgetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout baseJmaWebBtnLoading, AppCompatImageView baseJmaWebBtnRefresh, AppCompatImageView baseRadarMapBtnFullscreen, AppCompatImageView baseRadarMapBtnLocate, AppCompatImageView baseRadarMapBtnType, androidx.constraintlayout.widget.ConstraintLayout baseRadarMapDivBtn, AppCompatImageView baseRadarMapIvThumb, AppCompatTextView baseRadarMapTvDebugUrl, AppCompatTextView baseRadarMapTvFailed) {
        this.rootView = rootView;
        this.baseJmaWebBtnLoading = baseJmaWebBtnLoading;
        this.baseJmaWebBtnRefresh = baseJmaWebBtnRefresh;
        this.baseRadarMapBtnFullscreen = baseRadarMapBtnFullscreen;
        this.baseRadarMapBtnLocate = baseRadarMapBtnLocate;
        this.baseRadarMapBtnType = baseRadarMapBtnType;
        this.baseRadarMapDivBtn = baseRadarMapDivBtn;
        this.baseRadarMapIvThumb = baseRadarMapIvThumb;
        this.baseRadarMapTvDebugUrl = baseRadarMapTvDebugUrl;
        this.baseRadarMapTvFailed = baseRadarMapTvFailed;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetBinding inflate(LayoutInflater inflater) {
        // This builds a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so this path controls attachment itself. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(weather.radar.R.layout._base_view_windy_radar_map_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetBinding bind(View rootView) {
        // id always holds the most recently looked-up id, so the error path can name the first
        // view that was not found. ViewBindings.findChildViewById returns null when no view under
        // rootView carries that id.
        int id = weather.radar.R.id.base_jma_web_btn_loading;
        androidx.constraintlayout.widget.ConstraintLayout baseJmaWebBtnLoading = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (baseJmaWebBtnLoading != null) {
            id = weather.radar.R.id.base_jma_web_btn_refresh;
            AppCompatImageView baseJmaWebBtnRefresh = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (baseJmaWebBtnRefresh != null) {
                id = weather.radar.R.id.base_radar_map_btn_fullscreen;
                AppCompatImageView baseRadarMapBtnFullscreen = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (baseRadarMapBtnFullscreen != null) {
                    id = weather.radar.R.id.base_radar_map_btn_locate;
                    AppCompatImageView baseRadarMapBtnLocate = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (baseRadarMapBtnLocate != null) {
                        id = weather.radar.R.id.base_radar_map_btn_type;
                        AppCompatImageView baseRadarMapBtnType = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (baseRadarMapBtnType != null) {
                            // The lookups are nested, so a missing view skips every later lookup.
                            // If only the thumbnail is absent, the first six lookups succeed and
                            // the debug url and failed text views are never searched.
                            id = weather.radar.R.id.base_radar_map_div_btn;
                            androidx.constraintlayout.widget.ConstraintLayout baseRadarMapDivBtn = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (baseRadarMapDivBtn != null) {
                                id = weather.radar.R.id.base_radar_map_iv_thumb;
                                AppCompatImageView baseRadarMapIvThumb = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (baseRadarMapIvThumb != null) {
                                    id = weather.radar.R.id.base_radar_map_tv_debug_url;
                                    AppCompatTextView baseRadarMapTvDebugUrl = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (baseRadarMapTvDebugUrl != null) {
                                        id = weather.radar.R.id.base_radar_map_tv_failed;
                                        // This is the last of the nine checks. Reaching the
                                        // constructor below means every required child was found
                                        // and cast to its declared type.
                                        AppCompatTextView baseRadarMapTvFailed = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (baseRadarMapTvFailed != null) {
                                            // Casting rootView here means a root that is not a
                                            // ConstraintLayout throws ClassCastException, even
                                            // though all nine children were found.
                                            return new fenvaro.lib.weather.ui_helper.databinding.BaseViewWindyRadarMapWidgetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, baseJmaWebBtnLoading, baseJmaWebBtnRefresh, baseRadarMapBtnFullscreen, baseRadarMapBtnLocate, baseRadarMapBtnType, baseRadarMapDivBtn, baseRadarMapIvThumb, baseRadarMapTvDebugUrl, baseRadarMapTvFailed);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only through a failed null check. The numeric id is resolved to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
