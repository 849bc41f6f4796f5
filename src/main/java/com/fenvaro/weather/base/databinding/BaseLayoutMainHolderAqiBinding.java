/*
 * Binds the air quality holder: the root LinearLayout, a custom AqiDetailHolder view and a nested
 * title binding. bind finds the detail view and the title root by ID, wraps the title in its own
 * binding, and throws with the resource name of the first ID not found.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaro.air.ui.AqiDetailHolder;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderAqiBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * holderAqi is the same LinearLayout object as rootView.
   */
  public final LinearLayout holderAqi;

  public final AqiDetailHolder holderAqiDetail;

  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderAqiBinding(LinearLayout rootView,
      LinearLayout holderAqi, AqiDetailHolder holderAqiDetail,
      BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderAqi = holderAqi;
    this.holderAqiDetail = holderAqiDetail;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseLayoutMainHolderAqiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderAqiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_main_holder_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderAqiBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cast runs first, so a root of the wrong type throws ClassCastException before any
      // child lookup.
      LinearLayout holderAqi = (LinearLayout) rootView;

      id = R.id.holder_aqi_detail;
      AqiDetailHolder holderAqiDetail = (AqiDetailHolder) ViewBindings.findChildViewById(rootView, id);
      if (holderAqiDetail == null) {
        break missingId;
      }

      // This layout's title child uses the ID title_view, while the visibility holder's uses
      // titleView; both are passed to the same title binding type.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      return new BaseLayoutMainHolderAqiBinding((LinearLayout) rootView, holderAqi,
          holderAqiDetail, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
