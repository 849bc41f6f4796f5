/*
 * Binds the scrolling hourly page to typed fields: a content container, a nested header binding
 * and a RecyclerView. bind finds each child by ID, builds the header binding from the view_header
 * subtree, and constructs the page binding once all three are present. The root must be a
 * NestedScrollView.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutHourlyPageItemBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LinearLayout viewContent;

  /**
   * This is a full binding, so the header's own six views are reachable through it.
   */
  public final BaseLayoutHourlyItemHeaderBinding viewHeader;

  public final RecyclerView viewHourWeatherRv;

  private BaseLayoutHourlyPageItemBinding(NestedScrollView rootView,
      LinearLayout viewContent, BaseLayoutHourlyItemHeaderBinding viewHeader,
      RecyclerView viewHourWeatherRv) {
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewHeader = viewHeader;
    this.viewHourWeatherRv = viewHourWeatherRv;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BaseLayoutHourlyPageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutHourlyPageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_hourly_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The header is bound between the two other lookups, so a header missing one of its own views
   * throws from the header's bind before view_hour_weather_rv is checked.
   */
  public static BaseLayoutHourlyPageItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_content;
      LinearLayout viewContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Throws NullPointerException naming the header's missing child, not view_header, when the
      // header subtree is incomplete.
      BaseLayoutHourlyItemHeaderBinding binding_viewHeader = BaseLayoutHourlyItemHeaderBinding.bind(viewHeader);

      id = R.id.view_hour_weather_rv;
      RecyclerView viewHourWeatherRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewHourWeatherRv == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, after all
      // lookups have succeeded.
      return new BaseLayoutHourlyPageItemBinding((NestedScrollView) rootView, viewContent,
          binding_viewHeader, viewHourWeatherRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
