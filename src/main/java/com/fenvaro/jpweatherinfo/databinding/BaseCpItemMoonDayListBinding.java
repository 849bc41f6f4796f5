/*
 * Binds one day cell of the moon calendar: a ConstraintLayout root holding a MoonPhaseLayout, a
 * date label, a status label and a plain foreground view. bind looks the four up in order and
 * fails at the first missing one. BaseCpItemMoon7DayListBinding also calls this bind for each of
 * its seven included cells, so its failures surface from the row's bind.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpItemMoonDayListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MoonPhaseLayout divMoon;

  public final TextView tvDate;

  public final TextView tvStatus;

  /**
   * Typed as plain View, so bind accepts any view type under view_foreground without a cast. The
   * other three children are cast to specific types.
   */
  public final View viewForeground;

  private BaseCpItemMoonDayListBinding(ConstraintLayout rootView,
      MoonPhaseLayout divMoon, TextView tvDate, TextView tvStatus,
      View viewForeground) {
    this.rootView = rootView;
    this.divMoon = divMoon;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.viewForeground = viewForeground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseCpItemMoonDayListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpItemMoonDayListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.base_cp_item_moon_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseCpItemMoonDayListBinding bind(View rootView) {
    // Each lookup records its id first so a failure can report which view is missing.
    int id;
    // A break ends the block early and moves control to the throw, leaving id set to the failed
    // lookup.
    missingId: {
      id = R.id.div_moon;
      MoonPhaseLayout divMoon = (MoonPhaseLayout) ViewBindings.findChildViewById(rootView, id);
      if (divMoon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      View viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are found.
      return new BaseCpItemMoonDayListBinding((ConstraintLayout) rootView, divMoon, tvDate,
          tvStatus, viewForeground);
    }
    // For example, if tv_status is missing, divMoon and tvDate are found first, and the message
    // names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
