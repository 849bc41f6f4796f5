/*
 * Binds the views of the activity_current layout to typed fields so callers reach them without
 * their own lookups. Callers get an instance only through inflate or bind. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id, fails fast by naming the first one that is absent, and otherwise passes them all to the
 * private constructor. Every reference is final, so a binding reflects one view tree for its whole
 * life.
 */
package com.fenvaro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.base.databinding.LayoutPagerTitleBaseBinding;
import com.fenvaro.weather.widgets.CustomLottieImageView;

import weather.radar.R;

public final class ActivityCurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divAqiBgColor;

  @NonNull
  public final LinearLayout divConditionList;

  @NonNull
  public final ConstraintLayout divHealthActivity;

  @NonNull
  public final AppCompatImageView ivHealthMore;

  @NonNull
  public final CustomLottieImageView ivWeatherIcon;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final AppCompatImageView mainHeaderAqiIv;

  @NonNull
  public final CardView mainHeaderAqiLayout;

  @NonNull
  public final AppCompatTextView mainHeaderAqiTv;

  @NonNull
  public final AppCompatTextView mainHeaderTemp;

  @NonNull
  public final AppCompatTextView mainWeatherDesc;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the nested binding of the included title layout rather than the title view itself, so
   * the title's own children are reached through it.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  @NonNull
  public final AppCompatTextView tvHealth;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Reached only from bind after every argument has been null-checked, so it stores them as given
   * without further checks.
   */
  private ActivityCurrentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divAqiBgColor, @NonNull LinearLayout divConditionList,
      @NonNull ConstraintLayout divHealthActivity, @NonNull AppCompatImageView ivHealthMore,
      @NonNull CustomLottieImageView ivWeatherIcon, @NonNull FrameLayout layoutBanner,
      @NonNull AppCompatImageView mainHeaderAqiIv, @NonNull CardView mainHeaderAqiLayout,
      @NonNull AppCompatTextView mainHeaderAqiTv, @NonNull AppCompatTextView mainHeaderTemp,
      @NonNull AppCompatTextView mainWeatherDesc, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutPagerTitleBaseBinding titleView, @NonNull AppCompatTextView tvHealth,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.divAqiBgColor = divAqiBgColor;
    this.divConditionList = divConditionList;
    this.divHealthActivity = divHealthActivity;
    this.ivHealthMore = ivHealthMore;
    this.ivWeatherIcon = ivWeatherIcon;
    this.layoutBanner = layoutBanner;
    this.mainHeaderAqiIv = mainHeaderAqiIv;
    this.mainHeaderAqiLayout = mainHeaderAqiLayout;
    this.mainHeaderAqiTv = mainHeaderAqiTv;
    this.mainHeaderTemp = mainHeaderTemp;
    this.mainWeatherDesc = mainWeatherDesc;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvHealth = tvHealth;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the layout's outermost view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the tree from R.layout.activity_current and binds it; attachToParent true needs a
   * non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static ActivityCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the returned view as the layout's own
    // root; with true, inflate would return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any tree built from this layout, including one inflated elsewhere; children are
   * found by id in a fixed order and the first missing one ends the search.
   */
  @NonNull
  public static ActivityCurrentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw with id still set to the failing id. For example, if div_health_activity
    // is absent, div_aqi_bg_color and div_condition_list were already found, the later ids are
    // never looked up, and the message names div_health_activity.
    missingId: {
      // Assigning to a typed local casts the found view, so a view with this id but of another
      // class throws ClassCastException instead of the missing-view error.
      id = R.id.div_aqi_bg_color;
      LinearLayout divAqiBgColor = ViewBindings.findChildViewById(rootView, id);
      if (divAqiBgColor == null) {
        break missingId;
      }

      id = R.id.div_condition_list;
      LinearLayout divConditionList = ViewBindings.findChildViewById(rootView, id);
      if (divConditionList == null) {
        break missingId;
      }

      id = R.id.div_health_activity;
      ConstraintLayout divHealthActivity = ViewBindings.findChildViewById(rootView, id);
      if (divHealthActivity == null) {
        break missingId;
      }

      id = R.id.iv_health_more;
      AppCompatImageView ivHealthMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthMore == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      CustomLottieImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.main_header_aqi_iv;
      AppCompatImageView mainHeaderAqiIv = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderAqiIv == null) {
        break missingId;
      }

      id = R.id.main_header_aqi_layout;
      CardView mainHeaderAqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderAqiLayout == null) {
        break missingId;
      }

      id = R.id.main_header_aqi_tv;
      AppCompatTextView mainHeaderAqiTv = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderAqiTv == null) {
        break missingId;
      }

      id = R.id.main_header_temp;
      AppCompatTextView mainHeaderTemp = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderTemp == null) {
        break missingId;
      }

      id = R.id.main_weather_desc;
      AppCompatTextView mainWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (mainWeatherDesc == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is then wrapped by LayoutPagerTitleBaseBinding.bind,
      // which binds the included layout's own children.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      id = R.id.tv_health;
      AppCompatTextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root fails here even
      // when all children were found.
      return new ActivityCurrentBinding((LinearLayout) rootView, divAqiBgColor, divConditionList,
          divHealthActivity, ivHealthMore, ivWeatherIcon, layoutBanner, mainHeaderAqiIv,
          mainHeaderAqiLayout, mainHeaderAqiTv, mainHeaderTemp, mainWeatherDesc, nestedScrollView,
          binding_titleView, tvHealth, tvUnit);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
