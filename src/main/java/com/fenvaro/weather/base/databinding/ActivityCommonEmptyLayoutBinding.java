/*
 * Gives typed access to a layout whose one required child is a FrameLayout, exposed as
 * fragmentLayout under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind checks for fragment_layout and throws with the resource name when it is absent.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityCommonEmptyLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentLayout;

  private ActivityCommonEmptyLayoutBinding(ConstraintLayout rootView,
      FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCommonEmptyLayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the layout is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityCommonEmptyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_common_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommonEmptyLayoutBinding bind(View rootView) {
    // The lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup. A missing fragment_layout is therefore
      // reported before a wrong root type would throw ClassCastException.
      return new ActivityCommonEmptyLayoutBinding((ConstraintLayout) rootView, fragmentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
