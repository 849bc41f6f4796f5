/*
 * Gives typed access to one current-conditions grid cell. inflate builds the views from
 * layout_main_holder_current_grid_item and passes the root to bind. bind looks up an icon, a name
 * and a value text, and a divider, and stores them with the LinearLayout root in one holder. Any
 * missing child stops binding with an exception that names the first absent ID.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Binding for layout_main_holder_current_grid_item. The MarqueeText used here is
 * com.fenvaro.weather.view.widget.MarqueeText, not the one in the view subpackage.
 */
public final class LayoutMainHolderCurrentGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCurrentIcon;

  @NonNull
  public final MarqueeText tvCurrentName;

  @NonNull
  public final MarqueeText tvCurrentValue;

  @NonNull
  public final View viewDivider;

  private LayoutMainHolderCurrentGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCurrentIcon, @NonNull MarqueeText tvCurrentName,
      @NonNull MarqueeText tvCurrentValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCurrentIcon = ivCurrentIcon;
    this.tvCurrentName = tvCurrentName;
    this.tvCurrentValue = tvCurrentValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderCurrentGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderCurrentGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only supplies layout parameters. Adding it to
    // the parent happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_current_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderCurrentGridItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      id = R.id.iv_current_icon;
      AppCompatImageView ivCurrentIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_current_icon);
      if (ivCurrentIcon == null) {
        break missingId;
      }

      id = R.id.tv_current_name;
      // Both text fields are cast to MarqueeText. A layout that declares a different class under
      // this ID throws ClassCastException instead of the missing-view message.
      MarqueeText tvCurrentName = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.tv_current_name);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      MarqueeText tvCurrentValue = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.tv_current_value);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is kept as a plain View, so no cast is applied and any view class with this ID
      // is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass, so a wrong root type
      // surfaces after the children were found.
      return new LayoutMainHolderCurrentGridItemBinding((LinearLayout) rootView, ivCurrentIcon,
          tvCurrentName, tvCurrentValue, viewDivider);
    }
    // id was set before each lookup, so it names the child whose search returned null. For
    // example, a missing view_divider gives that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
