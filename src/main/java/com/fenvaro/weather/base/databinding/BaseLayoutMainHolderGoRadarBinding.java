/*
 * Binds the base_layout_main_holder_go_radar layout, whose CardView root holds a
 * GoWeatherRadarLayout, an inner card and an included title. inflate inflates without attaching,
 * adds the view to the parent on request, and then calls bind. bind looks up the required children
 * in order, wraps the title in BaseLayoutMainHolderTitleBinding, and throws naming the first id
 * not found.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import weather.radar.R;

public final class BaseLayoutMainHolderGoRadarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The layout must declare GoWeatherRadarLayout, or a subclass, at go_radar_layout, since bind
   * casts to that type.
   */
  @NonNull
  public final GoWeatherRadarLayout goRadarLayout;

  @NonNull
  public final LinearLayout holderRadar;

  /**
   * Same object as rootView: bind casts the root itself for this field instead of looking it up.
   */
  @NonNull
  public final CardView holderRadarCard;

  @NonNull
  public final CardView radarCard;

  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderGoRadarBinding(@NonNull CardView rootView,
      @NonNull GoWeatherRadarLayout goRadarLayout, @NonNull LinearLayout holderRadar,
      @NonNull CardView holderRadarCard, @NonNull CardView radarCard,
      @NonNull BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.goRadarLayout = goRadarLayout;
    this.holderRadar = holderRadar;
    this.holderRadarCard = holderRadarCard;
    this.radarCard = radarCard;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutMainHolderGoRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderGoRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout's root. When attachToParent is true,
    // parent must be non-null for addView.
    View view = inflater.inflate(R.layout.base_layout_main_holder_go_radar, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BaseLayoutMainHolderGoRadarBinding bind(@NonNull View view) {
    int missingId;
    missingId = R.id.go_radar_layout;
    GoWeatherRadarLayout goRadarLayout = (GoWeatherRadarLayout) ViewBindings.findChildViewById(view,R.id.go_radar_layout);
    if (goRadarLayout != null) {
      missingId = R.id.holder_radar;
      LinearLayout holderRadar = (LinearLayout) ViewBindings.findChildViewById(view,R.id.holder_radar);
      if (holderRadar != null) {
        // No lookup and no missingId update here. A root that is not a CardView fails this cast
        // with a ClassCastException.
        CardView holderRadarCard = (CardView) view;
        missingId = R.id.radar_card;
        // A second CardView inside the root, distinct from holderRadarCard. Both must be present.
        CardView radarCard = (CardView) ViewBindings.findChildViewById(view,R.id.radar_card);
        if (radarCard != null) {
          missingId = R.id.titleView;
          View titleView = ViewBindings.findChildViewById(view,R.id.titleView);
          if (titleView != null) {
            // The included title is bound only after its root view is found. That view's inner
            // structure is handled by BaseLayoutMainHolderTitleBinding.bind.
            BaseLayoutMainHolderTitleBinding titleView1 = BaseLayoutMainHolderTitleBinding.bind(titleView);
            return new BaseLayoutMainHolderGoRadarBinding((CardView) view, goRadarLayout,
                holderRadar, holderRadarCard, radarCard, titleView1);
          }
        }
      }
    }
    // Names the first missing id. For example, if go_radar_layout is absent, no later lookup runs
    // and the message ends in id/go_radar_layout.
    String missingId1 = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
