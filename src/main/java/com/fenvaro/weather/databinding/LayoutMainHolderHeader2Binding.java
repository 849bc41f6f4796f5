/*
 * Binds a header layout with a ConstraintLayout root to twenty-two child views, one of which is
 * wrapped in a nested binding. The fields cover text and image views, layout containers, a Space,
 * a plain View and several custom widgets. Both inflate overloads end in bind, which resolves each
 * id in a fixed order. The div_two_day view is handed to
 * LayoutMainHolderHeaderChildTwoDayBinding.bind, so callers reach that section's inner views
 * through divTwoDay instead of through the view. Any missing id stops binding with an exception
 * naming the first one not found.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.widgets.ScrollColorChangeView;
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderHeader2Binding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind casts the root to that type when building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComprehensiveTipsHorizonalView comprehensiveTipsView;

  @NonNull
  public final LinearLayout divAqiBgColor;

  @NonNull
  public final ConstraintLayout divBottomPanel;

  /**
   * Typed as plain View and never cast in bind, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View divGradientBg;

  @NonNull
  public final ConstraintLayout divTemp;

  /**
   * Not a view but a child binding, built by passing the view found under div_two_day to that
   * class's bind.
   */
  @NonNull
  public final LayoutMainHolderHeaderChildTwoDayBinding divTwoDay;

  @NonNull
  public final LinearLayout divWeatherHeadline;

  @NonNull
  public final ConstraintLayout divWeatherSummaryInfo;

  @NonNull
  public final AppCompatImageView ivWeatherHeadline;

  @NonNull
  public final AppCompatImageView mainHeaderAqiIv;

  @NonNull
  public final CardView mainHeaderAqiLayout;

  @NonNull
  public final AppCompatTextView mainHeaderAqiTv;

  @NonNull
  public final AppCompatTextView mainHeaderMaxTamp;

  @NonNull
  public final AppCompatTextView mainHeaderMinTamp;

  @NonNull
  public final AppCompatTextView mainHeaderTemp;

  @NonNull
  public final AppCompatTextView mainHeaderTempUnit;

  @NonNull
  public final MarqueeText mainHeaderWind;

  @NonNull
  public final AppCompatTextView mainWeatherDesc;

  @NonNull
  public final ScrollColorChangeView scrollColorView;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvBaseline;

  @NonNull
  public final TextView tvWeatherHeadline;

  /**
   * Private: instances come only from bind, after all twenty-two lookups succeed. The argument
   * order must match the call in bind, since many parameters share a type and would be swapped
   * silently.
   */
  private LayoutMainHolderHeader2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ComprehensiveTipsHorizonalView comprehensiveTipsView,
      @NonNull LinearLayout divAqiBgColor, @NonNull ConstraintLayout divBottomPanel,
      @NonNull View divGradientBg, @NonNull ConstraintLayout divTemp,
      @NonNull LayoutMainHolderHeaderChildTwoDayBinding divTwoDay,
      @NonNull LinearLayout divWeatherHeadline, @NonNull ConstraintLayout divWeatherSummaryInfo,
      @NonNull AppCompatImageView ivWeatherHeadline, @NonNull AppCompatImageView mainHeaderAqiIv,
      @NonNull CardView mainHeaderAqiLayout, @NonNull AppCompatTextView mainHeaderAqiTv,
      @NonNull AppCompatTextView mainHeaderMaxTamp, @NonNull AppCompatTextView mainHeaderMinTamp,
      @NonNull AppCompatTextView mainHeaderTemp, @NonNull AppCompatTextView mainHeaderTempUnit,
      @NonNull MarqueeText mainHeaderWind, @NonNull AppCompatTextView mainWeatherDesc,
      @NonNull ScrollColorChangeView scrollColorView, @NonNull Space spaceTop,
      @NonNull TextView tvBaseline, @NonNull TextView tvWeatherHeadline) {
    this.rootView = rootView;
    this.comprehensiveTipsView = comprehensiveTipsView;
    this.divAqiBgColor = divAqiBgColor;
    this.divBottomPanel = divBottomPanel;
    this.divGradientBg = divGradientBg;
    this.divTemp = divTemp;
    this.divTwoDay = divTwoDay;
    this.divWeatherHeadline = divWeatherHeadline;
    this.divWeatherSummaryInfo = divWeatherSummaryInfo;
    this.ivWeatherHeadline = ivWeatherHeadline;
    this.mainHeaderAqiIv = mainHeaderAqiIv;
    this.mainHeaderAqiLayout = mainHeaderAqiLayout;
    this.mainHeaderAqiTv = mainHeaderAqiTv;
    this.mainHeaderMaxTamp = mainHeaderMaxTamp;
    this.mainHeaderMinTamp = mainHeaderMinTamp;
    this.mainHeaderTemp = mainHeaderTemp;
    this.mainHeaderTempUnit = mainHeaderTempUnit;
    this.mainHeaderWind = mainHeaderWind;
    this.mainWeatherDesc = mainWeatherDesc;
    this.scrollColorView = scrollColorView;
    this.spaceTop = spaceTop;
    this.tvBaseline = tvBaseline;
    this.tvWeatherHeadline = tvWeatherHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView below attaches it so bind works on the
    // root itself. attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.layout_main_holder_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderHeader2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up; a break leaves the first missing one there
    // for the error after the block.
    missingId: {
      id = R.id.comprehensiveTipsView;
      ComprehensiveTipsHorizonalView comprehensiveTipsView = (ComprehensiveTipsHorizonalView) ViewBindings.findChildViewById(rootView, R.id.comprehensiveTipsView);
      if (comprehensiveTipsView == null) {
        break missingId;
      }

      id = R.id.div_aqi_bg_color;
      LinearLayout divAqiBgColor = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.div_aqi_bg_color);
      if (divAqiBgColor == null) {
        break missingId;
      }

      id = R.id.div_bottom_panel;
      ConstraintLayout divBottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.div_bottom_panel);
      if (divBottomPanel == null) {
        break missingId;
      }

      id = R.id.div_gradient_bg;
      // No cast here, matching the plain View field.
      View divGradientBg = ViewBindings.findChildViewById(rootView, R.id.div_gradient_bg);
      if (divGradientBg == null) {
        break missingId;
      }

      id = R.id.div_temp;
      ConstraintLayout divTemp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.div_temp);
      if (divTemp == null) {
        break missingId;
      }

      id = R.id.div_two_day;
      // Found as a plain View first, so a missing view is reported under div_two_day before any
      // nested binding starts.
      View divTwoDay = ViewBindings.findChildViewById(rootView, R.id.div_two_day);
      if (divTwoDay == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups; any exception it throws
      // propagates from here, ahead of checks for later ids such as tv_weather_headline.
      LayoutMainHolderHeaderChildTwoDayBinding binding_divTwoDay = LayoutMainHolderHeaderChildTwoDayBinding.bind(divTwoDay);

      id = R.id.div_weather_headline;
      LinearLayout divWeatherHeadline = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.div_weather_headline);
      if (divWeatherHeadline == null) {
        break missingId;
      }

      id = R.id.div_weather_summary_info;
      ConstraintLayout divWeatherSummaryInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.div_weather_summary_info);
      if (divWeatherSummaryInfo == null) {
        break missingId;
      }

      id = R.id.iv_weather_headline;
      AppCompatImageView ivWeatherHeadline = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_weather_headline);
      if (ivWeatherHeadline == null) {
        break missingId;
      }

      id = R.id.main_header_aqi_iv;
      AppCompatImageView mainHeaderAqiIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.main_header_aqi_iv);
      if (mainHeaderAqiIv == null) {
        break missingId;
      }

      id = R.id.main_header_aqi_layout;
      CardView mainHeaderAqiLayout = (CardView) ViewBindings.findChildViewById(rootView, R.id.main_header_aqi_layout);
      if (mainHeaderAqiLayout == null) {
        break missingId;
      }

      id = R.id.main_header_aqi_tv;
      AppCompatTextView mainHeaderAqiTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.main_header_aqi_tv);
      if (mainHeaderAqiTv == null) {
        break missingId;
      }

      id = R.id.main_header_max_tamp;
      AppCompatTextView mainHeaderMaxTamp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.main_header_max_tamp);
      if (mainHeaderMaxTamp == null) {
        break missingId;
      }

      id = R.id.main_header_min_tamp;
      AppCompatTextView mainHeaderMinTamp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.main_header_min_tamp);
      if (mainHeaderMinTamp == null) {
        break missingId;
      }

      id = R.id.main_header_temp;
      AppCompatTextView mainHeaderTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.main_header_temp);
      if (mainHeaderTemp == null) {
        break missingId;
      }

      id = R.id.main_header_temp_unit;
      AppCompatTextView mainHeaderTempUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.main_header_temp_unit);
      if (mainHeaderTempUnit == null) {
        break missingId;
      }

      id = R.id.main_header_wind;
      MarqueeText mainHeaderWind = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.main_header_wind);
      if (mainHeaderWind == null) {
        break missingId;
      }

      id = R.id.main_weather_desc;
      AppCompatTextView mainWeatherDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.main_weather_desc);
      if (mainWeatherDesc == null) {
        break missingId;
      }

      id = R.id.scroll_color_view;
      ScrollColorChangeView scrollColorView = (ScrollColorChangeView) ViewBindings.findChildViewById(rootView, R.id.scroll_color_view);
      if (scrollColorView == null) {
        break missingId;
      }

      id = R.id.space_top;
      // A view with this id that is not a Space fails this cast with ClassCastException.
      Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, R.id.space_top);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_baseline;
      TextView tvBaseline = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_baseline);
      if (tvBaseline == null) {
        break missingId;
      }

      id = R.id.tv_weather_headline;
      TextView tvWeatherHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_weather_headline);
      if (tvWeatherHeadline == null) {
        break missingId;
      }

      // The nested binding, not the raw div_two_day view, is passed for divTwoDay. The cast of the
      // root to ConstraintLayout happens only here, after every child is found.
      return new LayoutMainHolderHeader2Binding((ConstraintLayout) rootView,
          comprehensiveTipsView, divAqiBgColor, divBottomPanel, divGradientBg, divTemp,
          binding_divTwoDay, divWeatherHeadline, divWeatherSummaryInfo, ivWeatherHeadline,
          mainHeaderAqiIv, mainHeaderAqiLayout, mainHeaderAqiTv, mainHeaderMaxTamp,
          mainHeaderMinTamp, mainHeaderTemp, mainHeaderTempUnit, mainHeaderWind, mainWeatherDesc,
          scrollColorView, spaceTop, tvBaseline, tvWeatherHeadline);
    }
    // Example: if main_header_temp and tv_baseline are both absent, the block breaks at
    // main_header_temp because it is checked earlier. The message therefore names only that
    // resource, in package:id/main_header_temp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
