/*
 * Binds layout_weather_main_content, a LinearLayout root that holds an included title layout and a
 * ViewPager2. bind finds the title's view by id and wraps it in its own
 * LayoutWeatherMainTitleBinding, so callers reach the title's views through mainTitle. It then
 * finds the pager and throws with the first id it cannot find.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWeatherMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContentLayout;

  /**
   * A nested binding, not a view. bind builds it from the view with id main_title.
   */
  @NonNull
  public final LayoutWeatherMainTitleBinding mainTitle;

  @NonNull
  public final ViewPager2 viewpage2;

  private LayoutWeatherMainContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContentLayout, @NonNull LayoutWeatherMainTitleBinding mainTitle,
      @NonNull ViewPager2 viewpage2) {
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.mainTitle = mainTitle;
    this.viewpage2 = viewpage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weather_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherMainContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported. mainContentLayout and
      // getRoot() are the same object.
      LinearLayout mainContentLayout = (LinearLayout) rootView;

      id = R.id.main_title;
      View mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view. Nothing
      // here catches its exceptions, so any failure inside it leaves this bind too.
      LayoutWeatherMainTitleBinding binding_mainTitle = LayoutWeatherMainTitleBinding.bind(mainTitle);

      // Checked after the title, so if both are missing only main_title is named.
      id = R.id.viewpage2;
      ViewPager2 viewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpage2 == null) {
        break missingId;
      }

      return new LayoutWeatherMainContentBinding((LinearLayout) rootView, mainContentLayout,
          binding_mainTitle, viewpage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
