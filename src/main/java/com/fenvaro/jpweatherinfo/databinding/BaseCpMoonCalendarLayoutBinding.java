/*
 * Binds the base_cp_moon_calendar_layout layout: a LinearLayout root holding ivClose, llAds, the
 * RecyclerView rvWeekList, the TextViews tvDateMonth and tvDateYear, and the ViewPager2
 * viewpageDateSelect. inflate builds the tree and passes it to bind, which resolves the six views
 * in declaration order and constructs the binding only when all are found. Every field of a
 * returned binding is therefore non-null, and callers drive the week list, the month and year
 * labels and the date pager through it.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpMoonCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final RecyclerView rvWeekList;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final ViewPager2 viewpageDateSelect;

  /**
   * Private so instances are created only by bind, after each of the six views is found.
   */
  private BaseCpMoonCalendarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAds, @NonNull RecyclerView rvWeekList,
      @NonNull TextView tvDateMonth, @NonNull TextView tvDateYear,
      @NonNull ViewPager2 viewpageDateSelect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAds = llAds;
    this.rvWeekList = rvWeekList;
    this.tvDateMonth = tvDateMonth;
    this.tvDateYear = tvDateYear;
    this.viewpageDateSelect = viewpageDateSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpMoonCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, attributes on the layout root that need one to resolve are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpMoonCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the add follows inflation, before bind runs.
    View root = inflater.inflate(R.layout.base_cp_moon_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpMoonCalendarLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run iv_close, ll_ads, rv_week_list, tv_date_month, tv_date_year,
    // viewpage_date_select; the first null breaks out with id holding that view, so a layout
    // lacking both rv_week_list and viewpage_date_select reports rv_week_list.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_ads;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.rv_week_list;
      // The result is taken as the declared type, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of reaching the missing-id path.
      RecyclerView rvWeekList = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekList == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      TextView tvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonth == null) {
        break missingId;
      }

      id = R.id.tv_date_year;
      TextView tvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDateYear == null) {
        break missingId;
      }

      id = R.id.viewpage_date_select;
      // Same type rule applies: the view under this id must be a ViewPager2.
      ViewPager2 viewpageDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewpageDateSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BaseCpMoonCalendarLayoutBinding((LinearLayout) rootView, ivClose, llAds, rvWeekList,
          tvDateMonth, tvDateYear, viewpageDateSelect);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
