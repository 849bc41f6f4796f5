/*
 * Collects the views of the activity_weather_manage_base layout into one object whose final fields
 * give typed access to each required view. The inflate overloads produce the view tree, and bind
 * resolves 23 child ids beneath the root. bind checks each id in turn, casts it to the class of
 * its field and then calls the private constructor. Lookups stop at the first absent id, which is
 * reported by resource name in a NullPointerException, so a returned binding has no null field.
 * Unlike the hourly bindings, the root here is a ConstraintLayout and every field holds a plain
 * view, with no nested binding.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;
import com.fenvaro.weather.view.widget.swipe.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityWeatherManageBaseBinding implements ViewBinding {

    /**
     * Top of the inflated layout; bind casts it to ConstraintLayout without checking, so another
     * root class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Returns the root typed as ConstraintLayout for code that works through the ViewBinding
     * interface.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The same object as rootView; bind fills it from the root, not from a child lookup.
     */
    @NonNull
    public final ConstraintLayout activityRoot;

    @NonNull
    public final RelativeLayout adSwitchView;

    @NonNull
    public final AppCompatImageButton backBtn;

    /**
     * An AppCompatImageView, not a button class like backBtn; the cast in bind must match the
     * class the layout declares at btn_search.
     */
    @NonNull
    public final AppCompatImageView btnSearch;

    @NonNull
    public final AppCompatImageView btnStyle;

    /**
     * The cast in bind makes this an AppCompatTextView, and buttonTempF has the same class.
     */
    @NonNull
    public final AppCompatTextView buttonTempC;

    @NonNull
    public final AppCompatTextView buttonTempF;

    /**
     * Typed as plain View, so any view class at divider_search is accepted.
     */
    @NonNull
    public final View dividerSearch;

    @NonNull
    public final AppCompatImageButton editBtn;

    @NonNull
    public final AppCompatImageView ivSelectCityFromMap;

    /**
     * Of a different class from ivSelectCityFromMap, AppCompatImageButton rather than
     * AppCompatImageView, and bind casts each to its own class.
     */
    @NonNull
    public final AppCompatImageButton ivSelectCityFromMapInSearch;

    @NonNull
    public final FrameLayout layoutBanner;

    @NonNull
    public final AppCompatImageButton locateBtn;

    @NonNull
    public final AppCompatImageButton locationBtn;

    /**
     * Held as EmptyCityTipsView, so the layout must declare that class at location_empty_view or
     * the cast in bind fails.
     */
    @NonNull
    public final EmptyCityTipsView locationEmptyView;

    @NonNull
    public final FrameLayout locationListView;

    /**
     * locationRecycler and locationSwipeRecycler are two distinct required views. The plain
     * RecyclerView cast accepts any RecyclerView subclass, while locationSwipeRecycler's cast
     * requires SwipeRecyclerView.
     */
    @NonNull
    public final RecyclerView locationRecycler;

    @NonNull
    public final SwipeRecyclerView locationSwipeRecycler;

    @NonNull
    public final ProgressBar pbLocating;

    @NonNull
    public final ConstraintLayout searchView;

    @NonNull
    public final MarqueeText titleTv;

    /**
     * A LinearLayout here, whereas the hourly bindings use the same title_view id for a nested
     * binding. The types are fixed by the cast in this class's bind.
     */
    @NonNull
    public final LinearLayout titleView;

    @NonNull
    public final AppCompatTextView viewSearchTv;

    @NonNull
    public final LinearLayout viewTempUnit;

    /**
     * Only reachable through bind, which passes the values only after every lookup has returned
     * non-null.
     */
    private ActivityWeatherManageBaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityRoot, @NonNull RelativeLayout adSwitchView,
            @NonNull AppCompatImageButton backBtn, @NonNull AppCompatImageView btnSearch,
            @NonNull AppCompatImageView btnStyle, @NonNull AppCompatTextView buttonTempC,
            @NonNull AppCompatTextView buttonTempF, @NonNull View dividerSearch,
            @NonNull AppCompatImageButton editBtn, @NonNull AppCompatImageView ivSelectCityFromMap,
            @NonNull AppCompatImageButton ivSelectCityFromMapInSearch,
            @NonNull FrameLayout layoutBanner, @NonNull AppCompatImageButton locateBtn,
            @NonNull AppCompatImageButton locationBtn,
            @NonNull EmptyCityTipsView locationEmptyView,
            @NonNull FrameLayout locationListView, @NonNull RecyclerView locationRecycler,
            @NonNull SwipeRecyclerView locationSwipeRecycler, @NonNull ProgressBar pbLocating,
            @NonNull ConstraintLayout searchView, @NonNull MarqueeText titleTv,
            @NonNull LinearLayout titleView, @NonNull AppCompatTextView viewSearchTv,
            @NonNull LinearLayout viewTempUnit) {
        this.rootView = rootView;
        this.activityRoot = activityRoot;
        this.adSwitchView = adSwitchView;
        this.backBtn = backBtn;
        this.btnSearch = btnSearch;
        this.btnStyle = btnStyle;
        this.buttonTempC = buttonTempC;
        this.buttonTempF = buttonTempF;
        this.dividerSearch = dividerSearch;
        this.editBtn = editBtn;
        this.ivSelectCityFromMap = ivSelectCityFromMap;
        this.ivSelectCityFromMapInSearch = ivSelectCityFromMapInSearch;
        this.layoutBanner = layoutBanner;
        this.locateBtn = locateBtn;
        this.locationBtn = locationBtn;
        this.locationEmptyView = locationEmptyView;
        this.locationListView = locationListView;
        this.locationRecycler = locationRecycler;
        this.locationSwipeRecycler = locationSwipeRecycler;
        this.pbLocating = pbLocating;
        this.searchView = searchView;
        this.titleTv = titleTv;
        this.titleView = titleView;
        this.viewSearchTv = viewSearchTv;
        this.viewTempUnit = viewTempUnit;
    }

    /**
     * Inflates without a parent, so the root has no container layout params and is not attached.
     */
    @NonNull
    public static ActivityWeatherManageBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only to derive the root's layout params; the inflater
     * is told not to attach. If attachToParent is true, the root is added by hand afterwards,
     * which needs a non-null parent since addView is called on it. bind therefore always sees the
     * layout root rather than the container.
     */
    @NonNull
    public static ActivityWeatherManageBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_weather_manage_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup can end the method: a null result leads to a NullPointerException naming the id,
     * and a view of the wrong class throws ClassCastException at its cast.
     */
    @NonNull
    public static ActivityWeatherManageBaseBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks to the throw after this labeled block, with id left at the id
        // that was being resolved. The return at the end of the block is the only way out without
        // an exception.
        missingId: {
            ConstraintLayout activityRoot = (ConstraintLayout) rootView;
            id = R.id.ad_switch_view;
            // findChildViewById looks through the views under rootView and returns null if none
            // carries the id. The cast lets null through, so the null check decides.
            RelativeLayout adSwitchView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adSwitchView == null) {
                break missingId;
            }

            id = R.id.back_btn;
            AppCompatImageButton backBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.btn_search;
            AppCompatImageView btnSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_style;
            AppCompatImageView btnStyle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnStyle == null) {
                break missingId;
            }

            id = R.id.button_temp_c;
            AppCompatTextView buttonTempC = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonTempC == null) {
                break missingId;
            }

            id = R.id.button_temp_f;
            AppCompatTextView buttonTempF = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonTempF == null) {
                break missingId;
            }

            id = R.id.divider_search;
            // Stored without a cast, so only a missing divider_search can fail this lookup.
            View dividerSearch = ViewBindings.findChildViewById(rootView, id);
            if (dividerSearch == null) {
                break missingId;
            }

            id = R.id.edit_btn;
            AppCompatImageButton editBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.iv_select_city_from_map;
            AppCompatImageView ivSelectCityFromMap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectCityFromMap == null) {
                break missingId;
            }

            id = R.id.iv_select_city_from_map_in_search;
            // The in-search map button has its own id, so both the map button and this one must be
            // present.
            AppCompatImageButton ivSelectCityFromMapInSearch = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectCityFromMapInSearch == null) {
                break missingId;
            }

            id = R.id.layout_banner;
            FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.locate_btn;
            AppCompatImageButton locateBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (locateBtn == null) {
                break missingId;
            }

            id = R.id.location_btn;
            AppCompatImageButton locationBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (locationBtn == null) {
                break missingId;
            }

            id = R.id.location_empty_view;
            EmptyCityTipsView locationEmptyView = (EmptyCityTipsView) ViewBindings.findChildViewById(rootView, id);
            if (locationEmptyView == null) {
                break missingId;
            }

            id = R.id.location_list_view;
            FrameLayout locationListView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (locationListView == null) {
                break missingId;
            }

            id = R.id.location_recycler;
            // Lookups stop at the first miss, so if location_recycler and search_view are both
            // absent, only location_recycler is named.
            RecyclerView locationRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (locationRecycler == null) {
                break missingId;
            }

            id = R.id.location_swipe_recycler;
            SwipeRecyclerView locationSwipeRecycler = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (locationSwipeRecycler == null) {
                break missingId;
            }

            id = R.id.pb_locating;
            ProgressBar pbLocating = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLocating == null) {
                break missingId;
            }

            id = R.id.search_view;
            ConstraintLayout searchView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            MarqueeText titleTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.title_view;
            LinearLayout titleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view_search_tv;
            AppCompatTextView viewSearchTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewSearchTv == null) {
                break missingId;
            }

            id = R.id.view_temp_unit;
            // Last lookup; once it passes, every required field is known to be non-null.
            LinearLayout viewTempUnit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewTempUnit == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the root passed twice: once
            // as rootView and once as activityRoot.
            return new ActivityWeatherManageBaseBinding((ConstraintLayout) rootView, activityRoot,
                    adSwitchView, backBtn, btnSearch, btnStyle, buttonTempC, buttonTempF,
                    dividerSearch, editBtn, ivSelectCityFromMap, ivSelectCityFromMapInSearch,
                    layoutBanner, locateBtn, locationBtn, locationEmptyView, locationListView,
                    locationRecycler, locationSwipeRecycler, pbLocating, searchView, titleTv,
                    titleView, viewSearchTv, viewTempUnit);
        }
        // getResourceName gives the package:type/entry form, so a missing view_temp_unit produces
        // a message ending in ":id/view_temp_unit" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
