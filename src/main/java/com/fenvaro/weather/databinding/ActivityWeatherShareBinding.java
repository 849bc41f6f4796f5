/*
 * Holds typed references to the views of the weather share layout, whose root is a
 * NestedScrollView. Either inflate overload inflates the layout and passes its root to bind, which
 * looks up each required child by ID in a fixed order and builds the binding only when all are
 * present. The first absent ID stops the lookup and raises a NullPointerException naming it.
 * Callers then reach the views through the public final fields and getRoot.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import weather.radar.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWeatherShareBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind passes the same object as scrollView, so the two
     * fields hold one view.
     */
    private final NestedScrollView rootView;

    public final AppCompatImageButton btnBack;

    public final AppCompatImageButton btnShare;

    public final AppCompatImageView ivAqiIcon;

    public final AppCompatImageView ivBackgroundShareTop;

    public final AppCompatImageView ivCityName;

    public final AppCompatImageView ivDewPoint;

    public final AppCompatImageView ivDialogFoot;

    public final AppCompatImageView ivGooglePlay;

    public final AppCompatImageView ivRainProb;

    public final AppCompatImageView ivShareAppIcon;

    public final AppCompatImageView ivUvIndex;

    /**
     * Typed as AppCompatTextView, so bind casts the iv_uv_index_title view to a text view and the
     * layout must declare it as one.
     */
    public final AppCompatTextView ivUvIndexTitle;

    public final AppCompatImageView ivWeatherIcon;

    public final AppCompatImageView ivWind;

    public final ConstraintLayout layoutTitleView;

    public final RecyclerView rvDaily;

    /**
     * Not found by ID: bind fills it by casting the root itself, so it is always the object
     * getRoot returns.
     */
    public final NestedScrollView scrollView;

    public final AppCompatTextView tvAqiDesc;

    public final AppCompatTextView tvAqiName;

    public final AppCompatTextView tvAqiText;

    public final AppCompatTextView tvCityName;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvDewPoint;

    public final AppCompatTextView tvDewPointTitle;

    public final AppCompatTextView tvMaxTemp;

    public final AppCompatTextView tvMinTemp;

    public final AppCompatTextView tvRainProb;

    public final AppCompatTextView tvRainProbTitle;

    public final AppCompatTextView tvShareTitle;

    public final AppCompatTextView tvTemp;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvTodayDate;

    public final AppCompatTextView tvUvIndex;

    public final AppCompatTextView tvWind;

    public final AppCompatTextView tvWindTitle;

    public final ConstraintLayout viewContent;

    /**
     * The three divider fields are plain View, so bind applies no cast to them and any view type
     * with those IDs is accepted.
     */
    public final View viewDivider1;

    public final View viewDivider2;

    public final View viewDividerV;

    public final ConstraintLayout viewMainShareContent;

    public final FrameLayout viewShareCode;

    public final RelativeLayout viewShareContent;

    /**
     * Private, so bind is the only way to build a binding, and each view found by ID has already
     * passed its null check before reaching here.
     */
    private ActivityWeatherShareBinding(NestedScrollView rootView,
            AppCompatImageButton btnBack,
            AppCompatImageButton btnShare,
            AppCompatImageView ivAqiIcon,
            AppCompatImageView ivBackgroundShareTop,
            AppCompatImageView ivCityName,
            AppCompatImageView ivDewPoint,
            AppCompatImageView ivDialogFoot,
            AppCompatImageView ivGooglePlay,
            AppCompatImageView ivRainProb,
            AppCompatImageView ivShareAppIcon,
            AppCompatImageView ivUvIndex,
            AppCompatTextView ivUvIndexTitle,
            AppCompatImageView ivWeatherIcon,
            AppCompatImageView ivWind,
            ConstraintLayout layoutTitleView,
            RecyclerView rvDaily,
            NestedScrollView scrollView,
            AppCompatTextView tvAqiDesc,
            AppCompatTextView tvAqiName,
            AppCompatTextView tvAqiText,
            AppCompatTextView tvCityName,
            AppCompatTextView tvDesc,
            AppCompatTextView tvDewPoint,
            AppCompatTextView tvDewPointTitle,
            AppCompatTextView tvMaxTemp,
            AppCompatTextView tvMinTemp,
            AppCompatTextView tvRainProb,
            AppCompatTextView tvRainProbTitle,
            AppCompatTextView tvShareTitle,
            AppCompatTextView tvTemp,
            AppCompatTextView tvTitle,
            AppCompatTextView tvTodayDate,
            AppCompatTextView tvUvIndex,
            AppCompatTextView tvWind,
            AppCompatTextView tvWindTitle,
            ConstraintLayout viewContent,
            View viewDivider1,
            View viewDivider2,
            View viewDividerV,
            ConstraintLayout viewMainShareContent,
            FrameLayout viewShareCode,
            RelativeLayout viewShareContent) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnShare = btnShare;
        this.ivAqiIcon = ivAqiIcon;
        this.ivBackgroundShareTop = ivBackgroundShareTop;
        this.ivCityName = ivCityName;
        this.ivDewPoint = ivDewPoint;
        this.ivDialogFoot = ivDialogFoot;
        this.ivGooglePlay = ivGooglePlay;
        this.ivRainProb = ivRainProb;
        this.ivShareAppIcon = ivShareAppIcon;
        this.ivUvIndex = ivUvIndex;
        this.ivUvIndexTitle = ivUvIndexTitle;
        this.ivWeatherIcon = ivWeatherIcon;
        this.ivWind = ivWind;
        this.layoutTitleView = layoutTitleView;
        this.rvDaily = rvDaily;
        this.scrollView = scrollView;
        this.tvAqiDesc = tvAqiDesc;
        this.tvAqiName = tvAqiName;
        this.tvAqiText = tvAqiText;
        this.tvCityName = tvCityName;
        this.tvDesc = tvDesc;
        this.tvDewPoint = tvDewPoint;
        this.tvDewPointTitle = tvDewPointTitle;
        this.tvMaxTemp = tvMaxTemp;
        this.tvMinTemp = tvMinTemp;
        this.tvRainProb = tvRainProb;
        this.tvRainProbTitle = tvRainProbTitle;
        this.tvShareTitle = tvShareTitle;
        this.tvTemp = tvTemp;
        this.tvTitle = tvTitle;
        this.tvTodayDate = tvTodayDate;
        this.tvUvIndex = tvUvIndex;
        this.tvWind = tvWind;
        this.tvWindTitle = tvWindTitle;
        this.viewContent = viewContent;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDividerV = viewDividerV;
        this.viewMainShareContent = viewMainShareContent;
        this.viewShareCode = viewShareCode;
        this.viewShareContent = viewShareContent;
    }

    /**
     * Returns the NestedScrollView that bind received, the top of the inflated hierarchy.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot() to a window or parent itself.
     */
    public static ActivityWeatherShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; with
     * false, parent may be null.
     */
    public static ActivityWeatherShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes the inflater return the layout's own root rather than parent,
        // which bind needs so it can cast it to NestedScrollView; a non-null parent still shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_weather_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only once the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a NestedScrollView holding every listed ID with the matching view
     * type; a wrong root or child type fails with ClassCastException, an absent ID with
     * NullPointerException.
     */
    public static ActivityWeatherShareBinding bind(View rootView) {
        // Declared outside the block and set before each lookup, so after a break it still holds
        // the ID that was not found.
        int id;
        // A labelled block lets every failed check jump to the shared error code below with one
        // break instead of repeating the throw.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the error names
            // the first in the sequence: if both btn_share and tv_wind are missing, the message
            // names btn_share.
            id = R.id.btn_back;
            // findChildViewById searches beneath rootView only, and the cast assumes the layout
            // declares this ID as AppCompatImageButton; another type throws ClassCastException
            // before the null check is reached.
            AppCompatImageButton btnBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_share;
            AppCompatImageButton btnShare = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.iv_aqi_icon;
            AppCompatImageView ivAqiIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAqiIcon == null) {
                break missingId;
            }

            id = R.id.iv_background_share_top;
            AppCompatImageView ivBackgroundShareTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundShareTop == null) {
                break missingId;
            }

            id = R.id.iv_city_name;
            AppCompatImageView ivCityName = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCityName == null) {
                break missingId;
            }

            id = R.id.iv_dew_point;
            AppCompatImageView ivDewPoint = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDewPoint == null) {
                break missingId;
            }

            id = R.id.iv_dialog_foot;
            AppCompatImageView ivDialogFoot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDialogFoot == null) {
                break missingId;
            }

            id = R.id.iv_google_play;
            AppCompatImageView ivGooglePlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGooglePlay == null) {
                break missingId;
            }

            id = R.id.iv_rain_prob;
            AppCompatImageView ivRainProb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRainProb == null) {
                break missingId;
            }

            id = R.id.iv_share_app_icon;
            AppCompatImageView ivShareAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShareAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_uv_index;
            AppCompatImageView ivUvIndex = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUvIndex == null) {
                break missingId;
            }

            // This ID resolves to a text view, matching the field's declared type rather than the
            // image type of its neighbours.
            id = R.id.iv_uv_index_title;
            AppCompatTextView ivUvIndexTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ivUvIndexTitle == null) {
                break missingId;
            }

            id = R.id.iv_weather_icon;
            AppCompatImageView ivWeatherIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherIcon == null) {
                break missingId;
            }

            id = R.id.iv_wind;
            AppCompatImageView ivWind = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWind == null) {
                break missingId;
            }

            // Container layouts are required just like leaf views, and the views inside them are
            // still looked up from rootView rather than from the container.
            id = R.id.layout_title_view;
            ConstraintLayout layoutTitleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }

            // The RecyclerView is only located; no adapter or layout manager is set on it here.
            id = R.id.rv_daily;
            RecyclerView rvDaily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDaily == null) {
                break missingId;
            }

            // The root itself fills scrollView with no lookup or null check, so a root that is not
            // a NestedScrollView fails with ClassCastException at this cast.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.tv_aqi_desc;
            AppCompatTextView tvAqiDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAqiDesc == null) {
                break missingId;
            }

            id = R.id.tv_aqi_name;
            AppCompatTextView tvAqiName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAqiName == null) {
                break missingId;
            }

            id = R.id.tv_aqi_text;
            AppCompatTextView tvAqiText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAqiText == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            AppCompatTextView tvCityName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_dew_point;
            AppCompatTextView tvDewPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDewPoint == null) {
                break missingId;
            }

            id = R.id.tv_dew_point_title;
            AppCompatTextView tvDewPointTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDewPointTitle == null) {
                break missingId;
            }

            id = R.id.tv_max_temp;
            AppCompatTextView tvMaxTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxTemp == null) {
                break missingId;
            }

            id = R.id.tv_min_temp;
            AppCompatTextView tvMinTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMinTemp == null) {
                break missingId;
            }

            id = R.id.tv_rain_prob;
            AppCompatTextView tvRainProb = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRainProb == null) {
                break missingId;
            }

            id = R.id.tv_rain_prob_title;
            AppCompatTextView tvRainProbTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRainProbTitle == null) {
                break missingId;
            }

            id = R.id.tv_share_title;
            AppCompatTextView tvShareTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            AppCompatTextView tvTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_today_date;
            AppCompatTextView tvTodayDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayDate == null) {
                break missingId;
            }

            id = R.id.tv_uv_index;
            AppCompatTextView tvUvIndex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUvIndex == null) {
                break missingId;
            }

            id = R.id.tv_wind;
            AppCompatTextView tvWind = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            id = R.id.tv_wind_title;
            AppCompatTextView tvWindTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWindTitle == null) {
                break missingId;
            }

            id = R.id.view_content;
            ConstraintLayout viewContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            // The divider lookups skip the cast because their fields are typed as View, but each
            // divider must still be present.
            id = R.id.view_divider_1;
            View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider1 == null) {
                break missingId;
            }

            id = R.id.view_divider_2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            id = R.id.view_divider_v;
            View viewDividerV = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerV == null) {
                break missingId;
            }

            id = R.id.view_main_share_content;
            ConstraintLayout viewMainShareContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewMainShareContent == null) {
                break missingId;
            }

            // The FrameLayout is checked only for presence; nothing is added to it here.
            id = R.id.view_share_code;
            FrameLayout viewShareCode = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewShareCode == null) {
                break missingId;
            }

            // Last required view; passing this check means every lookup above returned a non-null
            // view.
            id = R.id.view_share_content;
            RelativeLayout viewShareContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewShareContent == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument and also passed as scrollView, so
            // both fields refer to one object.
            return new ActivityWeatherShareBinding((NestedScrollView) rootView, btnBack, btnShare,
                    ivAqiIcon, ivBackgroundShareTop, ivCityName, ivDewPoint, ivDialogFoot,
                    ivGooglePlay, ivRainProb, ivShareAppIcon, ivUvIndex, ivUvIndexTitle,
                    ivWeatherIcon, ivWind, layoutTitleView, rvDaily, scrollView, tvAqiDesc,
                    tvAqiName, tvAqiText, tvCityName, tvDesc, tvDewPoint, tvDewPointTitle,
                    tvMaxTemp, tvMinTemp, tvRainProb, tvRainProbTitle, tvShareTitle, tvTemp,
                    tvTitle, tvTodayDate, tvUvIndex, tvWind, tvWindTitle, viewContent, viewDivider1,
                    viewDivider2, viewDividerV, viewMainShareContent, viewShareCode, viewShareContent);
        }
        // Reached only through a break, so id holds the unresolved ID; getResourceName turns it
        // into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of both inflate overloads too, so inflating a layout that
        // lacks any listed ID fails at that point rather than leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
