/*
 * Binds the frame layout that hosts the main per-city list and its refresh wrapper, giving callers
 * the RecyclerView and MyScrollRefreshView as typed fields. inflate builds the tree from
 * fragment_main_single_city_info_layout and delegates to bind, which resolves both children by id
 * before constructing the binding.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.widgets.refreshview.MyScrollRefreshView;

import weather.radar.R;

public final class FragmentMainSingleCityInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the passed view to be a FrameLayout, and the cast fails
   * otherwise.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView weatherMainRecycler;

  @NonNull
  public final MyScrollRefreshView weatherMainRefresh;

  private FragmentMainSingleCityInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView weatherMainRecycler,
      @NonNull MyScrollRefreshView weatherMainRefresh) {
    this.rootView = rootView;
    this.weatherMainRecycler = weatherMainRecycler;
    this.weatherMainRefresh = weatherMainRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSingleCityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSingleCityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below instead, and a null
    // parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.fragment_main_single_city_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSingleCityInfoLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // weather_main_recycler is looked up first; if it is missing, the refresh view is never
    // searched and the error names the recycler.
    missingId: {
      id = R.id.weather_main_recycler;
      RecyclerView weatherMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainRecycler == null) {
        break missingId;
      }

      id = R.id.weather_main_refresh;
      MyScrollRefreshView weatherMainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainRefresh == null) {
        break missingId;
      }

      return new FragmentMainSingleCityInfoLayoutBinding((FrameLayout) rootView,
          weatherMainRecycler, weatherMainRefresh);
    }
    // Reached only through a break, so id is always the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
