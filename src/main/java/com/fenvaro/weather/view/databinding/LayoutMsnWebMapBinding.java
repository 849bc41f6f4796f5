/*
 * Inflates the map layout and binds its ConstraintLayout root and seven required children: the
 * layer, position and reload buttons, a load progress bar, a load-failure text and its container,
 * and a menu container. Callers get these as final fields and need no further lookups. Both
 * inflate overloads pass the inflated root to bind. bind checks each id in a fixed order and
 * throws on the first one that is absent, so a binding that is returned holds every view.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMsnWebMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnLayer;

  @NonNull
  public final AppCompatImageView btnPosition;

  @NonNull
  public final AppCompatImageView btnReload;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout mainMapLayout;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView tvLoadFailed;

  @NonNull
  public final LinearLayout viewLoadFailed;

  @NonNull
  public final LinearLayout viewMenu;

  private LayoutMsnWebMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnLayer, @NonNull AppCompatImageView btnPosition,
      @NonNull AppCompatImageView btnReload, @NonNull ConstraintLayout mainMapLayout,
      @NonNull ProgressBar pbLoad, @NonNull AppCompatTextView tvLoadFailed,
      @NonNull LinearLayout viewLoadFailed, @NonNull LinearLayout viewMenu) {
    this.rootView = rootView;
    this.btnLayer = btnLayer;
    this.btnPosition = btnPosition;
    this.btnReload = btnReload;
    this.mainMapLayout = mainMapLayout;
    this.pbLoad = pbLoad;
    this.tvLoadFailed = tvLoadFailed;
    this.viewLoadFailed = viewLoadFailed;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsnWebMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to become layout
    // params, and the view is left detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsnWebMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params. attachToRoot is
    // false so that inflate returns this layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_msn_web_map, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsnWebMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if btn_reload is absent, id still holds R.id.btn_reload at the break. The message
    // then names btn_reload, and pb_load and the later views are never looked up.
    missingId: {
      id = R.id.btn_layer;
      AppCompatImageView btnLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnLayer == null) {
        break missingId;
      }

      id = R.id.btn_position;
      AppCompatImageView btnPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnPosition == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      AppCompatImageView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // There is no lookup here. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException before pb_load is checked.
      ConstraintLayout mainMapLayout = (ConstraintLayout) rootView;

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      AppCompatTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = R.id.view_load_failed;
      LinearLayout viewLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadFailed == null) {
        break missingId;
      }

      id = R.id.view_menu;
      LinearLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      return new LayoutMsnWebMapBinding((ConstraintLayout) rootView, btnLayer, btnPosition,
          btnReload, mainMapLayout, pbLoad, tvLoadFailed, viewLoadFailed, viewMenu);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
