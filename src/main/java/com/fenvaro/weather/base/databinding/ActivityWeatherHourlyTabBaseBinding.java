/*
 * Binds the activity_weather_hourly_tab_base layout in the same way as the hourly binding, but
 * requires a TabLayoutListeningScroll at tab_layout where that one requires a TabRecyclerView. A
 * LayoutInflater produces the root through the inflate overloads, and bind then resolves twelve
 * child ids in order and casts each view. The private constructor only runs once every lookup has
 * succeeded. A missing id ends the lookups with a NullPointerException that names it. The
 * title_view subtree is wrapped in a nested LayoutPagerTitleBaseBinding.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.TabLayoutListeningScroll;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityWeatherHourlyTabBaseBinding implements ViewBinding {

    /**
     * Top view of the layout; bind requires a LinearLayout here and casts to it without checking.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposes the root through the ViewBinding interface, typed as LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root itself, not a separate child: bind assigns the cast rootView here.
     */
    @NonNull
    public final LinearLayout activityRoot;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout contentTitleBar;

    @NonNull
    public final MarqueeText dateTv;

    @NonNull
    public final LinearLayout dateView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView feelLikeTempTv;

    @NonNull
    public final ViewPager2 hourlyPager;

    @NonNull
    public final FrameLayout layoutBanner;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * The one view this binding requires that the non-tab hourly binding does not; it sits in the
     * lookup order between loading_bar and temp_tv.
     */
    @NonNull
    public final TabLayoutListeningScroll tabLayout;

    @NonNull
    public final AppCompatTextView tempTv;

    /**
     * Holds a binding for the title subtree, not the View itself, so callers go one level deeper
     * to reach its views.
     */
    @NonNull
    public final LayoutPagerTitleBaseBinding titleView;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null.
     */
    private ActivityWeatherHourlyTabBaseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityRoot, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout contentTitleBar, @NonNull MarqueeText dateTv,
            @NonNull LinearLayout dateView, @NonNull View dividerView,
            @NonNull AppCompatTextView feelLikeTempTv, @NonNull ViewPager2 hourlyPager,
            @NonNull FrameLayout layoutBanner, @NonNull ProgressBar loadingBar,
            @NonNull TabLayoutListeningScroll tabLayout, @NonNull AppCompatTextView tempTv,
            @NonNull LayoutPagerTitleBaseBinding titleView) {
        this.rootView = rootView;
        this.activityRoot = activityRoot;
        this.appBar = appBar;
        this.contentTitleBar = contentTitleBar;
        this.dateTv = dateTv;
        this.dateView = dateView;
        this.dividerView = dividerView;
        this.feelLikeTempTv = feelLikeTempTv;
        this.hourlyPager = hourlyPager;
        this.layoutBanner = layoutBanner;
        this.loadingBar = loadingBar;
        this.tabLayout = tabLayout;
        this.tempTv = tempTv;
        this.titleView = titleView;
    }

    /**
     * Inflates detached, with no container to supply layout params.
     */
    @NonNull
    public static ActivityWeatherHourlyTabBaseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater derive the root's layout params from it, while attaching
     * stays false there. When attachToParent is true, the root is added here instead, and parent
     * must then be non-null because addView is called on it. Either way bind gets the layout's own
     * root.
     */
    @NonNull
    public static ActivityWeatherHourlyTabBaseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_weather_hourly_tab_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first absent id and ClassCastException if a found view
     * is not the class its field expects.
     */
    @NonNull
    public static ActivityWeatherHourlyTabBaseBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each break below jumps past the return to the throw, with id holding the id that failed.
        // Reaching the return means all lookups succeeded.
        missingId: {
            LinearLayout activityRoot = (LinearLayout) rootView;
            id = R.id.app_bar;
            // The search covers the views under rootView. A null result survives the cast and is
            // caught by the check that follows.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.content_title_bar;
            ConstraintLayout contentTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentTitleBar == null) {
                break missingId;
            }

            id = R.id.date_tv;
            MarqueeText dateTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.date_view;
            LinearLayout dateView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            // Kept as a plain View, so the layout may place any view class at divider_view.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.feel_like_temp_tv;
            AppCompatTextView feelLikeTempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (feelLikeTempTv == null) {
                break missingId;
            }

            id = R.id.hourly_pager;
            ViewPager2 hourlyPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (hourlyPager == null) {
                break missingId;
            }

            id = R.id.layout_banner;
            FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // If tab_layout is missing, the earlier lookups have already succeeded and the later
            // ones are never tried. The message then names only tab_layout.
            id = R.id.tab_layout;
            TabLayoutListeningScroll tabLayout = (TabLayoutListeningScroll) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.temp_tv;
            AppCompatTextView tempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tempTv == null) {
                break missingId;
            }

            id = R.id.title_view;
            // Found untyped, then handed to LayoutPagerTitleBaseBinding.bind, which wraps the
            // subtree's own views.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

            return new ActivityWeatherHourlyTabBaseBinding((LinearLayout) rootView, activityRoot,
                    appBar, contentTitleBar, dateTv, dateView, dividerView, feelLikeTempTv,
                    hourlyPager, layoutBanner, loadingBar, tabLayout, tempTv, binding_titleView);
        }
        // Turns the failing id into its package:type/entry resource name. For example, a missing
        // tab_layout gives a message ending in ":id/tab_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
