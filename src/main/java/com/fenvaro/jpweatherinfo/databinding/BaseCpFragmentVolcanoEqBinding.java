package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Binding for the volcano and earthquake page; the page view is the layout root and the only
 * reference kept.
 */
public final class BaseCpFragmentVolcanoEqBinding implements ViewBinding {
  private final CpJpVolcanoEarthQuakeInfoPage rootView;

  private BaseCpFragmentVolcanoEqBinding(CpJpVolcanoEarthQuakeInfoPage rootView) {
    this.rootView = rootView;
  }

  @Override
  public CpJpVolcanoEarthQuakeInfoPage getRoot() {
    return rootView;
  }

  public static BaseCpFragmentVolcanoEqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpFragmentVolcanoEqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_cp_fragment_volcano_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected up front; otherwise the view is cast directly, so it must be the
   * volcano earthquake page or the cast throws.
   */
  public static BaseCpFragmentVolcanoEqBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCpFragmentVolcanoEqBinding((CpJpVolcanoEarthQuakeInfoPage) rootView);
  }
}
