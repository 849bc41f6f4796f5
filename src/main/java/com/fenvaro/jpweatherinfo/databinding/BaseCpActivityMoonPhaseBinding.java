/*
 * Binds the views of the base_cp_activity_moon_phase layout, including custom moon and star views,
 * a RecyclerView and an included calendar layout, to typed final fields. inflate builds the view
 * tree and hands it to bind; bind checks nineteen child ids in a fixed order, stopping at the
 * first one it cannot find, and only when all are present calls the private constructor with the
 * root and every view. Callers reach the tree through getRoot and the public fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;
import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;

import weather.radar.R;

public final class BaseCpActivityMoonPhaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divCalendar holds a nested binding for the included calendar layout, not a View, so the
   * calendar's children are reached through that binding's own fields.
   */
  @NonNull
  public final BaseCpMoonCalendarLayoutBinding divCalendar;

  @NonNull
  public final LinearLayout divFunctionLayout;

  /**
   * divMoon and startsTwinkView are typed as MoonPhaseLayout and StarsTwinkledView, so the layout
   * must declare those classes or subclasses of them at these ids.
   */
  @NonNull
  public final MoonPhaseLayout divMoon;

  @NonNull
  public final LinearLayout divMoonsetTimeLayout;

  @NonNull
  public final ImageView icReset;

  @NonNull
  public final ImageView ivAutoScroll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenuMore;

  @NonNull
  public final ImageView ivMoonFunList;

  @NonNull
  public final ImageView ivNextFullMoon;

  @NonNull
  public final ImageView ivNextNewMoon;

  @NonNull
  public final RecyclerView rvMoonInfo;

  @NonNull
  public final StarsTwinkledView startsTwinkView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppCompatTextView tvMoonPhase;

  @NonNull
  public final TextView tvMoonRise;

  @NonNull
  public final TextView tvMoonSet;

  /**
   * viewMenuMoreHolder is typed as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View viewMenuMoreHolder;

  /**
   * Private, so instances come only from bind, which has already checked every argument; each
   * field is final and set once here.
   */
  private BaseCpActivityMoonPhaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseCpMoonCalendarLayoutBinding divCalendar,
      @NonNull LinearLayout divFunctionLayout, @NonNull MoonPhaseLayout divMoon,
      @NonNull LinearLayout divMoonsetTimeLayout, @NonNull ImageView icReset,
      @NonNull ImageView ivAutoScroll, @NonNull ImageView ivBack, @NonNull ImageView ivMenuMore,
      @NonNull ImageView ivMoonFunList, @NonNull ImageView ivNextFullMoon,
      @NonNull ImageView ivNextNewMoon, @NonNull RecyclerView rvMoonInfo,
      @NonNull StarsTwinkledView startsTwinkView, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvDay, @NonNull AppCompatTextView tvMoonPhase,
      @NonNull TextView tvMoonRise, @NonNull TextView tvMoonSet,
      @NonNull View viewMenuMoreHolder) {
    this.rootView = rootView;
    this.divCalendar = divCalendar;
    this.divFunctionLayout = divFunctionLayout;
    this.divMoon = divMoon;
    this.divMoonsetTimeLayout = divMoonsetTimeLayout;
    this.icReset = icReset;
    this.ivAutoScroll = ivAutoScroll;
    this.ivBack = ivBack;
    this.ivMenuMore = ivMenuMore;
    this.ivMoonFunList = ivMoonFunList;
    this.ivNextFullMoon = ivNextFullMoon;
    this.ivNextNewMoon = ivNextNewMoon;
    this.rvMoonInfo = rvMoonInfo;
    this.startsTwinkView = startsTwinkView;
    this.titleBar = titleBar;
    this.tvDay = tvDay;
    this.tvMoonPhase = tvMoonPhase;
    this.tvMoonRise = tvMoonRise;
    this.tvMoonSet = tvMoonSet;
    this.viewMenuMoreHolder = viewMenuMoreHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpActivityMoonPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpActivityMoonPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, happens through addView, which
    // needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.base_cp_activity_moon_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static BaseCpActivityMoonPhaseBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that after a break it names the view that failed; the
    // order of the checks decides which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.div_calendar;
      View divCalendar = ViewBindings.findChildViewById(rootView, id);
      if (divCalendar == null) {
        break missingId;
      }
      // The calendar include is found by id on the outer tree and then passed to
      // BaseCpMoonCalendarLayoutBinding.bind, which binds its inner views.
      BaseCpMoonCalendarLayoutBinding binding_divCalendar = BaseCpMoonCalendarLayoutBinding.bind(divCalendar);

      id = R.id.div_function_layout;
      LinearLayout divFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (divFunctionLayout == null) {
        break missingId;
      }

      id = R.id.div_moon;
      // findChildViewById is generic, so its result is cast to the declared type on assignment,
      // and a view of another class at this id throws ClassCastException.
      MoonPhaseLayout divMoon = ViewBindings.findChildViewById(rootView, id);
      if (divMoon == null) {
        break missingId;
      }

      id = R.id.div_moonset_time_layout;
      LinearLayout divMoonsetTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (divMoonsetTimeLayout == null) {
        break missingId;
      }

      id = R.id.ic_reset;
      ImageView icReset = ViewBindings.findChildViewById(rootView, id);
      if (icReset == null) {
        break missingId;
      }

      id = R.id.iv_auto_scroll;
      ImageView ivAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoScroll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.iv_moon_fun_list;
      ImageView ivMoonFunList = ViewBindings.findChildViewById(rootView, id);
      if (ivMoonFunList == null) {
        break missingId;
      }

      id = R.id.iv_next_full_moon;
      ImageView ivNextFullMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivNextFullMoon == null) {
        break missingId;
      }

      id = R.id.iv_next_new_moon;
      ImageView ivNextNewMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNewMoon == null) {
        break missingId;
      }

      id = R.id.rv_moon_info;
      RecyclerView rvMoonInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMoonInfo == null) {
        break missingId;
      }

      id = R.id.starts_twink_view;
      StarsTwinkledView startsTwinkView = ViewBindings.findChildViewById(rootView, id);
      if (startsTwinkView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_moon_phase;
      // Same rule here: tv_moon_phase must be an AppCompatTextView, while the sibling text ids
      // only need to be a TextView.
      AppCompatTextView tvMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhase == null) {
        break missingId;
      }

      id = R.id.tv_moon_rise;
      TextView tvMoonRise = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonRise == null) {
        break missingId;
      }

      id = R.id.tv_moon_set;
      TextView tvMoonSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonSet == null) {
        break missingId;
      }

      id = R.id.view_menu_more_holder;
      View viewMenuMoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuMoreHolder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's root view must be.
      return new BaseCpActivityMoonPhaseBinding((ConstraintLayout) rootView, binding_divCalendar,
          divFunctionLayout, divMoon, divMoonsetTimeLayout, icReset, ivAutoScroll, ivBack,
          ivMenuMore, ivMoonFunList, ivNextFullMoon, ivNextNewMoon, rvMoonInfo, startsTwinkView,
          titleBar, tvDay, tvMoonPhase, tvMoonRise, tvMoonSet, viewMenuMoreHolder);
    }
    // Reached only by a break; getResourceName converts the saved id to its resource name, of the
    // form package:id/tv_day when tv_day is the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
