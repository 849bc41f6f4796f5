/*
 * Binds one list row to typed fields: a date text, two chart bars and a marquee text. inflate
 * produces the row and passes it to bind. bind looks up the four children in order and throws with
 * the first missing one's ID. Otherwise it builds the binding around the root cast to
 * LinearLayout. There is no nested title binding here.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.ChartBar;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderRainProbItemBinding implements ViewBinding {
  /**
   * The row's root layout, returned by getRoot.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView dateTv;

  public final ChartBar dayChartBar;

  public final ChartBar nightChartBar;

  public final MarqueeText weekTv;

  private BaseLayoutMainHolderRainProbItemBinding(LinearLayout rootView, AppCompatTextView dateTv,
      ChartBar dayChartBar, ChartBar nightChartBar, MarqueeText weekTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.dayChartBar = dayChartBar;
    this.nightChartBar = nightChartBar;
    this.weekTv = weekTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseLayoutMainHolderRainProbItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderRainProbItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.base_layout_main_holder_rain_prob_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderRainProbItemBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block reports exactly the
    // child that was absent.
    missingId: {
      id = R.id.date_tv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }
      id = R.id.day_chart_bar;
      ChartBar dayChartBar = ViewBindings.findChildViewById(rootView, id);
      if (dayChartBar == null) {
        break missingId;
      }
      id = R.id.night_chart_bar;
      ChartBar nightChartBar = ViewBindings.findChildViewById(rootView, id);
      if (nightChartBar == null) {
        break missingId;
      }
      id = R.id.week_tv;
      MarqueeText weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }
      // The root is cast only here, after all four lookups succeeded. A row whose root is not a
      // LinearLayout but has every child fails here with ClassCastException.
      return new BaseLayoutMainHolderRainProbItemBinding((LinearLayout) rootView, dateTv,
          dayChartBar, nightChartBar, weekTv);
    }
    // Example: with night_chart_bar missing, the block exits after date_tv and day_chart_bar were
    // found, and the message names night_chart_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
