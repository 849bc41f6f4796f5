/*
 * Binds the R.layout._base_view_alert_page_item layout, whose root is a ConstraintLayout, to four
 * typed child references. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and throws naming the first one it cannot find. The constructor is private, so every
 * instance comes from bind with all of its fields non-null.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewAlertPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseAlertItemIvIcon;

  /**
   * Typed as a plain View, so the layout may use any view class for this id and bind accepts
   * whatever it finds.
   */
  @NonNull
  public final View baseAlertItemLine;

  @NonNull
  public final AppCompatTextView baseAlertItemTvDes;

  @NonNull
  public final AppCompatTextView baseAlertItemTvTitle;

  private BaseViewAlertPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseAlertItemIvIcon, @NonNull View baseAlertItemLine,
      @NonNull AppCompatTextView baseAlertItemTvDes, @NonNull AppCompatTextView baseAlertItemTvTitle) {
    this.rootView = rootView;
    this.baseAlertItemIvIcon = baseAlertItemIvIcon;
    this.baseAlertItemLine = baseAlertItemLine;
    this.baseAlertItemTvDes = baseAlertItemTvDes;
    this.baseAlertItemTvTitle = baseAlertItemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewAlertPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewAlertPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. A non-null parent only supplies layout params,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout._base_view_alert_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewAlertPageItemBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control breaks out of this block with id still set to the
    // missing view's id.
    missingId: {
      id = R.id.base_alert_item_iv_icon;
      AppCompatImageView baseAlertItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertItemIvIcon == null) {
        break missingId;
      }

      id = R.id.base_alert_item_line;
      View baseAlertItemLine = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertItemLine == null) {
        break missingId;
      }

      id = R.id.base_alert_item_tv_des;
      AppCompatTextView baseAlertItemTvDes = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertItemTvDes == null) {
        break missingId;
      }

      id = R.id.base_alert_item_tv_title;
      AppCompatTextView baseAlertItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseAlertItemTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException for any
      // other root type.
      return new BaseViewAlertPageItemBinding((ConstraintLayout) rootView, baseAlertItemIvIcon,
          baseAlertItemLine, baseAlertItemTvDes, baseAlertItemTvTitle);
    }
    // For example, if the icon is found but base_alert_item_line is not, id holds
    // R.id.base_alert_item_line and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
