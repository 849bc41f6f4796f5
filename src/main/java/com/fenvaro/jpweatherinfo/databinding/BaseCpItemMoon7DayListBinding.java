/*
 * Holds a row of seven day cells for the moon calendar. Each cell is a nested
 * BaseCpItemMoonDayListBinding bound over its own child view. bind finds day_1 through day_7 in
 * order and binds each cell as soon as it is found. Through day1 to day7, the returned holder
 * gives access to every cell's date, status, moon and foreground views. The inflate methods build
 * the row from base_cp_item_moon_7_day_list before binding.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpItemMoon7DayListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The seven cells are separate fields rather than an array, so code that walks the days has to
   * refer to each field by name.
   */
  public final BaseCpItemMoonDayListBinding day1;

  public final BaseCpItemMoonDayListBinding day2;

  public final BaseCpItemMoonDayListBinding day3;

  public final BaseCpItemMoonDayListBinding day4;

  public final BaseCpItemMoonDayListBinding day5;

  public final BaseCpItemMoonDayListBinding day6;

  public final BaseCpItemMoonDayListBinding day7;

  private BaseCpItemMoon7DayListBinding(LinearLayout rootView,
      BaseCpItemMoonDayListBinding day1, BaseCpItemMoonDayListBinding day2,
      BaseCpItemMoonDayListBinding day3, BaseCpItemMoonDayListBinding day4,
      BaseCpItemMoonDayListBinding day5, BaseCpItemMoonDayListBinding day6,
      BaseCpItemMoonDayListBinding day7) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseCpItemMoon7DayListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpItemMoon7DayListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row; the addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.base_cp_item_moon_7_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseCpItemMoon7DayListBinding bind(View rootView) {
    // Each lookup records its id first so a failure can report which view is missing.
    int id;
    // A break here skips the return and falls through to the throw, with id set to the day cell
    // that could not be found.
    missingId: {
      id = R.id.day_1;
      View day1View = ViewBindings.findChildViewById(rootView, id);
      if (day1View == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside this cell is missing.
      // That message names the inner id rather than day_1, and the exception leaves this method
      // before the throw below is reached.
      BaseCpItemMoonDayListBinding day1 = BaseCpItemMoonDayListBinding.bind(day1View);

      id = R.id.day_2;
      View day2View = ViewBindings.findChildViewById(rootView, id);
      if (day2View == null) {
        break missingId;
      }
      BaseCpItemMoonDayListBinding day2 = BaseCpItemMoonDayListBinding.bind(day2View);

      id = R.id.day_3;
      View day3View = ViewBindings.findChildViewById(rootView, id);
      if (day3View == null) {
        break missingId;
      }
      BaseCpItemMoonDayListBinding day3 = BaseCpItemMoonDayListBinding.bind(day3View);

      id = R.id.day_4;
      View day4View = ViewBindings.findChildViewById(rootView, id);
      if (day4View == null) {
        break missingId;
      }
      BaseCpItemMoonDayListBinding day4 = BaseCpItemMoonDayListBinding.bind(day4View);

      id = R.id.day_5;
      View day5View = ViewBindings.findChildViewById(rootView, id);
      if (day5View == null) {
        break missingId;
      }
      BaseCpItemMoonDayListBinding day5 = BaseCpItemMoonDayListBinding.bind(day5View);

      id = R.id.day_6;
      View day6View = ViewBindings.findChildViewById(rootView, id);
      if (day6View == null) {
        break missingId;
      }
      BaseCpItemMoonDayListBinding day6 = BaseCpItemMoonDayListBinding.bind(day6View);

      id = R.id.day_7;
      View day7View = ViewBindings.findChildViewById(rootView, id);
      if (day7View == null) {
        break missingId;
      }
      BaseCpItemMoonDayListBinding day7 = BaseCpItemMoonDayListBinding.bind(day7View);

      // Reached only when all seven cells were found and bound; the root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new BaseCpItemMoon7DayListBinding((LinearLayout) rootView, day1, day2, day3, day4,
          day5, day6, day7);
    }
    // For example, if day_4 is absent, cells one to three have already been bound but are dropped,
    // and the message names day_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
