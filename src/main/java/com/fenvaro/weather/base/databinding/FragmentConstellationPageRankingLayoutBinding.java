/*
 * Binds a layout whose root is itself a RecyclerView, the only view the binding exposes. inflate
 * inflates the layout and hands its root to bind. bind does no child lookups: it only rejects a
 * null view and casts it, so both fields end up pointing at the same RecyclerView.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/** View binding for the fragment_constellation_page_ranking_layout layout. */
public final class FragmentConstellationPageRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; no separate id lookup is made for it.
   */
  @NonNull
  public final RecyclerView constellationRankingRv;

  private FragmentConstellationPageRankingLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView constellationRankingRv) {
    this.rootView = rootView;
    this.constellationRankingRv = constellationRankingRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstellationPageRankingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstellationPageRankingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the RecyclerView root for bind;
    // attaching, if requested, is done with addView.
    View root = inflater.inflate(R.layout.fragment_constellation_page_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstellationPageRankingLayoutBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null would pass through both casts and
    // yield a binding with null fields; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView constellationRankingRv = (RecyclerView) rootView;

    return new FragmentConstellationPageRankingLayoutBinding((RecyclerView) rootView,
        constellationRankingRv);
  }
}
