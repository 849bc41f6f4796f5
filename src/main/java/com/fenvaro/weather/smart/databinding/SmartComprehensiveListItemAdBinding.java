/*
 * Binds the smart_comprehensive_list_item_ad layout, holding a FrameLayout and a TextView under a
 * ConstraintLayout root. The one-argument inflate calls the three-argument one with no parent,
 * which inflates and then calls bind. bind fails with NullPointerException naming the first id it
 * cannot find.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class SmartComprehensiveListItemAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divSmallAd;

  @NonNull
  public final TextView tvLoadingAd;

  private SmartComprehensiveListItemAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divSmallAd, @NonNull TextView tvLoadingAd) {
    this.rootView = rootView;
    this.divSmallAd = divSmallAd;
    this.tvLoadingAd = tvLoadingAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartComprehensiveListItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's own
    // layout attributes are not applied until a parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartComprehensiveListItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_comprehensive_list_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartComprehensiveListItemAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.div_small_ad;
      FrameLayout divSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (divSmallAd == null) {
        break missingId;
      }

      id = R.id.tv_loading_ad;
      TextView tvLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAd == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after both
      // lookups have already passed.
      return new SmartComprehensiveListItemAdBinding((ConstraintLayout) rootView, divSmallAd,
          tvLoadingAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
