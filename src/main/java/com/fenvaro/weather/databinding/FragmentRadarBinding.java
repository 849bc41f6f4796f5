/*
 * Wraps the radar fragment layout, whose ConstraintLayout root holds one required FrameLayout
 * child, radar_layout. inflate and bind follow the same path as the other bindings: inflate the
 * layout, optionally add it to the parent, then look up the child by id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Provides direct access to all the views that were identified by IDs for each layout
 * configuration.
 */
public final class FragmentRadarBinding implements ViewBinding {
  /**
   * The cast in bind makes a ConstraintLayout root a requirement of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout radarLayout;

  private FragmentRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout radarLayout) {
    this.rootView = rootView;
    this.radarLayout = radarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below does that instead, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With only one lookup, reaching the code after this block always means radar_layout was not
    // found.
    missingId: {
      id = R.id.radar_layout;
      FrameLayout radarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarLayout == null) {
        break missingId;
      }

      return new FragmentRadarBinding((ConstraintLayout) rootView, radarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
