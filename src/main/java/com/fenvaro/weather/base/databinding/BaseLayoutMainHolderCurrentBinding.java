/*
 * Keeps typed references to the views of the base_layout_main_holder_current layout, so callers
 * read fields instead of searching the tree each time. Both inflate overloads end in bind, and
 * callers can also pass an already-inflated root to bind directly. bind looks up each required
 * child in a fixed order and wraps the included title view in its own
 * BaseLayoutMainHolderTitleBinding. It constructs the object only once every lookup has succeeded;
 * otherwise it throws an exception naming the first id it could not find. All fields are final and
 * set once in the private constructor.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.view.SunMoonView;

import weather.radar.R;

/**
 * One instance per inflated copy of the layout; its fields point into that copy's view tree and
 * are never reassigned.
 */
public final class BaseLayoutMainHolderCurrentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the passed view to
   * LinearLayout, so a layout whose root is another type fails with a ClassCastException before
   * any lookup runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonBuyPlatinum;

  @NonNull
  public final LinearLayout currentContent;

  @NonNull
  public final LinearLayout currentContentGrid;

  @NonNull
  public final LinearLayout currentContentGridOne;

  @NonNull
  public final LinearLayout currentContentGridTwo;

  @NonNull
  public final TableLayout currentContentTable;

  @NonNull
  public final TableRow feelLikeView;

  /**
   * Same object as rootView: bind assigns the root view itself here rather than searching for it,
   * so both fields always point to the same view.
   */
  @NonNull
  public final LinearLayout holderCurrent;

  @NonNull
  public final MarqueeText holderPrecipitationProbTitleTv;

  /**
   * ivMoonPhase and moonPhaseIv are separate required children found under different ids, one
   * typed as a plain ImageView and the other as AppCompatImageView. Neither can stand in for the
   * other.
   */
  @NonNull
  public final ImageView ivMoonPhase;

  @NonNull
  public final AppCompatImageView moonPhaseIv;

  @NonNull
  public final AppCompatTextView moonPhaseTitle;

  @NonNull
  public final TableRow moonPhaseView;

  @NonNull
  public final TableRow precipitationView;

  /**
   * The layout must declare this custom class, or a subclass, at sun_moon_view, because bind casts
   * the found view to SunMoonView.
   */
  @NonNull
  public final SunMoonView sunMoonView;

  @NonNull
  public final MarqueeText titleUvLevel;

  /**
   * A nested binding rather than a view. It is built by passing the view with id titleView to
   * BaseLayoutMainHolderTitleBinding.bind, so the title's own children are reached through this
   * object.
   */
  @NonNull
  public final BaseLayoutMainHolderTitleBinding titleView;

  @NonNull
  public final MarqueeText tvFeelLikeValue;

  @NonNull
  public final MarqueeText tvMoonPhase;

  @NonNull
  public final MarqueeText tvPrecipitationValue;

  @NonNull
  public final MarqueeText tvTempValue;

  @NonNull
  public final MarqueeText tvUvLevel;

  @NonNull
  public final MarqueeText tvVisibilityValue;

  @NonNull
  public final MarqueeText tvWindValue;

  @NonNull
  public final TableRow uvIndexView;

  @NonNull
  public final TableRow visibilityView;

  @NonNull
  public final TableRow windView;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null. The
   * constructor itself only stores references and checks nothing.
   */
  private BaseLayoutMainHolderCurrentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonBuyPlatinum, @NonNull LinearLayout currentContent,
      @NonNull LinearLayout currentContentGrid, @NonNull LinearLayout currentContentGridOne,
      @NonNull LinearLayout currentContentGridTwo, @NonNull TableLayout currentContentTable,
      @NonNull TableRow feelLikeView, @NonNull LinearLayout holderCurrent,
      @NonNull MarqueeText holderPrecipitationProbTitleTv, @NonNull ImageView ivMoonPhase,
      @NonNull AppCompatImageView moonPhaseIv, @NonNull AppCompatTextView moonPhaseTitle,
      @NonNull TableRow moonPhaseView, @NonNull TableRow precipitationView,
      @NonNull SunMoonView sunMoonView, @NonNull MarqueeText titleUvLevel,
      @NonNull BaseLayoutMainHolderTitleBinding titleView, @NonNull MarqueeText tvFeelLikeValue,
      @NonNull MarqueeText tvMoonPhase, @NonNull MarqueeText tvPrecipitationValue,
      @NonNull MarqueeText tvTempValue, @NonNull MarqueeText tvUvLevel,
      @NonNull MarqueeText tvVisibilityValue, @NonNull MarqueeText tvWindValue,
      @NonNull TableRow uvIndexView, @NonNull TableRow visibilityView, @NonNull TableRow windView) {
    this.rootView = rootView;
    this.buttonBuyPlatinum = buttonBuyPlatinum;
    this.currentContent = currentContent;
    this.currentContentGrid = currentContentGrid;
    this.currentContentGridOne = currentContentGridOne;
    this.currentContentGridTwo = currentContentGridTwo;
    this.currentContentTable = currentContentTable;
    this.feelLikeView = feelLikeView;
    this.holderCurrent = holderCurrent;
    this.holderPrecipitationProbTitleTv = holderPrecipitationProbTitleTv;
    this.ivMoonPhase = ivMoonPhase;
    this.moonPhaseIv = moonPhaseIv;
    this.moonPhaseTitle = moonPhaseTitle;
    this.moonPhaseView = moonPhaseView;
    this.precipitationView = precipitationView;
    this.sunMoonView = sunMoonView;
    this.titleUvLevel = titleUvLevel;
    this.titleView = titleView;
    this.tvFeelLikeValue = tvFeelLikeValue;
    this.tvMoonPhase = tvMoonPhase;
    this.tvPrecipitationValue = tvPrecipitationValue;
    this.tvTempValue = tvTempValue;
    this.tvUvLevel = tvUvLevel;
    this.tvVisibilityValue = tvVisibilityValue;
    this.tvWindValue = tvWindValue;
    this.uvIndexView = uvIndexView;
    this.visibilityView = visibilityView;
    this.windView = windView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere until the caller adds it.
   */
  @NonNull
  public static BaseLayoutMainHolderCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutMainHolderCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null root and attachToRoot true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // look in the wrong tree. The parent is used only to build layout params, and attaching is
    // done by hand below.
    View view = inflater.inflate(R.layout.base_layout_main_holder_current, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Accepts any already-inflated instance of this layout. Each lookup searches the children of
   * view, and each result is cast to the type of its field, so a mismatched widget type in the
   * layout ends in a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static BaseLayoutMainHolderCurrentBinding bind(@NonNull View view) {
    // Set just before each lookup. When a lookup returns null, control falls out of the nested ifs
    // with missingId still holding that id, ready for the message at the end.
    int missingId;
    missingId = R.id.button_buy_platinum;
    // Lookups run in this fixed order and stop at the first null. For example, if both
    // current_content and wind_view are absent, the exception names only current_content.
    ConstraintLayout buttonBuyPlatinum = (ConstraintLayout) ViewBindings.findChildViewById(view,R.id.button_buy_platinum);
    if (buttonBuyPlatinum != null) {
      missingId = R.id.current_content;
      LinearLayout currentContent = (LinearLayout) ViewBindings.findChildViewById(view,R.id.current_content);
      if (currentContent != null) {
        missingId = R.id.current_content_grid;
        LinearLayout currentContentGrid = (LinearLayout) ViewBindings.findChildViewById(view,R.id.current_content_grid);
        if (currentContentGrid != null) {
          missingId = R.id.current_content_grid_one;
          LinearLayout currentContentGridOne = (LinearLayout) ViewBindings.findChildViewById(view,R.id.current_content_grid_one);
          if (currentContentGridOne != null) {
            missingId = R.id.current_content_grid_two;
            LinearLayout currentContentGridTwo = (LinearLayout) ViewBindings.findChildViewById(view,R.id.current_content_grid_two);
            if (currentContentGridTwo != null) {
              missingId = R.id.current_content_table;
              TableLayout currentContentTable = (TableLayout) ViewBindings.findChildViewById(view,R.id.current_content_table);
              if (currentContentTable != null) {
                missingId = R.id.feel_like_view;
                TableRow feelLikeView = (TableRow) ViewBindings.findChildViewById(view,R.id.feel_like_view);
                if (feelLikeView != null) {
                  // No lookup is done here: the root itself is cast, so missingId keeps the
                  // feel_like_view value, which is harmless because that lookup already succeeded.
                  LinearLayout holderCurrent = (LinearLayout) view;
                  missingId = R.id.holder_precipitation_prob_title_tv;
                  MarqueeText holderPrecipitationProbTitleTv = (MarqueeText) ViewBindings.findChildViewById(view,R.id.holder_precipitation_prob_title_tv);
                  if (holderPrecipitationProbTitleTv != null) {
                    missingId = R.id.iv_moon_phase;
                    ImageView ivMoonPhase = (ImageView) ViewBindings.findChildViewById(view,R.id.iv_moon_phase);
                    if (ivMoonPhase != null) {
                      missingId = R.id.moon_phase_iv;
                      AppCompatImageView moonPhaseIv = (AppCompatImageView) ViewBindings.findChildViewById(view,R.id.moon_phase_iv);
                      if (moonPhaseIv != null) {
                        missingId = R.id.moon_phase_title;
                        AppCompatTextView moonPhaseTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,R.id.moon_phase_title);
                        if (moonPhaseTitle != null) {
                          missingId = R.id.moon_phase_view;
                          TableRow moonPhaseView = (TableRow) ViewBindings.findChildViewById(view,R.id.moon_phase_view);
                          if (moonPhaseView != null) {
                            missingId = R.id.precipitation_view;
                            TableRow precipitationView = (TableRow) ViewBindings.findChildViewById(view,R.id.precipitation_view);
                            if (precipitationView != null) {
                              missingId = R.id.sun_moon_view;
                              SunMoonView sunMoonView = (SunMoonView) ViewBindings.findChildViewById(view,R.id.sun_moon_view);
                              if (sunMoonView != null) {
                                missingId = R.id.title_uv_level;
                                MarqueeText titleUvLevel = (MarqueeText) ViewBindings.findChildViewById(view,R.id.title_uv_level);
                                if (titleUvLevel != null) {
                                  missingId = R.id.titleView;
                                  // Fetched as a plain View because it is the root of the included
                                  // title layout, which is handed to that layout's own binding on
                                  // the next line.
                                  View titleView = ViewBindings.findChildViewById(view,R.id.titleView);
                                  if (titleView != null) {
                                    // The title binding is built before the remaining lookups. If
                                    // a later id is missing, this binding is discarded along with
                                    // the thrown exception.
                                    BaseLayoutMainHolderTitleBinding titleView1 = BaseLayoutMainHolderTitleBinding.bind(titleView);
                                    missingId = R.id.tv_feel_like_value;
                                    MarqueeText tvFeelLikeValue = (MarqueeText) ViewBindings.findChildViewById(view,R.id.tv_feel_like_value);
                                    if (tvFeelLikeValue != null) {
                                      missingId = R.id.tv_moon_phase;
                                      MarqueeText tvMoonPhase = (MarqueeText) ViewBindings.findChildViewById(view,R.id.tv_moon_phase);
                                      if (tvMoonPhase != null) {
                                        missingId = R.id.tv_precipitation_value;
                                        MarqueeText tvPrecipitationValue = (MarqueeText) ViewBindings.findChildViewById(view,R.id.tv_precipitation_value);
                                        if (tvPrecipitationValue != null) {
                                          missingId = R.id.tv_temp_value;
                                          MarqueeText tvTempValue = (MarqueeText) ViewBindings.findChildViewById(view,R.id.tv_temp_value);
                                          if (tvTempValue != null) {
                                            missingId = R.id.tv_uv_level;
                                            MarqueeText tvUvLevel = (MarqueeText) ViewBindings.findChildViewById(view,R.id.tv_uv_level);
                                            if (tvUvLevel != null) {
                                              missingId = R.id.tv_visibility_value;
                                              MarqueeText tvVisibilityValue = (MarqueeText) ViewBindings.findChildViewById(view,R.id.tv_visibility_value);
                                              if (tvVisibilityValue != null) {
                                                missingId = R.id.tv_wind_value;
                                                MarqueeText tvWindValue = (MarqueeText) ViewBindings.findChildViewById(view,R.id.tv_wind_value);
                                                if (tvWindValue != null) {
                                                  missingId = R.id.uv_index_view;
                                                  TableRow uvIndexView = (TableRow) ViewBindings.findChildViewById(view,R.id.uv_index_view);
                                                  if (uvIndexView != null) {
                                                    missingId = R.id.visibility_view;
                                                    TableRow visibilityView = (TableRow) ViewBindings.findChildViewById(view,R.id.visibility_view);
                                                    if (visibilityView != null) {
                                                      missingId = R.id.wind_view;
                                                      TableRow windView = (TableRow) ViewBindings.findChildViewById(view,R.id.wind_view);
                                                      if (windView != null) {
                                                        // Reached only when every lookup above returned
                                                        // non-null. The root view is passed twice, once as
                                                        // rootView and once as holderCurrent.
                                                        return new BaseLayoutMainHolderCurrentBinding((LinearLayout) view, buttonBuyPlatinum,
                                                            currentContent, currentContentGrid, currentContentGridOne, currentContentGridTwo,
                                                            currentContentTable, feelLikeView, holderCurrent, holderPrecipitationProbTitleTv,
                                                            ivMoonPhase, moonPhaseIv, moonPhaseTitle, moonPhaseView, precipitationView,
                                                            sunMoonView, titleUvLevel, titleView1, tvFeelLikeValue, tvMoonPhase,
                                                            tvPrecipitationValue, tvTempValue, tvUvLevel, tvVisibilityValue,
                                                            tvWindValue, uvIndexView, visibilityView, windView);
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the numeric id into its full resource name of the form package:id/entry. For
    // example, if tv_temp_value was absent, missingId was set to R.id.tv_temp_value just before
    // that lookup, so the name ends in id/tv_temp_value.
    String missingId1 = view.getResources().getResourceName(missingId);
    // Throws at bind time, so a layout lacking a required child fails here with the id named, and
    // no later use of a field ever meets a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
