/*
 * Wraps the views of the activity_weather_hourly_base layout in one object whose final fields give
 * typed access to each required view. The inflate overloads build the view tree and hand its root
 * to bind. bind looks up twelve child ids in a fixed order, casts each result and passes
 * everything to the private constructor. The first id it cannot find ends the lookups with a
 * NullPointerException naming that id, so a binding that is returned has every field set. The
 * title_view child is stored as its own LayoutPagerTitleBaseBinding rather than as a plain view.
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
import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityWeatherHourlyBaseBinding implements ViewBinding {

    /**
     * Top of the inflated tree; bind casts it to LinearLayout without checking, so a layout whose
     * root is another class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Lets code that only holds a ViewBinding reach the layout's top view.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same object as rootView, because bind assigns the root itself here instead of searching for
     * a child.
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
    public final TabRecyclerView hourlyRv;

    @NonNull
    public final FrameLayout layoutBanner;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final AppCompatTextView tempTv;

    /**
     * Nested binding over the title_view subtree; the views inside it are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final LayoutPagerTitleBaseBinding titleView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
     */
    private ActivityWeatherHourlyBaseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityRoot, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout contentTitleBar, @NonNull MarqueeText dateTv,
            @NonNull LinearLayout dateView, @NonNull View dividerView,
            @NonNull AppCompatTextView feelLikeTempTv, @NonNull ViewPager2 hourlyPager,
            @NonNull TabRecyclerView hourlyRv, @NonNull FrameLayout layoutBanner,
            @NonNull ProgressBar loadingBar, @NonNull AppCompatTextView tempTv,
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
        this.hourlyRv = hourlyRv;
        this.layoutBanner = layoutBanner;
        this.loadingBar = loadingBar;
        this.tempTv = tempTv;
        this.titleView = titleView;
    }

    /**
     * With no parent the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static ActivityWeatherHourlyBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is passed to the inflater only so it can build layout params for the root.
     * Attaching is done by hand below, so bind always receives the layout's own root, not the
     * parent. With attachToParent true a non-null parent is needed, because addView is called on
     * it directly.
     */
    @NonNull
    public static ActivityWeatherHourlyBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_weather_hourly_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with ClassCastException when a view has another class than its field, and with
     * NullPointerException when an id is absent.
     */
    @NonNull
    public static ActivityWeatherHourlyBaseBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, and id still
        // holds the id that failed. The only normal exit is the return at the end of the block.
        missingId: {
            LinearLayout activityRoot = (LinearLayout) rootView;
            id = R.id.app_bar;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // the id. A null result passes the cast, so only a view of the wrong class fails here.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.content_title_bar;
            ConstraintLayout contentTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentTitleBar == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so if both date_tv and temp_tv are absent, only
            // date_tv is reported.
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
            // Held as a plain View, so any view class is accepted at this id.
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

            id = R.id.hourly_rv;
            TabRecyclerView hourlyRv = (TabRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (hourlyRv == null) {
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

            id = R.id.temp_tv;
            AppCompatTextView tempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tempTv == null) {
                break missingId;
            }

            id = R.id.title_view;
            // The title subtree is first found as a plain View, then bound by its own binding
            // class. Any checks on its inner views happen in that class.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

            return new ActivityWeatherHourlyBaseBinding((LinearLayout) rootView, activityRoot,
                    appBar, contentTitleBar, dateTv, dateView, dividerView, feelLikeTempTv,
                    hourlyPager, hourlyRv, layoutBanner, loadingBar, tempTv,
                    binding_titleView);
        }
        // getResourceName returns the package:type/entry form, so a missing date_tv gives a
        // message ending in ":id/date_tv" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
