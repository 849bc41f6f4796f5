/*
 * Wraps the smart_cloth_recommend_list_item layout and exposes its two text views as fields. Both
 * inflate overloads funnel into bind, which looks up both views under the root. bind either builds
 * the binding or throws NullPointerException naming the missing id.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class CalraNorRecommendListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClothRecommend;

  @NonNull
  public final TextView tvTemp;

  private CalraNorRecommendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClothRecommend, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.tvClothRecommend = tvClothRecommend;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalraNorRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalraNorRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_cloth_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalraNorRecommendListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The same id name appears in the detail binding as an AppCompatTextView. This lookup
      // searches only under this rootView, and the assignment casts to TextView, so a view of an
      // unrelated class there would throw ClassCastException.
      id = R.id.tv_cloth_recommend;
      TextView tvClothRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvClothRecommend == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // tvTemp is checked last, so if both views are absent the error names only
      // tv_cloth_recommend.
      return new CalraNorRecommendListItemBinding((ConstraintLayout) rootView, tvClothRecommend,
          tvTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
