/*
 * Binds the _base_view_radar_widget layout, which has a ConstraintLayout at the top, to fourteen
 * required children: image buttons, two nested ConstraintLayout groups, two text views and a
 * _RadarLayerIndicatorView. An inflate overload creates the tree and passes it to bind. bind looks
 * each child up in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException with that id's name; only when all fourteen are found does the private
 * constructor store them. It shares several id names with BaseViewMsnRadarMapWidgetBinding but
 * adds the radar, rain, temp and wind buttons, the switch group and the layer indicator, and has
 * no locate button.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.cos_view._RadarLayerIndicatorView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewRadarWidgetBinding implements ViewBinding {
    /**
     * The top view, typed as ConstraintLayout to match the cast in bind; getRoot returns it with
     * this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field from here on is a child that bind found under the root; none is null once
     * the object exists, so callers can use them without null checks.
     */
    @NonNull
    public final ConstraintLayout baseJmaWebBtnLoading;

    @NonNull
    public final AppCompatImageView baseJmaWebBtnRefresh;

    @NonNull
    public final AppCompatImageView baseRadarMapBtnFullscreen;

    /**
     * The radar, rain, temp and wind buttons and the switch group below appear in this binding but
     * not in BaseViewMsnRadarMapWidgetBinding.
     */
    @NonNull
    public final AppCompatImageView baseRadarMapBtnRadar;

    @NonNull
    public final AppCompatImageView baseRadarMapBtnRain;

    @NonNull
    public final AppCompatImageView baseRadarMapBtnTemp;

    @NonNull
    public final AppCompatImageView baseRadarMapBtnType;

    @NonNull
    public final AppCompatImageView baseRadarMapBtnWind;

    @NonNull
    public final ConstraintLayout baseRadarMapDivBtn;

    @NonNull
    public final ConstraintLayout baseRadarMapDivSwitch;

    @NonNull
    public final AppCompatImageView baseRadarMapIvThumb;

    /**
     * A custom view type; the cast in bind requires the view with this id in the layout to be a
     * _RadarLayerIndicatorView.
     */
    @NonNull
    public final _RadarLayerIndicatorView baseRadarMapRadarLayerIndicatorView;

    @NonNull
    public final AppCompatTextView baseRadarMapTvDebugUrl;

    @NonNull
    public final AppCompatTextView baseRadarMapTvFailed;

    /**
     * Takes the root and the fourteen children in the order bind finds them; it is private so that
     * only bind, after its checks, can call it.
     */
    private BaseViewRadarWidgetBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout baseJmaWebBtnLoading,
                                       @NonNull AppCompatImageView baseJmaWebBtnRefresh,
                                       @NonNull AppCompatImageView baseRadarMapBtnFullscreen,
                                       @NonNull AppCompatImageView baseRadarMapBtnRadar,
                                       @NonNull AppCompatImageView baseRadarMapBtnRain,
                                       @NonNull AppCompatImageView baseRadarMapBtnTemp,
                                       @NonNull AppCompatImageView baseRadarMapBtnType,
                                       @NonNull AppCompatImageView baseRadarMapBtnWind,
                                       @NonNull ConstraintLayout baseRadarMapDivBtn,
                                       @NonNull ConstraintLayout baseRadarMapDivSwitch,
                                       @NonNull AppCompatImageView baseRadarMapIvThumb,
                                       @NonNull _RadarLayerIndicatorView baseRadarMapRadarLayerIndicatorView,
                                       @NonNull AppCompatTextView baseRadarMapTvDebugUrl,
                                       @NonNull AppCompatTextView baseRadarMapTvFailed) {
        this.rootView = rootView;
        this.baseJmaWebBtnLoading = baseJmaWebBtnLoading;
        this.baseJmaWebBtnRefresh = baseJmaWebBtnRefresh;
        this.baseRadarMapBtnFullscreen = baseRadarMapBtnFullscreen;
        this.baseRadarMapBtnRadar = baseRadarMapBtnRadar;
        this.baseRadarMapBtnRain = baseRadarMapBtnRain;
        this.baseRadarMapBtnTemp = baseRadarMapBtnTemp;
        this.baseRadarMapBtnType = baseRadarMapBtnType;
        this.baseRadarMapBtnWind = baseRadarMapBtnWind;
        this.baseRadarMapDivBtn = baseRadarMapDivBtn;
        this.baseRadarMapDivSwitch = baseRadarMapDivSwitch;
        this.baseRadarMapIvThumb = baseRadarMapIvThumb;
        this.baseRadarMapRadarLayerIndicatorView = baseRadarMapRadarLayerIndicatorView;
        this.baseRadarMapTvDebugUrl = baseRadarMapTvDebugUrl;
        this.baseRadarMapTvFailed = baseRadarMapTvFailed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the result is detached and has no parent to
     * derive root layout params from.
     */
    @NonNull
    public static BaseViewRadarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewRadarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attachToParent is true, so attaching happens
        // only in the addView call below.
        View view = inflater.inflate(R.layout._base_view_radar_widget, parent, false);
        // A true flag with a null parent fails at addView, so callers asking for attachment must
        // pass a parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BaseViewRadarWidgetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; it lives outside the block so its value survives the break
        // to the reporting code.
        int id;
        // Every failed check uses break missingId to jump past the block to the exception; the
        // only exit without a throw is the return in the innermost branch.
        missingId:
        {
            // Order matters only for which id is reported: the lookups run top to bottom, and the
            // first null result ends the search.
            id = R.id.base_jma_web_btn_loading;
            ConstraintLayout baseJmaWebBtnLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseJmaWebBtnLoading != null) {
                id = R.id.base_jma_web_btn_refresh;
                AppCompatImageView baseJmaWebBtnRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (baseJmaWebBtnRefresh != null) {
                    id = R.id.base_radar_map_btn_fullscreen;
                    AppCompatImageView baseRadarMapBtnFullscreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (baseRadarMapBtnFullscreen != null) {
                        id = R.id.base_radar_map_btn_radar;
                        AppCompatImageView baseRadarMapBtnRadar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (baseRadarMapBtnRadar != null) {
                            id = R.id.base_radar_map_btn_rain;
                            AppCompatImageView baseRadarMapBtnRain = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (baseRadarMapBtnRain != null) {
                                id = R.id.base_radar_map_btn_temp;
                                AppCompatImageView baseRadarMapBtnTemp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (baseRadarMapBtnTemp != null) {
                                    id = R.id.base_radar_map_btn_type;
                                    AppCompatImageView baseRadarMapBtnType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (baseRadarMapBtnType != null) {
                                        // Worked case: if base_radar_map_btn_wind is absent, the
                                        // seven lookups before it have succeeded, id is set here,
                                        // findChildViewById returns null, the break runs with id
                                        // still R.id.base_radar_map_btn_wind, and the remaining
                                        // six views are not searched.
                                        id = R.id.base_radar_map_btn_wind;
                                        AppCompatImageView baseRadarMapBtnWind = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (baseRadarMapBtnWind != null) {
                                            id = R.id.base_radar_map_div_btn;
                                            ConstraintLayout baseRadarMapDivBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (baseRadarMapDivBtn != null) {
                                                id = R.id.base_radar_map_div_switch;
                                                ConstraintLayout baseRadarMapDivSwitch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (baseRadarMapDivSwitch != null) {
                                                    id = R.id.base_radar_map_iv_thumb;
                                                    AppCompatImageView baseRadarMapIvThumb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (baseRadarMapIvThumb != null) {
                                                        // The found view is cast to
                                                        // _RadarLayerIndicatorView; a view of a different
                                                        // class under this id throws ClassCastException
                                                        // rather than the missing-view exception.
                                                        id = R.id.base_radar_map_RadarLayerIndicatorView;
                                                        _RadarLayerIndicatorView baseRadarMapRadarLayerIndicatorView = (_RadarLayerIndicatorView) ViewBindings.findChildViewById(rootView, id);
                                                        if (baseRadarMapRadarLayerIndicatorView != null) {
                                                            id = R.id.base_radar_map_tv_debug_url;
                                                            AppCompatTextView baseRadarMapTvDebugUrl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (baseRadarMapTvDebugUrl != null) {
                                                                id = R.id.base_radar_map_tv_failed;
                                                                AppCompatTextView baseRadarMapTvFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (baseRadarMapTvFailed != null) {
                                                                    // All fourteen lookups returned views; the root cast
                                                                    // to ConstraintLayout happens here, after the
                                                                    // children are found, so a wrong root type surfaces
                                                                    // only when the layout is otherwise complete.
                                                                    return new BaseViewRadarWidgetBinding((ConstraintLayout) rootView, baseJmaWebBtnLoading, baseJmaWebBtnRefresh, baseRadarMapBtnFullscreen, baseRadarMapBtnRadar, baseRadarMapBtnRain, baseRadarMapBtnTemp, baseRadarMapBtnType, baseRadarMapBtnWind, baseRadarMapDivBtn, baseRadarMapDivSwitch, baseRadarMapIvThumb, baseRadarMapRadarLayerIndicatorView, baseRadarMapTvDebugUrl, baseRadarMapTvFailed);
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName maps the stored id back to its name, so for the case above the message
        // is Missing required view with ID: followed by package:id/base_radar_map_btn_wind.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning keeps bind's @NonNull result meaningful; callers
        // cannot receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
