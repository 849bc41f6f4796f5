/*
 * Binds the views of the smart_cloth_detail_layout layout to typed fields, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind, and callers holding an already
 * inflated root can call bind directly. bind resolves six child views in a fixed order and builds
 * an instance only when all six are found. Otherwise it throws NullPointerException naming the
 * first absent id. The fields are final and set once in the private constructor, so every instance
 * holds non-null views.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class CalraNorDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout divTop;

  @NonNull
  public final RecyclerView rvClothRecommendList;

  @NonNull
  public final AppCompatTextView tvClothRecommend;

  @NonNull
  public final AppCompatTextView tvWeatherDate;

  @NonNull
  public final AppCompatTextView tvWeatherDesc;

  @NonNull
  public final AppCompatTextView tvWeatherTemp;

  /**
   * Private, so bind is the only way to build an instance, and no field can be left null.
   */
  private CalraNorDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout divTop, @NonNull RecyclerView rvClothRecommendList,
      @NonNull AppCompatTextView tvClothRecommend, @NonNull AppCompatTextView tvWeatherDate,
      @NonNull AppCompatTextView tvWeatherDesc, @NonNull AppCompatTextView tvWeatherTemp) {
    this.rootView = rootView;
    this.divTop = divTop;
    this.rvClothRecommendList = rvClothRecommendList;
    this.tvClothRecommend = tvClothRecommend;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherTemp = tvWeatherTemp;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the class bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalraNorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalraNorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Attaching is left to addView
    // below, so the inflated root itself is returned and handed to bind. With attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.smart_cloth_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalraNorDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.div_top;
      ConstraintLayout divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      id = R.id.rv_cloth_recommend_list;
      RecyclerView rvClothRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rvClothRecommendList == null) {
        break missingId;
      }

      id = R.id.tv_cloth_recommend;
      AppCompatTextView tvClothRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvClothRecommend == null) {
        break missingId;
      }

      id = R.id.tv_weather_date;
      AppCompatTextView tvWeatherDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      AppCompatTextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      AppCompatTextView tvWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new CalraNorDetailLayoutBinding((ConstraintLayout) rootView, divTop,
          rvClothRecommendList, tvClothRecommend, tvWeatherDate, tvWeatherDesc, tvWeatherTemp);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a missing
    // tv_weather_date is reported even though div_top and the list were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
