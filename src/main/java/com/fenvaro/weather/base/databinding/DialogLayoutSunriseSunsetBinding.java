/*
 * Wraps the inflated sunrise/sunset dialog layout so that its views are held in typed final fields
 * instead of being looked up again and again. Callers either use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind on a view they already have. bind
 * resolves each child by id and builds the instance only when all of them are found; otherwise it
 * throws a NullPointerException that names the first missing view.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.view.SunMoonView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/** View binding for the dialog_layout_sunrise_sunset layout. */
public final class DialogLayoutSunriseSunsetBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout, returned by getRoot; bind passes the same
   * object as holderSunMoon, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final LinearLayout holderSunMoon;

  @NonNull
  public final SunMoonView sunMoonView;

  @NonNull
  public final TextView tvTitle;

  private DialogLayoutSunriseSunsetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout dialogView,
      @NonNull LinearLayout holderSunMoon, @NonNull SunMoonView sunMoonView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogView = dialogView;
    this.holderSunMoon = holderSunMoon;
    this.sunMoonView = sunMoonView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutSunriseSunsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSunriseSunsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's own root, which is
    // what bind needs; the parent only supplies layout params, and any attaching is done by
    // addView afterwards.
    View root = inflater.inflate(R.layout.dialog_layout_sunrise_sunset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSunriseSunsetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and break leaves the block, id
    // still names that view for the error path below; lookups after the first miss are never
    // attempted.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      ConstraintLayout dialogView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dialog_view);
      if (dialogView == null) {
        break missingId;
      }

      // The holder is the root view itself, so it is cast rather than searched for, and id is left
      // unchanged.
      LinearLayout holderSunMoon = (LinearLayout) rootView;

      id = R.id.sun_moon_view;
      SunMoonView sunMoonView = (SunMoonView) ViewBindings.findChildViewById(rootView, R.id.sun_moon_view);
      if (sunMoonView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLayoutSunriseSunsetBinding((LinearLayout) rootView, btnClose, dialogView,
          holderSunMoon, sunMoonView, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
