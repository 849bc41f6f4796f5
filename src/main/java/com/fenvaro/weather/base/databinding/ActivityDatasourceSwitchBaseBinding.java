/*
 * Wraps the view tree of the activity_datasource_switch_base layout in one object whose final
 * fields hold each required child, so callers reach views without their own lookups. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds every child by its ID
 * and casts it to the expected widget type. Only then does it call the private constructor, so a
 * returned binding never has an unset field. The children form three parallel groups prefixed ow,
 * wb and wwo, each with a card, a layout, an icon, a radio button and two text views, beside a
 * confirm button, a banner frame, a scroll view and an included title layout.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityDatasourceSwitchBaseBinding implements ViewBinding {
  /**
   * Same object as activityRoot; kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public alias of the root: bind casts rootView itself here instead of searching for a child, so
   * this is the outermost ConstraintLayout, not a nested one.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final CardView divConfirm;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final AppCompatTextView openWeather;

  @NonNull
  public final CardView owCard;

  @NonNull
  public final AppCompatTextView owDescTv;

  @NonNull
  public final LottieAnimationView owIcon;

  @NonNull
  public final ConstraintLayout owLayout;

  /**
   * owRb, wbRb and wwoRb are separate fields and nothing in this class links them, so any
   * single-choice behaviour among them is handled outside this binding.
   */
  @NonNull
  public final AppCompatRadioButton owRb;

  @NonNull
  public final AppCompatTextView owTempTv;

  @NonNull
  public final NestedScrollView previewDataLayout;

  /**
   * Not a view but the binding of the included title layout, built by
   * LayoutPagerTitleBaseBinding.bind from the view with ID title_view; that layout's children are
   * reached through it.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  @NonNull
  public final CardView wbCard;

  @NonNull
  public final AppCompatTextView wbDescTv;

  @NonNull
  public final LottieAnimationView wbIcon;

  @NonNull
  public final ConstraintLayout wbLayout;

  @NonNull
  public final AppCompatRadioButton wbRb;

  @NonNull
  public final AppCompatTextView wbTempTv;

  @NonNull
  public final AppCompatTextView weatherBit;

  @NonNull
  public final AppCompatTextView worldWeatherOnline;

  @NonNull
  public final CardView wwoCard;

  @NonNull
  public final AppCompatTextView wwoDescTv;

  @NonNull
  public final LottieAnimationView wwoIcon;

  @NonNull
  public final ConstraintLayout wwoLayout;

  @NonNull
  public final AppCompatRadioButton wwoRb;

  @NonNull
  public final AppCompatTextView wwoTempTv;

  private ActivityDatasourceSwitchBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull AppCompatTextView btnConfirm,
      @NonNull CardView divConfirm, @NonNull FrameLayout layoutBanner,
      @NonNull AppCompatTextView openWeather, @NonNull CardView owCard,
      @NonNull AppCompatTextView owDescTv, @NonNull LottieAnimationView owIcon,
      @NonNull ConstraintLayout owLayout, @NonNull AppCompatRadioButton owRb,
      @NonNull AppCompatTextView owTempTv, @NonNull NestedScrollView previewDataLayout,
      @NonNull LayoutPagerTitleBaseBinding titleView, @NonNull CardView wbCard,
      @NonNull AppCompatTextView wbDescTv, @NonNull LottieAnimationView wbIcon,
      @NonNull ConstraintLayout wbLayout, @NonNull AppCompatRadioButton wbRb,
      @NonNull AppCompatTextView wbTempTv, @NonNull AppCompatTextView weatherBit,
      @NonNull AppCompatTextView worldWeatherOnline, @NonNull CardView wwoCard,
      @NonNull AppCompatTextView wwoDescTv, @NonNull LottieAnimationView wwoIcon,
      @NonNull ConstraintLayout wwoLayout, @NonNull AppCompatRadioButton wwoRb,
      @NonNull AppCompatTextView wwoTempTv) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnConfirm = btnConfirm;
    this.divConfirm = divConfirm;
    this.layoutBanner = layoutBanner;
    this.openWeather = openWeather;
    this.owCard = owCard;
    this.owDescTv = owDescTv;
    this.owIcon = owIcon;
    this.owLayout = owLayout;
    this.owRb = owRb;
    this.owTempTv = owTempTv;
    this.previewDataLayout = previewDataLayout;
    this.titleView = titleView;
    this.wbCard = wbCard;
    this.wbDescTv = wbDescTv;
    this.wbIcon = wbIcon;
    this.wbLayout = wbLayout;
    this.wbRb = wbRb;
    this.wbTempTv = wbTempTv;
    this.weatherBit = weatherBit;
    this.worldWeatherOnline = worldWeatherOnline;
    this.wwoCard = wwoCard;
    this.wwoDescTv = wwoDescTv;
    this.wwoIcon = wwoIcon;
    this.wwoLayout = wwoLayout;
    this.wwoRb = wwoRb;
    this.wwoTempTv = wwoTempTv;
  }

  /**
   * Returns the outermost view, the one a caller attaches to a window or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent the inflater does not turn the
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityDatasourceSwitchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatasourceSwitchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are created for that parent type, but always with
    // attachToRoot false so the inflater returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_datasource_switch_base, parent, false);
    // Attaching by hand keeps the return value the inflated root; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing a required ID fails here just as a
    // direct bind call would.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, including one inflated elsewhere; rootView
   * must be a ConstraintLayout or the first cast throws ClassCastException.
   */
  @NonNull
  public static ActivityDatasourceSwitchBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets every failed lookup jump past the return straight to the throw below,
    // with id still holding the ID that was being searched for.
    missingId: {
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      // id is assigned before each search so that, on a break, it names the missing view; for
      // example, if btn_confirm is found but div_confirm is not, the error reports div_confirm.
      id = R.id.btn_confirm;
      // findChildViewById searches the descendants of rootView, not rootView itself; a view found
      // with the right ID but another type causes a ClassCastException here rather than the
      // missing-view error.
      AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.div_confirm;
      CardView divConfirm = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (divConfirm == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.open_weather;
      AppCompatTextView openWeather = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (openWeather == null) {
        break missingId;
      }

      id = R.id.ow_card;
      CardView owCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (owCard == null) {
        break missingId;
      }

      id = R.id.ow_desc_tv;
      AppCompatTextView owDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (owDescTv == null) {
        break missingId;
      }

      id = R.id.ow_icon;
      LottieAnimationView owIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (owIcon == null) {
        break missingId;
      }

      id = R.id.ow_layout;
      ConstraintLayout owLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (owLayout == null) {
        break missingId;
      }

      id = R.id.ow_rb;
      AppCompatRadioButton owRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (owRb == null) {
        break missingId;
      }

      id = R.id.ow_temp_tv;
      AppCompatTextView owTempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (owTempTv == null) {
        break missingId;
      }

      id = R.id.preview_data_layout;
      NestedScrollView previewDataLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (previewDataLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Kept as a plain View because the included layout is wrapped in its own binding next
      // instead of being cast to a widget class.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so this runs before any of the wb and wwo
      // lookups.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      id = R.id.wb_card;
      CardView wbCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (wbCard == null) {
        break missingId;
      }

      id = R.id.wb_desc_tv;
      AppCompatTextView wbDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbDescTv == null) {
        break missingId;
      }

      id = R.id.wb_icon;
      LottieAnimationView wbIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (wbIcon == null) {
        break missingId;
      }

      id = R.id.wb_layout;
      ConstraintLayout wbLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wbLayout == null) {
        break missingId;
      }

      id = R.id.wb_rb;
      AppCompatRadioButton wbRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (wbRb == null) {
        break missingId;
      }

      id = R.id.wb_temp_tv;
      AppCompatTextView wbTempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbTempTv == null) {
        break missingId;
      }

      id = R.id.weather_bit;
      AppCompatTextView weatherBit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherBit == null) {
        break missingId;
      }

      id = R.id.world_weather_online;
      AppCompatTextView worldWeatherOnline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (worldWeatherOnline == null) {
        break missingId;
      }

      id = R.id.wwo_card;
      CardView wwoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (wwoCard == null) {
        break missingId;
      }

      id = R.id.wwo_desc_tv;
      AppCompatTextView wwoDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wwoDescTv == null) {
        break missingId;
      }

      id = R.id.wwo_icon;
      LottieAnimationView wwoIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (wwoIcon == null) {
        break missingId;
      }

      id = R.id.wwo_layout;
      ConstraintLayout wwoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wwoLayout == null) {
        break missingId;
      }

      id = R.id.wwo_rb;
      AppCompatRadioButton wwoRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (wwoRb == null) {
        break missingId;
      }

      id = R.id.wwo_temp_tv;
      AppCompatTextView wwoTempTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wwoTempTv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; rootView is passed both as the private root
      // and, through activityRoot, as the public alias.
      return new ActivityDatasourceSwitchBaseBinding((ConstraintLayout) rootView, activityRoot,
          btnConfirm, divConfirm, layoutBanner, openWeather, owCard, owDescTv, owIcon, owLayout,
          owRb, owTempTv, previewDataLayout, binding_titleView, wbCard, wbDescTv, wbIcon, wbLayout,
          wbRb, wbTempTv, weatherBit, worldWeatherOnline, wwoCard, wwoDescTv, wwoIcon, wwoLayout,
          wwoRb, wwoTempTv);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message is readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported with this exception naming the resource,
    // never by leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
