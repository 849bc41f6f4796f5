/*
 * Wraps the other-weather-info page layout, whose root view is itself a CpJpOtherWeatherInfoPage.
 * Because of that, bind looks up no children: inflate builds the tree and bind only checks the
 * root for null and casts it.
 */
package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpFragmentOtherBinding implements ViewBinding {
  private final CpJpOtherWeatherInfoPage rootView;

  private BaseCpFragmentOtherBinding(CpJpOtherWeatherInfoPage rootView) {
    this.rootView = rootView;
  }

  @Override
  public CpJpOtherWeatherInfoPage getRoot() {
    return rootView;
  }

  public static BaseCpFragmentOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpFragmentOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. With attachToParent
    // true the parent is required, because addView is called on it.
    View root = inflater.inflate(R.layout.base_cp_fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws here with the message rootView. A non-null root of any other view type
   * throws ClassCastException at the cast below.
   */
  public static BaseCpFragmentOtherBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCpFragmentOtherBinding((CpJpOtherWeatherInfoPage) rootView);
  }
}
