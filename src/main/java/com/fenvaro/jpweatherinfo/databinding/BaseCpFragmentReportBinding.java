/*
 * Wraps the weather report page layout, whose root is a CpJpWeatherReportPage. The holder exposes
 * nothing but that root, because bind does no child lookups and simply validates and casts the
 * root view.
 */
package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportPage;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpFragmentReportBinding implements ViewBinding {
  private final CpJpWeatherReportPage rootView;

  private BaseCpFragmentReportBinding(CpJpWeatherReportPage rootView) {
    this.rootView = rootView;
  }

  @Override
  public CpJpWeatherReportPage getRoot() {
    return rootView;
  }

  public static BaseCpFragmentReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpFragmentReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching happens only through the
    // addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_cp_fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws immediately. Any root that is not a CpJpWeatherReportPage fails the cast
   * with ClassCastException.
   */
  public static BaseCpFragmentReportBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseCpFragmentReportBinding((CpJpWeatherReportPage) rootView);
  }
}
