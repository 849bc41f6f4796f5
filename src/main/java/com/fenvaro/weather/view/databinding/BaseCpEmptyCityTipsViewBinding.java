/*
 * Binds the base_cp_empty_city_tips_view layout, a ConstraintLayout holding two CardViews, an
 * image, a RecyclerView and four text views, to final typed fields. inflate builds the tree and
 * hands its root to bind, which resolves the eight children by id one after another. bind stops at
 * the first child that is absent and throws with that id's resource name. When bind returns, every
 * field is non-null and getRoot gives back the very view that was bound.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpEmptyCityTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView divCardHotCity;

  @NonNull
  public final CardView divCardLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rvListCity;

  @NonNull
  public final TextView tvTipsHotCityMore;

  @NonNull
  public final TextView tvTipsLocationSearch;

  /**
   * Declared as AppCompatTextView, unlike its sibling text views, so the view under
   * tv_tips_title_hot must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTipsTitleHot;

  @NonNull
  public final TextView tvTipsTitleLocation;

  private BaseCpEmptyCityTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView divCardHotCity, @NonNull CardView divCardLocation,
      @NonNull ImageView ivLocation, @NonNull RecyclerView rvListCity,
      @NonNull TextView tvTipsHotCityMore, @NonNull TextView tvTipsLocationSearch,
      @NonNull AppCompatTextView tvTipsTitleHot, @NonNull TextView tvTipsTitleLocation) {
    this.rootView = rootView;
    this.divCardHotCity = divCardHotCity;
    this.divCardLocation = divCardLocation;
    this.ivLocation = ivLocation;
    this.rvListCity = rvListCity;
    this.tvTipsHotCityMore = tvTipsHotCityMore;
    this.tvTipsLocationSearch = tvTipsLocationSearch;
    this.tvTipsTitleHot = tvTipsTitleHot;
    this.tvTipsTitleLocation = tvTipsTitleLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpEmptyCityTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params; whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpEmptyCityTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params; adding the root to parent is
    // left to the next step.
    View root = inflater.inflate(R.layout.base_cp_empty_city_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpEmptyCityTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id set to the child
    // that was missing.
    missingId: {
      id = R.id.div_card_hot_city;
      CardView divCardHotCity = ViewBindings.findChildViewById(rootView, id);
      if (divCardHotCity == null) {
        break missingId;
      }

      id = R.id.div_card_location;
      CardView divCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (divCardLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rv_list_city;
      RecyclerView rvListCity = ViewBindings.findChildViewById(rootView, id);
      if (rvListCity == null) {
        break missingId;
      }

      id = R.id.tv_tips_hot_city_more;
      TextView tvTipsHotCityMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsHotCityMore == null) {
        break missingId;
      }

      id = R.id.tv_tips_location_search;
      TextView tvTipsLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsLocationSearch == null) {
        break missingId;
      }

      id = R.id.tv_tips_title_hot;
      AppCompatTextView tvTipsTitleHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitleHot == null) {
        break missingId;
      }

      id = R.id.tv_tips_title_location;
      TextView tvTipsTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitleLocation == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException, but
      // only after all eight lookups pass.
      return new BaseCpEmptyCityTipsViewBinding((ConstraintLayout) rootView, divCardHotCity,
          divCardLocation, ivLocation, rvListCity, tvTipsHotCityMore, tvTipsLocationSearch,
          tvTipsTitleHot, tvTipsTitleLocation);
    }
    // getResourceName returns the package-qualified name, so a missing list yields a message
    // ending in id/rv_list_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
