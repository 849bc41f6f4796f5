/*
 * Binds the base_layout_holder_main_geomagnetic layout, which has a ViewPager2 and an included
 * title layout, to typed fields. inflate creates the tree and hands it to bind. bind finds both
 * children by id, wraps the title subtree in its own binding, and throws a NullPointerException
 * naming the first missing id.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutHolderMainGeomagneticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 kpIndexVp;

  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutHolderMainGeomagneticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 kpIndexVp, @NonNull BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.kpIndexVp = kpIndexVp;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutHolderMainGeomagneticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutHolderMainGeomagneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives addView after
    // inflation.
    View root = inflater.inflate(R.layout.base_layout_holder_main_geomagnetic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutHolderMainGeomagneticBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was last looked up.
    int id;
    missingId: {
      // The ViewPager2 is checked first, so if both views are absent, the error names kp_index_vp.
      id = R.id.kp_index_vp;
      ViewPager2 kpIndexVp = ViewBindings.findChildViewById(rootView, id);
      if (kpIndexVp == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title subtree is bound by BaseLayoutMainHolderTitleBinding, which gives callers typed
      // access to its inner views.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);

      return new BaseLayoutHolderMainGeomagneticBinding((ConstraintLayout) rootView, kpIndexVp,
          binding_titleView);
    }
    // Reached only through a break. The resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
