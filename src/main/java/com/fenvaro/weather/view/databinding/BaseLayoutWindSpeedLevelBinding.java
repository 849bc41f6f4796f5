/*
 * Binds the base_layout_wind_speed_level layout, whose root is a CardView holding a close image, a
 * RecyclerView and a title text view. bind takes the root itself as the detail holder, then
 * resolves the other three views by id in order. It returns a full binding, or throws with the
 * resource name of the first missing view. inflate builds the tree and feeds its root to bind.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutWindSpeedLevelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: it refers to the same CardView as rootView, so changes through either
   * field affect one view.
   */
  @NonNull
  public final CardView holderDetail;

  @NonNull
  public final AppCompatImageView mainWindLevelCloseBtn;

  @NonNull
  public final RecyclerView mainWindLevelRv;

  @NonNull
  public final AppCompatTextView mainWindLevelTitle;

  private BaseLayoutWindSpeedLevelBinding(@NonNull CardView rootView,
      @NonNull CardView holderDetail, @NonNull AppCompatImageView mainWindLevelCloseBtn,
      @NonNull RecyclerView mainWindLevelRv, @NonNull AppCompatTextView mainWindLevelTitle) {
    this.rootView = rootView;
    this.holderDetail = holderDetail;
    this.mainWindLevelCloseBtn = mainWindLevelCloseBtn;
    this.mainWindLevelRv = mainWindLevelRv;
    this.mainWindLevelTitle = mainWindLevelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWindSpeedLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWindSpeedLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. Adding the root happens below and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_wind_speed_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWindSpeedLevelBinding bind(@NonNull View rootView) {
    int id;
    // The CardView cast runs before any lookup, so a root of another type throws
    // ClassCastException even if all children exist.
    missingId: {
      // The root card itself serves as the detail holder.
      CardView holderDetail = (CardView) rootView;

      // id is set before each lookup, so a break leaves the failing id for the message.
      id = R.id.main_wind_level_close_btn;
      AppCompatImageView mainWindLevelCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainWindLevelCloseBtn == null) {
        break missingId;
      }

      id = R.id.main_wind_level_rv;
      RecyclerView mainWindLevelRv = ViewBindings.findChildViewById(rootView, id);
      if (mainWindLevelRv == null) {
        break missingId;
      }

      id = R.id.main_wind_level_title;
      AppCompatTextView mainWindLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainWindLevelTitle == null) {
        break missingId;
      }

      return new BaseLayoutWindSpeedLevelBinding((CardView) rootView, holderDetail,
          mainWindLevelCloseBtn, mainWindLevelRv, mainWindLevelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
