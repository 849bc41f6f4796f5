/*
 * Holds the root ConstraintLayout of base_cp_weather_photograph_card plus a LinearLayout and three
 * TextViews found inside it. inflate builds the view tree without attaching it, adds it to the
 * parent only on request and hands it to bind. bind resolves the four children in declaration
 * order and fails fast on the first absent one.
 */
package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class BaseCpWeatherPhotographCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four child fields are set once in the private constructor. They are non-null in every
   * instance, since bind constructs only after all lookups succeed.
   */
  @NonNull
  public final LinearLayout divGoldLayout;

  @NonNull
  public final TextView tvGoldDesc;

  @NonNull
  public final TextView tvGoldTime;

  @NonNull
  public final TextView tvGoldTitle;

  private BaseCpWeatherPhotographCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout divGoldLayout, @NonNull TextView tvGoldDesc,
      @NonNull TextView tvGoldTime, @NonNull TextView tvGoldTitle) {
    this.rootView = rootView;
    this.divGoldLayout = divGoldLayout;
    this.tvGoldDesc = tvGoldDesc;
    this.tvGoldTime = tvGoldTime;
    this.tvGoldTitle = tvGoldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCpWeatherPhotographCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpWeatherPhotographCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params, and attaching is left to the next step. As
    // a result, a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.base_cp_weather_photograph_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpWeatherPhotographCardBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String local at the end share the name missingId without clashing, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.div_gold_layout;
      LinearLayout divGoldLayout = ViewBindings.findChildViewById(rootView, R.id.div_gold_layout);
      if (divGoldLayout == null) {
        break missingId;
      }

      id = R.id.tv_gold_desc;
      TextView tvGoldDesc = ViewBindings.findChildViewById(rootView, R.id.tv_gold_desc);
      if (tvGoldDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_time;
      TextView tvGoldTime = ViewBindings.findChildViewById(rootView, R.id.tv_gold_time);
      if (tvGoldTime == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      TextView tvGoldTitle = ViewBindings.findChildViewById(rootView, R.id.tv_gold_title);
      if (tvGoldTitle == null) {
        break missingId;
      }

      return new BaseCpWeatherPhotographCardBinding((ConstraintLayout) rootView, divGoldLayout,
          tvGoldDesc, tvGoldTime, tvGoldTitle);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the exception text is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
