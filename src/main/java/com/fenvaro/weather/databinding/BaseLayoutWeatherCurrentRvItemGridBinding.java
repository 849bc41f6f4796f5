/*
 * Binds a grid item layout, showing an icon, a name, a value and a value unit, to typed fields.
 * Both inflate overloads lead to bind, which finds the four children by ID in order and casts the
 * root to LinearLayout only when calling the private constructor. The fields are final and stay
 * fixed for the binding's life.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutWeatherCurrentRvItemGridBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with no separate public field for the root.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView detailIconIv;

  public final MarqueeText detailNameTv;

  public final MarqueeText detailValueTv;

  public final MarqueeText detailValueUnitTv;

  private BaseLayoutWeatherCurrentRvItemGridBinding(LinearLayout rootView,
      AppCompatImageView detailIconIv, MarqueeText detailNameTv,
      MarqueeText detailValueTv, MarqueeText detailValueUnitTv) {
    this.rootView = rootView;
    this.detailIconIv = detailIconIv;
    this.detailNameTv = detailNameTv;
    this.detailValueTv = detailValueTv;
    this.detailValueUnitTv = detailValueUnitTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must place getRoot() in a hierarchy.
   */
  public static BaseLayoutWeatherCurrentRvItemGridBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutWeatherCurrentRvItemGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false lets parent set layout parameters without attaching; addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_weather_current_rv_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutWeatherCurrentRvItemGridBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A break leaves id set to the child just searched for, so the exception names that one; if
    // detail_value_tv is missing, the message names detail_value_tv even though the two earlier
    // children were found.
    missingId: {
      id = R.id.detail_icon_iv;
      AppCompatImageView detailIconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailIconIv == null) {
        break missingId;
      }

      id = R.id.detail_name_tv;
      MarqueeText detailNameTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (detailNameTv == null) {
        break missingId;
      }

      id = R.id.detail_value_tv;
      MarqueeText detailValueTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (detailValueTv == null) {
        break missingId;
      }

      id = R.id.detail_value_unit_tv;
      MarqueeText detailValueUnitTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (detailValueUnitTv == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root of another type throws a
      // ClassCastException only once all four children are present.
      return new BaseLayoutWeatherCurrentRvItemGridBinding((LinearLayout) rootView, detailIconIv,
          detailNameTv, detailValueTv, detailValueUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
