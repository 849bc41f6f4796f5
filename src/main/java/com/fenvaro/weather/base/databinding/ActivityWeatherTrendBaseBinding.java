/*
 * Holds typed references to the views of the activity_weather_trend_base layout, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each required ID under the root in a fixed order and hands the results to the
 * private constructor. The first lookup that finds nothing stops the search and becomes a
 * NullPointerException naming that ID. Once built, the object only stores references, and the
 * views stay owned by the tree under the root.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.chart.view.CatalogView;
import com.fenvaro.weather.view.chart.view.LineScrollView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import weather.radar.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, so the only way
 * to get an instance is bind, called directly or through inflate. The view fields form five metric
 * sections (feel-like, precipitation, UV index, visibility, wind) plus a few page-level views.
 * Each section has the same twelve core parts: card, catalog, chart, horizontal scroll, point
 * view, content background, layout parent, bottom view, title, title background, item icon and
 * divider line.
 */
public final class ActivityWeatherTrendBaseBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; it is kept private so callers reach
     * it through the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind fills this field by casting the root itself rather than
     * looking it up, so the layout's root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout activityRoot;

    /**
     * Found by the btn_inf ID; like every looked-up view, it must exist somewhere below the root
     * or bind throws.
     */
    @NonNull
    public final AppCompatImageView btnInf;

    /**
     * Feel-like section parts; the bottom, content background, point and title background entries
     * are typed as plain View, so only View methods are available on them without a cast.
     */
    @NonNull
    public final View feelLikeBottomView;

    @NonNull
    public final RelativeLayout feelLikeCard;

    @NonNull
    public final CatalogView feelLikeCatalog;

    /**
     * All five section charts share the TrendLineChartView type, so code that fills one chart can
     * be reused for the others by passing a different field.
     */
    @NonNull
    public final TrendLineChartView feelLikeChart;

    @NonNull
    public final View feelLikeContentBgView;

    @NonNull
    public final FrameLayout feelLikeLayoutParent;

    @NonNull
    public final View feelLikePointView;

    /**
     * Each of the five sections holds one TrendHorizontalScrollView field alongside its chart,
     * catalog and point view.
     */
    @NonNull
    public final TrendHorizontalScrollView feelLikeScroll;

    /**
     * Typed AppCompatTextView, while the precipitation, UV index, visibility and wind titles are
     * plain TextView; if the widget in the layout changes, this type must change with it or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView feelLikeTitle;

    @NonNull
    public final View feelLikeTitleBgView;

    /**
     * Current-value text for feel-like; precipitation, UV index and wind carry a matching ValueNow
     * field, but the visibility section has none.
     */
    @NonNull
    public final TextView feelLikeValueNow;

    /**
     * One icon per section, grouped here under the itemIcon prefix instead of among each section's
     * other fields.
     */
    @NonNull
    public final AppCompatImageView itemIconFeelLike;

    @NonNull
    public final AppCompatImageView itemIconPrecipitation;

    @NonNull
    public final AppCompatImageView itemIconUvIndex;

    @NonNull
    public final AppCompatImageView itemIconVisibility;

    @NonNull
    public final AppCompatImageView itemIconWind;

    /**
     * Frame container looked up by layout_banner; nothing in this class puts content into it.
     */
    @NonNull
    public final FrameLayout layoutBanner;

    /**
     * Precipitation section, with the same shape and the same View-typed helper parts as the
     * feel-like section, including a TextView for its current value.
     */
    @NonNull
    public final View precipitationBottomView;

    @NonNull
    public final RelativeLayout precipitationCard;

    @NonNull
    public final CatalogView precipitationCatalog;

    @NonNull
    public final TrendLineChartView precipitationChart;

    @NonNull
    public final View precipitationContentBgView;

    @NonNull
    public final FrameLayout precipitationLayoutParent;

    @NonNull
    public final View precipitationPointView;

    @NonNull
    public final TrendHorizontalScrollView precipitationScroll;

    @NonNull
    public final TextView precipitationTitle;

    @NonNull
    public final View precipitationTitleBgView;

    @NonNull
    public final TextView precipitationValueNow;

    /**
     * Found by the scroll_view ID; it is a separate container from the five per-section horizontal
     * scrolls.
     */
    @NonNull
    public final LineScrollView scrollView;

    /**
     * Found by sw_rain; the class only stores the switch, so any checked-state listener has to be
     * attached by the caller.
     */
    @NonNull
    public final SwitchCompat swRain;

    /**
     * Holds a nested binding, not a View: bind finds the title_view view and wraps it with
     * LayoutPagerTitleBaseBinding.bind, so the views inside it are reached through this object.
     */
    @NonNull
    public final LayoutPagerTitleBaseBinding titleView;

    /**
     * UV index section; besides the twelve core parts it carries an extra info icon, and its
     * value-now view is an AppCompatTextView rather than a TextView.
     */
    @NonNull
    public final View uvIndexBottomView;

    @NonNull
    public final RelativeLayout uvIndexCard;

    @NonNull
    public final CatalogView uvIndexCatalog;

    @NonNull
    public final TrendLineChartView uvIndexChart;

    @NonNull
    public final View uvIndexContentBgView;

    @NonNull
    public final AppCompatImageView uvIndexInfo;

    @NonNull
    public final FrameLayout uvIndexLayoutParent;

    @NonNull
    public final View uvIndexPointView;

    @NonNull
    public final TrendHorizontalScrollView uvIndexScroll;

    @NonNull
    public final TextView uvIndexTitle;

    @NonNull
    public final View uvIndexTitleBgView;

    @NonNull
    public final AppCompatTextView uvIndexValueNow;

    /**
     * Divider lines, one per section, stored as plain Views and grouped by prefix rather than
     * placed with their sections.
     */
    @NonNull
    public final View viewDividerLineFeelLike;

    @NonNull
    public final View viewDividerLinePrecipitation;

    @NonNull
    public final View viewDividerLineUvIndex;

    @NonNull
    public final View viewDividerLineVisibility;

    @NonNull
    public final View viewDividerLineWind;

    /**
     * Visibility section: it has the twelve core parts but no current-value text field.
     */
    @NonNull
    public final View visibilityBottomView;

    @NonNull
    public final RelativeLayout visibilityCard;

    @NonNull
    public final CatalogView visibilityCatalog;

    @NonNull
    public final TrendLineChartView visibilityChart;

    @NonNull
    public final View visibilityContentBgView;

    @NonNull
    public final FrameLayout visibilityLayoutParent;

    @NonNull
    public final View visibilityPointView;

    @NonNull
    public final TrendHorizontalScrollView visibilityScroll;

    @NonNull
    public final TextView visibilityTitle;

    @NonNull
    public final View visibilityTitleBgView;

    /**
     * The wind fields mix two prefixes. Bottom, content background, layout parent and title
     * background use wind, while card, catalog, chart, point, scroll, title and value-now use
     * windSpeed, so search for both when changing this section.
     */
    @NonNull
    public final View windBottomView;

    @NonNull
    public final View windContentBgView;

    @NonNull
    public final FrameLayout windLayoutParent;

    @NonNull
    public final RelativeLayout windSpeedCard;

    @NonNull
    public final CatalogView windSpeedCatalog;

    @NonNull
    public final TrendLineChartView windSpeedChart;

    @NonNull
    public final View windSpeedPointView;

    @NonNull
    public final TrendHorizontalScrollView windSpeedScroll;

    @NonNull
    public final TextView windSpeedTitle;

    @NonNull
    public final TextView windSpeedValueNow;

    @NonNull
    public final View windTitleBgView;

    /**
     * Arguments arrive in the same order the fields are declared, and bind passes them by
     * position. Many of them share the type View, so swapping two of them would still compile but
     * would bind the wrong views.
     */
    private ActivityWeatherTrendBaseBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout activityRoot, @NonNull AppCompatImageView btnInf,
                                            @NonNull View feelLikeBottomView, @NonNull RelativeLayout feelLikeCard,
                                            @NonNull CatalogView feelLikeCatalog,
                                            @NonNull TrendLineChartView feelLikeChart,
                                            @NonNull View feelLikeContentBgView,
                                            @NonNull FrameLayout feelLikeLayoutParent,
                                            @NonNull View feelLikePointView,
                                            @NonNull TrendHorizontalScrollView feelLikeScroll,
                                            @NonNull AppCompatTextView feelLikeTitle,
                                            @NonNull View feelLikeTitleBgView,
                                            @NonNull TextView feelLikeValueNow,
                                            @NonNull AppCompatImageView itemIconFeelLike,
                                            @NonNull AppCompatImageView itemIconPrecipitation,
                                            @NonNull AppCompatImageView itemIconUvIndex,
                                            @NonNull AppCompatImageView itemIconVisibility,
                                            @NonNull AppCompatImageView itemIconWind,
                                            @NonNull FrameLayout layoutBanner,
                                            @NonNull View precipitationBottomView,
                                            @NonNull RelativeLayout precipitationCard,
                                            @NonNull CatalogView precipitationCatalog,
                                            @NonNull TrendLineChartView precipitationChart,
                                            @NonNull View precipitationContentBgView,
                                            @NonNull FrameLayout precipitationLayoutParent,
                                            @NonNull View precipitationPointView,
                                            @NonNull TrendHorizontalScrollView precipitationScroll,
                                            @NonNull TextView precipitationTitle,
                                            @NonNull View precipitationTitleBgView,
                                            @NonNull TextView precipitationValueNow,
                                            @NonNull LineScrollView scrollView,
                                            @NonNull SwitchCompat swRain,
                                            @NonNull LayoutPagerTitleBaseBinding titleView,
                                            @NonNull View uvIndexBottomView,
                                            @NonNull RelativeLayout uvIndexCard,
                                            @NonNull CatalogView uvIndexCatalog,
                                            @NonNull TrendLineChartView uvIndexChart,
                                            @NonNull View uvIndexContentBgView,
                                            @NonNull AppCompatImageView uvIndexInfo,
                                            @NonNull FrameLayout uvIndexLayoutParent,
                                            @NonNull View uvIndexPointView,
                                            @NonNull TrendHorizontalScrollView uvIndexScroll,
                                            @NonNull TextView uvIndexTitle,
                                            @NonNull View uvIndexTitleBgView,
                                            @NonNull AppCompatTextView uvIndexValueNow,
                                            @NonNull View viewDividerLineFeelLike,
                                            @NonNull View viewDividerLinePrecipitation,
                                            @NonNull View viewDividerLineUvIndex,
                                            @NonNull View viewDividerLineVisibility,
                                            @NonNull View viewDividerLineWind,
                                            @NonNull View visibilityBottomView,
                                            @NonNull RelativeLayout visibilityCard,
                                            @NonNull CatalogView visibilityCatalog,
                                            @NonNull TrendLineChartView visibilityChart,
                                            @NonNull View visibilityContentBgView,
                                            @NonNull FrameLayout visibilityLayoutParent,
                                            @NonNull View visibilityPointView,
                                            @NonNull TrendHorizontalScrollView visibilityScroll,
                                            @NonNull TextView visibilityTitle,
                                            @NonNull View visibilityTitleBgView,
                                            @NonNull View windBottomView,
                                            @NonNull View windContentBgView,
                                            @NonNull FrameLayout windLayoutParent,
                                            @NonNull RelativeLayout windSpeedCard,
                                            @NonNull CatalogView windSpeedCatalog,
                                            @NonNull TrendLineChartView windSpeedChart,
                                            @NonNull View windSpeedPointView,
                                            @NonNull TrendHorizontalScrollView windSpeedScroll,
                                            @NonNull TextView windSpeedTitle,
                                            @NonNull TextView windSpeedValueNow,
                                            @NonNull View windTitleBgView) {
        // bind passes the same ConstraintLayout here and to activityRoot, so the two fields always
        // refer to one object.
        this.rootView = rootView;
        this.activityRoot = activityRoot;
        this.btnInf = btnInf;
        this.feelLikeBottomView = feelLikeBottomView;
        this.feelLikeCard = feelLikeCard;
        this.feelLikeCatalog = feelLikeCatalog;
        this.feelLikeChart = feelLikeChart;
        this.feelLikeContentBgView = feelLikeContentBgView;
        this.feelLikeLayoutParent = feelLikeLayoutParent;
        this.feelLikePointView = feelLikePointView;
        this.feelLikeScroll = feelLikeScroll;
        this.feelLikeTitle = feelLikeTitle;
        this.feelLikeTitleBgView = feelLikeTitleBgView;
        this.feelLikeValueNow = feelLikeValueNow;
        this.itemIconFeelLike = itemIconFeelLike;
        this.itemIconPrecipitation = itemIconPrecipitation;
        this.itemIconUvIndex = itemIconUvIndex;
        this.itemIconVisibility = itemIconVisibility;
        this.itemIconWind = itemIconWind;
        this.layoutBanner = layoutBanner;
        this.precipitationBottomView = precipitationBottomView;
        this.precipitationCard = precipitationCard;
        this.precipitationCatalog = precipitationCatalog;
        this.precipitationChart = precipitationChart;
        this.precipitationContentBgView = precipitationContentBgView;
        this.precipitationLayoutParent = precipitationLayoutParent;
        this.precipitationPointView = precipitationPointView;
        this.precipitationScroll = precipitationScroll;
        this.precipitationTitle = precipitationTitle;
        this.precipitationTitleBgView = precipitationTitleBgView;
        this.precipitationValueNow = precipitationValueNow;
        this.scrollView = scrollView;
        this.swRain = swRain;
        this.titleView = titleView;
        this.uvIndexBottomView = uvIndexBottomView;
        this.uvIndexCard = uvIndexCard;
        this.uvIndexCatalog = uvIndexCatalog;
        this.uvIndexChart = uvIndexChart;
        this.uvIndexContentBgView = uvIndexContentBgView;
        this.uvIndexInfo = uvIndexInfo;
        this.uvIndexLayoutParent = uvIndexLayoutParent;
        this.uvIndexPointView = uvIndexPointView;
        this.uvIndexScroll = uvIndexScroll;
        this.uvIndexTitle = uvIndexTitle;
        this.uvIndexTitleBgView = uvIndexTitleBgView;
        this.uvIndexValueNow = uvIndexValueNow;
        this.viewDividerLineFeelLike = viewDividerLineFeelLike;
        this.viewDividerLinePrecipitation = viewDividerLinePrecipitation;
        this.viewDividerLineUvIndex = viewDividerLineUvIndex;
        this.viewDividerLineVisibility = viewDividerLineVisibility;
        this.viewDividerLineWind = viewDividerLineWind;
        this.visibilityBottomView = visibilityBottomView;
        this.visibilityCard = visibilityCard;
        this.visibilityCatalog = visibilityCatalog;
        this.visibilityChart = visibilityChart;
        this.visibilityContentBgView = visibilityContentBgView;
        this.visibilityLayoutParent = visibilityLayoutParent;
        this.visibilityPointView = visibilityPointView;
        this.visibilityScroll = visibilityScroll;
        this.visibilityTitle = visibilityTitle;
        this.visibilityTitleBgView = visibilityTitleBgView;
        this.windBottomView = windBottomView;
        this.windContentBgView = windContentBgView;
        this.windLayoutParent = windLayoutParent;
        this.windSpeedCard = windSpeedCard;
        this.windSpeedCatalog = windSpeedCatalog;
        this.windSpeedChart = windSpeedChart;
        this.windSpeedPointView = windSpeedPointView;
        this.windSpeedScroll = windSpeedScroll;
        this.windSpeedTitle = windSpeedTitle;
        this.windSpeedValueNow = windSpeedValueNow;
        this.windTitleBgView = windTitleBgView;
    }

    /**
     * Meets the ViewBinding contract by returning the root given to bind; an activity passes this
     * to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): with no parent, the root gets no layout params
     * generated from a parent and is not attached anywhere.
     */
    @NonNull
    public static ActivityWeatherTrendBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it directly. When attachToParent is false, parent is still passed to the inflater so the
     * root's layout attributes are resolved against it.
     */
    @NonNull
    public static ActivityWeatherTrendBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is asked for, because
        // LayoutInflater returns the parent rather than the new root when attachToRoot is true,
        // and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_weather_trend_base, parent, false);
        // Attaching by hand afterwards gives the same tree as the inflater's own attach while root
        // keeps pointing at the inflated ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be this layout's root. A view that is not a ConstraintLayout
     * fails the first cast with ClassCastException before any lookup runs. After that, each ID is
     * looked up in turn, and the method returns only if all of them are found.
     */
    @NonNull
    public static ActivityWeatherTrendBaseBinding bind(@NonNull View rootView) {
        // The ID of the last lookup is kept so that a missing view can be reported by name.
        int id;
        // Labelled block: every failed lookup breaks out to the code after the block, and the
        // success path returns from inside it, so reaching that code always means a view was
        // missing.
        missingId: {
            // The root is cast rather than looked up, because ViewBindings.findChildViewById
            // searches the root's descendants and not the root itself, so the root's own ID would
            // not be found that way.
            ConstraintLayout activityRoot = (ConstraintLayout) rootView;

            // id is assigned before each lookup so that, when a lookup fails, id already holds the
            // ID of the missing view for the error message.
            id = R.id.btn_inf;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a layout widget of another type throws ClassCastException here instead
            // of producing null.
            AppCompatImageView btnInf = ViewBindings.findChildViewById(rootView, id);
            // Checks run in order and stop at the first gap: if btn_inf and feel_like_bottom_view
            // were both absent, only btn_inf would be reported.
            if (btnInf == null) {
                break missingId;
            }

            id = R.id.feel_like_bottom_view;
            View feelLikeBottomView = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeBottomView == null) {
                break missingId;
            }

            id = R.id.feel_like_card;
            RelativeLayout feelLikeCard = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeCard == null) {
                break missingId;
            }

            id = R.id.feel_like_catalog;
            CatalogView feelLikeCatalog = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeCatalog == null) {
                break missingId;
            }

            // Lookups follow the field names, so every feel-like part is checked before any icon,
            // and every icon before any precipitation part; with several views missing, the one
            // reported depends on this sequence.
            id = R.id.feel_like_chart;
            TrendLineChartView feelLikeChart = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeChart == null) {
                break missingId;
            }

            id = R.id.feel_like_content_bg_view;
            View feelLikeContentBgView = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeContentBgView == null) {
                break missingId;
            }

            id = R.id.feel_like_layout_parent;
            FrameLayout feelLikeLayoutParent = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeLayoutParent == null) {
                break missingId;
            }

            id = R.id.feel_like_point_view;
            View feelLikePointView = ViewBindings.findChildViewById(rootView, id);
            if (feelLikePointView == null) {
                break missingId;
            }

            id = R.id.feel_like_scroll;
            TrendHorizontalScrollView feelLikeScroll = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeScroll == null) {
                break missingId;
            }

            id = R.id.feel_like_title;
            AppCompatTextView feelLikeTitle = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeTitle == null) {
                break missingId;
            }

            id = R.id.feel_like_title_bg_view;
            View feelLikeTitleBgView = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeTitleBgView == null) {
                break missingId;
            }

            id = R.id.feel_like_value_now;
            TextView feelLikeValueNow = ViewBindings.findChildViewById(rootView, id);
            if (feelLikeValueNow == null) {
                break missingId;
            }

            id = R.id.item_icon_feel_like;
            AppCompatImageView itemIconFeelLike = ViewBindings.findChildViewById(rootView, id);
            if (itemIconFeelLike == null) {
                break missingId;
            }

            id = R.id.item_icon_precipitation;
            AppCompatImageView itemIconPrecipitation = ViewBindings.findChildViewById(rootView, id);
            if (itemIconPrecipitation == null) {
                break missingId;
            }

            id = R.id.item_icon_uv_index;
            AppCompatImageView itemIconUvIndex = ViewBindings.findChildViewById(rootView, id);
            if (itemIconUvIndex == null) {
                break missingId;
            }

            id = R.id.item_icon_visibility;
            AppCompatImageView itemIconVisibility = ViewBindings.findChildViewById(rootView, id);
            if (itemIconVisibility == null) {
                break missingId;
            }

            id = R.id.item_icon_wind;
            AppCompatImageView itemIconWind = ViewBindings.findChildViewById(rootView, id);
            if (itemIconWind == null) {
                break missingId;
            }

            // layout_banner is required like every other ID here, so a layout without it makes
            // bind throw even though no other field depends on it.
            id = R.id.layout_banner;
            FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.precipitation_bottom_view;
            View precipitationBottomView = ViewBindings.findChildViewById(rootView, id);
            if (precipitationBottomView == null) {
                break missingId;
            }

            id = R.id.precipitation_card;
            RelativeLayout precipitationCard = ViewBindings.findChildViewById(rootView, id);
            if (precipitationCard == null) {
                break missingId;
            }

            id = R.id.precipitation_catalog;
            CatalogView precipitationCatalog = ViewBindings.findChildViewById(rootView, id);
            if (precipitationCatalog == null) {
                break missingId;
            }

            id = R.id.precipitation_chart;
            TrendLineChartView precipitationChart = ViewBindings.findChildViewById(rootView, id);
            if (precipitationChart == null) {
                break missingId;
            }

            id = R.id.precipitation_content_bg_view;
            View precipitationContentBgView = ViewBindings.findChildViewById(rootView, id);
            if (precipitationContentBgView == null) {
                break missingId;
            }

            id = R.id.precipitation_layout_parent;
            FrameLayout precipitationLayoutParent = ViewBindings.findChildViewById(rootView, id);
            if (precipitationLayoutParent == null) {
                break missingId;
            }

            id = R.id.precipitation_point_view;
            View precipitationPointView = ViewBindings.findChildViewById(rootView, id);
            if (precipitationPointView == null) {
                break missingId;
            }

            id = R.id.precipitation_scroll;
            TrendHorizontalScrollView precipitationScroll = ViewBindings.findChildViewById(rootView, id);
            if (precipitationScroll == null) {
                break missingId;
            }

            id = R.id.precipitation_title;
            TextView precipitationTitle = ViewBindings.findChildViewById(rootView, id);
            if (precipitationTitle == null) {
                break missingId;
            }

            id = R.id.precipitation_title_bg_view;
            View precipitationTitleBgView = ViewBindings.findChildViewById(rootView, id);
            if (precipitationTitleBgView == null) {
                break missingId;
            }

            id = R.id.precipitation_value_now;
            TextView precipitationValueNow = ViewBindings.findChildViewById(rootView, id);
            if (precipitationValueNow == null) {
                break missingId;
            }

            // The field scrollView is looked up by the scroll_view ID; renaming the ID in the
            // layout means updating both this constant and the field.
            id = R.id.scroll_view;
            LineScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The switch is required just like the display views; the class never reads its
            // checked state.
            id = R.id.sw_rain;
            SwitchCompat swRain = ViewBindings.findChildViewById(rootView, id);
            if (swRain == null) {
                break missingId;
            }

            // The included title layout is first found as a plain View, and its null check runs
            // before it is wrapped.
            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The nested bind runs right away, so the title layout's views are resolved as part of
            // this call; any exception it throws leaves this method unchanged, since nothing here
            // catches it.
            LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

            id = R.id.uv_index_bottom_view;
            View uvIndexBottomView = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexBottomView == null) {
                break missingId;
            }

            id = R.id.uv_index_card;
            RelativeLayout uvIndexCard = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexCard == null) {
                break missingId;
            }

            id = R.id.uv_index_catalog;
            CatalogView uvIndexCatalog = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexCatalog == null) {
                break missingId;
            }

            id = R.id.uv_index_chart;
            TrendLineChartView uvIndexChart = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexChart == null) {
                break missingId;
            }

            id = R.id.uv_index_content_bg_view;
            View uvIndexContentBgView = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexContentBgView == null) {
                break missingId;
            }

            // uvIndexInfo is the only per-section info icon, so only the UV index sequence
            // includes this extra lookup.
            id = R.id.uv_index_info;
            AppCompatImageView uvIndexInfo = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexInfo == null) {
                break missingId;
            }

            id = R.id.uv_index_layout_parent;
            FrameLayout uvIndexLayoutParent = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexLayoutParent == null) {
                break missingId;
            }

            id = R.id.uv_index_point_view;
            View uvIndexPointView = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexPointView == null) {
                break missingId;
            }

            id = R.id.uv_index_scroll;
            TrendHorizontalScrollView uvIndexScroll = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexScroll == null) {
                break missingId;
            }

            id = R.id.uv_index_title;
            TextView uvIndexTitle = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexTitle == null) {
                break missingId;
            }

            id = R.id.uv_index_title_bg_view;
            View uvIndexTitleBgView = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexTitleBgView == null) {
                break missingId;
            }

            // Read as AppCompatTextView to match its field, while the other value-now lookups use
            // TextView; the type at each lookup must match the widget in the layout.
            id = R.id.uv_index_value_now;
            AppCompatTextView uvIndexValueNow = ViewBindings.findChildViewById(rootView, id);
            if (uvIndexValueNow == null) {
                break missingId;
            }

            // Divider lookups come after every UV index view, so the reported ID follows this
            // sequence rather than the order of the views in the layout.
            id = R.id.view_divider_line_feel_like;
            View viewDividerLineFeelLike = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLineFeelLike == null) {
                break missingId;
            }

            id = R.id.view_divider_line_precipitation;
            View viewDividerLinePrecipitation = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLinePrecipitation == null) {
                break missingId;
            }

            id = R.id.view_divider_line_uv_index;
            View viewDividerLineUvIndex = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLineUvIndex == null) {
                break missingId;
            }

            id = R.id.view_divider_line_visibility;
            View viewDividerLineVisibility = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLineVisibility == null) {
                break missingId;
            }

            id = R.id.view_divider_line_wind;
            View viewDividerLineWind = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerLineWind == null) {
                break missingId;
            }

            // The visibility sequence skips a value-now lookup, matching the fields: there is no
            // visibility ID of that kind to check.
            id = R.id.visibility_bottom_view;
            View visibilityBottomView = ViewBindings.findChildViewById(rootView, id);
            if (visibilityBottomView == null) {
                break missingId;
            }

            id = R.id.visibility_card;
            RelativeLayout visibilityCard = ViewBindings.findChildViewById(rootView, id);
            if (visibilityCard == null) {
                break missingId;
            }

            id = R.id.visibility_catalog;
            CatalogView visibilityCatalog = ViewBindings.findChildViewById(rootView, id);
            if (visibilityCatalog == null) {
                break missingId;
            }

            id = R.id.visibility_chart;
            TrendLineChartView visibilityChart = ViewBindings.findChildViewById(rootView, id);
            if (visibilityChart == null) {
                break missingId;
            }

            id = R.id.visibility_content_bg_view;
            View visibilityContentBgView = ViewBindings.findChildViewById(rootView, id);
            if (visibilityContentBgView == null) {
                break missingId;
            }

            id = R.id.visibility_layout_parent;
            FrameLayout visibilityLayoutParent = ViewBindings.findChildViewById(rootView, id);
            if (visibilityLayoutParent == null) {
                break missingId;
            }

            id = R.id.visibility_point_view;
            View visibilityPointView = ViewBindings.findChildViewById(rootView, id);
            if (visibilityPointView == null) {
                break missingId;
            }

            id = R.id.visibility_scroll;
            TrendHorizontalScrollView visibilityScroll = ViewBindings.findChildViewById(rootView, id);
            if (visibilityScroll == null) {
                break missingId;
            }

            id = R.id.visibility_title;
            TextView visibilityTitle = ViewBindings.findChildViewById(rootView, id);
            if (visibilityTitle == null) {
                break missingId;
            }

            id = R.id.visibility_title_bg_view;
            View visibilityTitleBgView = ViewBindings.findChildViewById(rootView, id);
            if (visibilityTitleBgView == null) {
                break missingId;
            }

            // Wind lookups use both prefixes, as the fields do, and run in field-name order rather
            // than by prefix group.
            id = R.id.wind_bottom_view;
            View windBottomView = ViewBindings.findChildViewById(rootView, id);
            if (windBottomView == null) {
                break missingId;
            }

            id = R.id.wind_content_bg_view;
            View windContentBgView = ViewBindings.findChildViewById(rootView, id);
            if (windContentBgView == null) {
                break missingId;
            }

            id = R.id.wind_layout_parent;
            FrameLayout windLayoutParent = ViewBindings.findChildViewById(rootView, id);
            if (windLayoutParent == null) {
                break missingId;
            }

            id = R.id.wind_speed_card;
            RelativeLayout windSpeedCard = ViewBindings.findChildViewById(rootView, id);
            if (windSpeedCard == null) {
                break missingId;
            }

            id = R.id.wind_speed_catalog;
            CatalogView windSpeedCatalog = ViewBindings.findChildViewById(rootView, id);
            if (windSpeedCatalog == null) {
                break missingId;
            }

            id = R.id.wind_speed_chart;
            TrendLineChartView windSpeedChart = ViewBindings.findChildViewById(rootView, id);
            if (windSpeedChart == null) {
                break missingId;
            }

            id = R.id.wind_speed_point_view;
            View windSpeedPointView = ViewBindings.findChildViewById(rootView, id);
            if (windSpeedPointView == null) {
                break missingId;
            }

            id = R.id.wind_speed_scroll;
            TrendHorizontalScrollView windSpeedScroll = ViewBindings.findChildViewById(rootView, id);
            if (windSpeedScroll == null) {
                break missingId;
            }

            id = R.id.wind_speed_title;
            TextView windSpeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (windSpeedTitle == null) {
                break missingId;
            }

            id = R.id.wind_speed_value_now;
            TextView windSpeedValueNow = ViewBindings.findChildViewById(rootView, id);
            if (windSpeedValueNow == null) {
                break missingId;
            }

            // Last lookup; on the success path id still holds R.id.wind_title_bg_view but is not
            // read again.
            id = R.id.wind_title_bg_view;
            View windTitleBgView = ViewBindings.findChildViewById(rootView, id);
            if (windTitleBgView == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as activityRoot, and the remaining
            // arguments follow the constructor's declared order exactly; binding_titleView is the
            // nested binding, not the raw view.
            return new ActivityWeatherTrendBaseBinding((ConstraintLayout) rootView, activityRoot,
                    btnInf, feelLikeBottomView, feelLikeCard, feelLikeCatalog, feelLikeChart,
                    feelLikeContentBgView, feelLikeLayoutParent, feelLikePointView, feelLikeScroll,
                    feelLikeTitle, feelLikeTitleBgView, feelLikeValueNow, itemIconFeelLike,
                    itemIconPrecipitation, itemIconUvIndex, itemIconVisibility, itemIconWind,
                    layoutBanner, precipitationBottomView, precipitationCard, precipitationCatalog,
                    precipitationChart, precipitationContentBgView, precipitationLayoutParent,
                    precipitationPointView, precipitationScroll, precipitationTitle,
                    precipitationTitleBgView, precipitationValueNow, scrollView, swRain,
                    binding_titleView, uvIndexBottomView, uvIndexCard, uvIndexCatalog,
                    uvIndexChart, uvIndexContentBgView, uvIndexInfo, uvIndexLayoutParent,
                    uvIndexPointView, uvIndexScroll, uvIndexTitle, uvIndexTitleBgView,
                    uvIndexValueNow, viewDividerLineFeelLike, viewDividerLinePrecipitation,
                    viewDividerLineUvIndex, viewDividerLineVisibility, viewDividerLineWind,
                    visibilityBottomView, visibilityCard, visibilityCatalog, visibilityChart,
                    visibilityContentBgView, visibilityLayoutParent, visibilityPointView,
                    visibilityScroll, visibilityTitle, visibilityTitleBgView, windBottomView,
                    windContentBgView, windLayoutParent, windSpeedCard, windSpeedCatalog,
                    windSpeedChart, windSpeedPointView, windSpeedScroll, windSpeedTitle,
                    windSpeedValueNow, windTitleBgView);
        }
        // Reached only through a break. getResourceName turns the int ID into its
        // package:type/entry form, so a missing feel_like_card is reported ending in
        // id/feel_like_card. An ID unknown to the resources would raise
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled as a NullPointerException carrying the resource name, so a
        // caller that wants to tolerate a partial layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
