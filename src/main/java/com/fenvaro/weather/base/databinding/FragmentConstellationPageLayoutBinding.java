/*
 * Binds the constellation page layout: a scrolling root holding a luck-things section, five rating
 * bars for health, job, love, money and total, each with a matching text view, several lucky-item
 * and content text views, and a banner container. inflate inflates the layout and passes its root
 * to bind. bind looks up nineteen views below the root by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise it builds the
 * binding with every field set.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/** View binding for the fragment_constellation_page_layout layout. */
public final class FragmentConstellationPageLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same NestedScrollView object is also exposed as
   * contentScrollView, so callers may use either one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout constellationLuckThingsLayout;

  /**
   * Filled from a cast of the root rather than an id lookup, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Rating bars and text views come in pairs per category; bind fills each pair one after the
   * other, bar first.
   */
  @NonNull
  public final AppCompatRatingBar itemConstellationHealthRatingbar;

  @NonNull
  public final AppCompatTextView itemConstellationHealthTv;

  @NonNull
  public final AppCompatRatingBar itemConstellationJobRatingbar;

  @NonNull
  public final AppCompatTextView itemConstellationJobTv;

  /**
   * The level text has no matching rating bar; bind looks it up between the job and love pairs.
   */
  @NonNull
  public final AppCompatTextView itemConstellationLevelTv;

  @NonNull
  public final AppCompatRatingBar itemConstellationLoveRatingbar;

  @NonNull
  public final AppCompatTextView itemConstellationLoveTv;

  @NonNull
  public final AppCompatRatingBar itemConstellationMoneyRatingbar;

  @NonNull
  public final AppCompatTextView itemConstellationMoneyTv;

  @NonNull
  public final AppCompatRatingBar itemConstellationTotalRatingbar;

  @NonNull
  public final AppCompatTextView itemConstellationTotalTv;

  /**
   * From here the text views stand alone, with no rating bar beside them.
   */
  @NonNull
  public final AppCompatTextView itemContentTv;

  @NonNull
  public final AppCompatTextView itemLuckyColorTv;

  @NonNull
  public final AppCompatTextView itemLuckyNumberTv;

  @NonNull
  public final AppCompatTextView itemLuckySignConstellationTv;

  @NonNull
  public final AppCompatTextView itemLuckyThingTitleTv;

  @NonNull
  public final AppCompatTextView itemLuckyThingTv;

  /**
   * Looked up last in bind, so a layout that lacks only this view still runs all eighteen earlier
   * lookups before it fails.
   */
  @NonNull
  public final FrameLayout layoutBanner;

  /**
   * Private: instances are only created by bind once every view is found, so no field is null. The
   * parameter order must match the argument order in bind, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private FragmentConstellationPageLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout constellationLuckThingsLayout,
      @NonNull NestedScrollView contentScrollView,
      @NonNull AppCompatRatingBar itemConstellationHealthRatingbar,
      @NonNull AppCompatTextView itemConstellationHealthTv,
      @NonNull AppCompatRatingBar itemConstellationJobRatingbar,
      @NonNull AppCompatTextView itemConstellationJobTv,
      @NonNull AppCompatTextView itemConstellationLevelTv,
      @NonNull AppCompatRatingBar itemConstellationLoveRatingbar,
      @NonNull AppCompatTextView itemConstellationLoveTv,
      @NonNull AppCompatRatingBar itemConstellationMoneyRatingbar,
      @NonNull AppCompatTextView itemConstellationMoneyTv,
      @NonNull AppCompatRatingBar itemConstellationTotalRatingbar,
      @NonNull AppCompatTextView itemConstellationTotalTv, @NonNull AppCompatTextView itemContentTv,
      @NonNull AppCompatTextView itemLuckyColorTv, @NonNull AppCompatTextView itemLuckyNumberTv,
      @NonNull AppCompatTextView itemLuckySignConstellationTv,
      @NonNull AppCompatTextView itemLuckyThingTitleTv, @NonNull AppCompatTextView itemLuckyThingTv,
      @NonNull FrameLayout layoutBanner) {
    this.rootView = rootView;
    this.constellationLuckThingsLayout = constellationLuckThingsLayout;
    this.contentScrollView = contentScrollView;
    this.itemConstellationHealthRatingbar = itemConstellationHealthRatingbar;
    this.itemConstellationHealthTv = itemConstellationHealthTv;
    this.itemConstellationJobRatingbar = itemConstellationJobRatingbar;
    this.itemConstellationJobTv = itemConstellationJobTv;
    this.itemConstellationLevelTv = itemConstellationLevelTv;
    this.itemConstellationLoveRatingbar = itemConstellationLoveRatingbar;
    this.itemConstellationLoveTv = itemConstellationLoveTv;
    this.itemConstellationMoneyRatingbar = itemConstellationMoneyRatingbar;
    this.itemConstellationMoneyTv = itemConstellationMoneyTv;
    this.itemConstellationTotalRatingbar = itemConstellationTotalRatingbar;
    this.itemConstellationTotalTv = itemConstellationTotalTv;
    this.itemContentTv = itemContentTv;
    this.itemLuckyColorTv = itemLuckyColorTv;
    this.itemLuckyNumberTv = itemLuckyNumberTv;
    this.itemLuckySignConstellationTv = itemLuckySignConstellationTv;
    this.itemLuckyThingTitleTv = itemLuckyThingTitleTv;
    this.itemLuckyThingTv = itemLuckyThingTv;
    this.layoutBanner = layoutBanner;
  }

  /**
   * Returns the NestedScrollView root as the top view of the binding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstellationPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstellationPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout root that bind expects rather
    // than the parent; attaching, if requested, is done with addView afterwards.
    View root = inflater.inflate(R.layout.fragment_constellation_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstellationPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; break jumps past the return to the error
    // path with that id, so only the first missing view is reported and later ones are never
    // searched.
    missingId: {
      id = R.id.constellation_luck_things_layout;
      // findChildViewById searches beneath rootView; a hit of the wrong class throws a
      // ClassCastException at this cast rather than the NullPointerException below.
      LinearLayout constellationLuckThingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.constellation_luck_things_layout);
      if (constellationLuckThingsLayout == null) {
        break missingId;
      }

      // The root itself plays this role, so it is cast instead of searched and id is not changed;
      // a wrong root type fails with a ClassCastException, not the id-based message.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      // Health pair: the bar is checked, then the text view, before moving on to the job pair.
      id = R.id.item_constellation_health_ratingbar;
      AppCompatRatingBar itemConstellationHealthRatingbar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView,
          R.id.item_constellation_health_ratingbar);
      if (itemConstellationHealthRatingbar == null) {
        break missingId;
      }

      id = R.id.item_constellation_health_tv;
      AppCompatTextView itemConstellationHealthTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_constellation_health_tv);
      if (itemConstellationHealthTv == null) {
        break missingId;
      }

      id = R.id.item_constellation_job_ratingbar;
      AppCompatRatingBar itemConstellationJobRatingbar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, R.id.item_constellation_job_ratingbar);
      if (itemConstellationJobRatingbar == null) {
        break missingId;
      }

      id = R.id.item_constellation_job_tv;
      AppCompatTextView itemConstellationJobTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_constellation_job_tv);
      if (itemConstellationJobTv == null) {
        break missingId;
      }

      // The level text sits between the job and love pairs in lookup order.
      id = R.id.item_constellation_level_tv;
      AppCompatTextView itemConstellationLevelTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_constellation_level_tv);
      if (itemConstellationLevelTv == null) {
        break missingId;
      }

      id = R.id.item_constellation_love_ratingbar;
      AppCompatRatingBar itemConstellationLoveRatingbar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, R.id.item_constellation_love_ratingbar);
      if (itemConstellationLoveRatingbar == null) {
        break missingId;
      }

      id = R.id.item_constellation_love_tv;
      AppCompatTextView itemConstellationLoveTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_constellation_love_tv);
      if (itemConstellationLoveTv == null) {
        break missingId;
      }

      id = R.id.item_constellation_money_ratingbar;
      AppCompatRatingBar itemConstellationMoneyRatingbar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, R.id.item_constellation_money_ratingbar);
      if (itemConstellationMoneyRatingbar == null) {
        break missingId;
      }

      id = R.id.item_constellation_money_tv;
      AppCompatTextView itemConstellationMoneyTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_constellation_money_tv);
      if (itemConstellationMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_constellation_total_ratingbar;
      AppCompatRatingBar itemConstellationTotalRatingbar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, R.id.item_constellation_total_ratingbar);
      if (itemConstellationTotalRatingbar == null) {
        break missingId;
      }

      id = R.id.item_constellation_total_tv;
      AppCompatTextView itemConstellationTotalTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_constellation_total_tv);
      if (itemConstellationTotalTv == null) {
        break missingId;
      }

      // Only single text views and the banner remain; each follows the same pattern of setting id,
      // looking up, and breaking on null.
      id = R.id.item_content_tv;
      AppCompatTextView itemContentTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_content_tv);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.item_lucky_color_tv;
      AppCompatTextView itemLuckyColorTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_lucky_color_tv);
      if (itemLuckyColorTv == null) {
        break missingId;
      }

      id = R.id.item_lucky_number_tv;
      AppCompatTextView itemLuckyNumberTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_lucky_number_tv);
      if (itemLuckyNumberTv == null) {
        break missingId;
      }

      id = R.id.item_lucky_sign_constellation_tv;
      AppCompatTextView itemLuckySignConstellationTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_lucky_sign_constellation_tv);
      if (itemLuckySignConstellationTv == null) {
        break missingId;
      }

      id = R.id.item_lucky_thing_title_tv;
      AppCompatTextView itemLuckyThingTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_lucky_thing_title_tv);
      if (itemLuckyThingTitleTv == null) {
        break missingId;
      }

      id = R.id.item_lucky_thing_tv;
      AppCompatTextView itemLuckyThingTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_lucky_thing_tv);
      if (itemLuckyThingTv == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_banner);
      if (layoutBanner == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root passed here is the same object
      // already cast as contentScrollView.
      return new FragmentConstellationPageLayoutBinding((NestedScrollView) rootView,
          constellationLuckThingsLayout, contentScrollView, itemConstellationHealthRatingbar,
          itemConstellationHealthTv, itemConstellationJobRatingbar, itemConstellationJobTv,
          itemConstellationLevelTv, itemConstellationLoveRatingbar, itemConstellationLoveTv,
          itemConstellationMoneyRatingbar, itemConstellationMoneyTv, itemConstellationTotalRatingbar,
          itemConstellationTotalTv, itemContentTv, itemLuckyColorTv, itemLuckyNumberTv,
          itemLuckySignConstellationTv, itemLuckyThingTitleTv, itemLuckyThingTv, layoutBanner);
    }
    // Resource name of the last id that was set, which is the view whose lookup returned null, so
    // the exception message points at that view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
