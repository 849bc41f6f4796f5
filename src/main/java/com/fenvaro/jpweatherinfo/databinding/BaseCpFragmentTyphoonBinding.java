package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyPhoonPage;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Binding whose root is the typhoon page view; it holds no child references because the layout
 * gives none an id.
 */
public final class BaseCpFragmentTyphoonBinding implements ViewBinding {
  private final CpJpTyPhoonPage rootView;

  private BaseCpFragmentTyphoonBinding(CpJpTyPhoonPage rootView) {
    this.rootView = rootView;
  }

  @Override
  public CpJpTyPhoonPage getRoot() {
    return rootView;
  }

  public static BaseCpFragmentTyphoonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpFragmentTyphoonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_cp_fragment_typhoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root is checked: null raises NullPointerException, and a root that is not the typhoon
   * page type raises ClassCastException at the cast.
   */
  public static BaseCpFragmentTyphoonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCpFragmentTyphoonBinding((CpJpTyPhoonPage) rootView);
  }
}
