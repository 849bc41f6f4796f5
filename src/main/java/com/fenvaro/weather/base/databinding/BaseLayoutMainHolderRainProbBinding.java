/*
 * Binds a linear layout holding a list and a title section to typed fields. The root itself
 * doubles as holderPrecipitation. inflate creates the tree and calls bind. bind finds the list and
 * the title view, and throws with the ID of the first one that is missing. Unlike the sibling
 * bindings, the title child is searched under R.id.title_view.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderRainProbBinding implements ViewBinding {
  /**
   * The root layout returned by getRoot. holderPrecipitation is this same object.
   */
  private final LinearLayout rootView;

  public final LinearLayout holderPrecipitation;

  public final RecyclerView listRv;

  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderRainProbBinding(LinearLayout rootView,
      LinearLayout holderPrecipitation, RecyclerView listRv,
      BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderPrecipitation = holderPrecipitation;
    this.listRv = listRv;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseLayoutMainHolderRainProbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderRainProbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_main_holder_rain_prob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderRainProbBinding bind(View rootView) {
    // The cast sits before the labelled block, so a non-LinearLayout root throws
    // ClassCastException before any child is searched.
    LinearLayout holderPrecipitation = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }
      // The ID here is title_view, not the titleView used by the other holder bindings, so the
      // layout must declare this spelling.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);
      return new BaseLayoutMainHolderRainProbBinding((LinearLayout) rootView, holderPrecipitation,
          listRv, binding_titleView);
    }
    // id still holds the ID whose lookup failed, for example list_rv if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
