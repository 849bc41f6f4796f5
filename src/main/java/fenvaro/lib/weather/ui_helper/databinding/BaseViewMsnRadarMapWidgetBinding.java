/*
 * Binds the views of the _base_view_msn_radar_map_widget layout to typed fields. An inflate
 * overload produces the view tree, then bind looks up nine child views by id and checks each one,
 * and only then does the private constructor store them. Callers reach the top view through
 * getRoot and the children through the public final fields. A layout that lacks any of the nine
 * ids makes bind throw a NullPointerException naming the first missing id, so the layout file and
 * this class must change together.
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

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewMsnRadarMapWidgetBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind casts the passed view to ConstraintLayout, so a layout
     * whose top element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and each public field below hold a child found by bind; they are assigned once and
     * cannot be null after construction, because bind throws before calling the constructor if any
     * lookup returns null.
     */
    @NonNull
    public final ConstraintLayout baseJmaWebBtnLoading;

    @NonNull
    public final AppCompatImageView baseJmaWebBtnRefresh;

    @NonNull
    public final AppCompatImageView baseRadarMapBtnFullscreen;

    @NonNull
    public final AppCompatImageView baseRadarMapBtnLocate;

    @NonNull
    public final AppCompatImageView baseRadarMapBtnType;

    @NonNull
    public final ConstraintLayout baseRadarMapDivBtn;

    @NonNull
    public final AppCompatImageView baseRadarMapIvThumb;

    @NonNull
    public final AppCompatTextView baseRadarMapTvDebugUrl;

    @NonNull
    public final AppCompatTextView baseRadarMapTvFailed;

    /**
     * Private so that bind is the only way to build an instance, which keeps the non-null checks
     * on every field in force.
     */
    private BaseViewMsnRadarMapWidgetBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout baseJmaWebBtnLoading,
                                             @NonNull AppCompatImageView baseJmaWebBtnRefresh,
                                             @NonNull AppCompatImageView baseRadarMapBtnFullscreen,
                                             @NonNull AppCompatImageView baseRadarMapBtnLocate,
                                             @NonNull AppCompatImageView baseRadarMapBtnType,
                                             @NonNull ConstraintLayout baseRadarMapDivBtn,
                                             @NonNull AppCompatImageView baseRadarMapIvThumb,
                                             @NonNull AppCompatTextView baseRadarMapTvDebugUrl,
                                             @NonNull AppCompatTextView baseRadarMapTvFailed) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; without a parent the inflater does not turn the
     * root's layout_ attributes from the layout file into layout params.
     */
    @NonNull
    public static BaseViewMsnRadarMapWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewMsnRadarMapWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but false for attachment, so the inflater can use parent to create the
        // root's layout params while the attaching is left to the check below.
        View view = inflater.inflate(R.layout._base_view_msn_radar_map_widget, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BaseViewMsnRadarMapWidgetBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and each sets id before searching; for example, if the
            // first four views are found but base_radar_map_btn_type is absent, id holds
            // R.id.base_radar_map_btn_type at the break and the views after it are not searched.
            id = R.id.base_jma_web_btn_loading;
            ConstraintLayout baseJmaWebBtnLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseJmaWebBtnLoading != null) {
                id = R.id.base_jma_web_btn_refresh;
                AppCompatImageView baseJmaWebBtnRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (baseJmaWebBtnRefresh != null) {
                    id = R.id.base_radar_map_btn_fullscreen;
                    AppCompatImageView baseRadarMapBtnFullscreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (baseRadarMapBtnFullscreen != null) {
                        id = R.id.base_radar_map_btn_locate;
                        AppCompatImageView baseRadarMapBtnLocate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (baseRadarMapBtnLocate != null) {
                            id = R.id.base_radar_map_btn_type;
                            AppCompatImageView baseRadarMapBtnType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (baseRadarMapBtnType != null) {
                                id = R.id.base_radar_map_div_btn;
                                ConstraintLayout baseRadarMapDivBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (baseRadarMapDivBtn != null) {
                                    id = R.id.base_radar_map_iv_thumb;
                                    AppCompatImageView baseRadarMapIvThumb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (baseRadarMapIvThumb != null) {
                                        id = R.id.base_radar_map_tv_debug_url;
                                        AppCompatTextView baseRadarMapTvDebugUrl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (baseRadarMapTvDebugUrl != null) {
                                            id = R.id.base_radar_map_tv_failed;
                                            AppCompatTextView baseRadarMapTvFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (baseRadarMapTvFailed != null) {
                                                // All nine lookups succeeded; rootView is cast to
                                                // ConstraintLayout to match the field type.
                                                return new BaseViewMsnRadarMapWidgetBinding((ConstraintLayout) rootView, baseJmaWebBtnLoading, baseJmaWebBtnRefresh, baseRadarMapBtnFullscreen, baseRadarMapBtnLocate, baseRadarMapBtnType, baseRadarMapDivBtn, baseRadarMapIvThumb, baseRadarMapTvDebugUrl, baseRadarMapTvFailed);
                                            }
                                            // Each nested break leaves the block with id unchanged
                                            // since its failed lookup, so control reaches the
                                            // exception below with that id.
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
        // getResourceName turns the numeric id into its readable name, of the form
        // package:id/entry, so the message names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
