/*
 * Wraps the base_cp_weather_photograph_card_style2 layout, whose root is a LinearLayout. It
 * exposes nineteen child views: four plain View lines, one AppCompatImageView, two Space views and
 * twelve TextViews. Callers get a holder either from inflate, which builds the tree and optionally
 * attaches it, or from bind on a tree they already have. bind checks every child before building
 * the holder, so a holder never carries a null field.
 */
package com.fenvaro.jpweatherinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class BaseCpWeatherPhotographCardStyle2Binding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, which returns the narrower LinearLayout type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four line fields are typed as plain View, so code that needs a subclass method on them
   * must cast.
   */
  @NonNull
  public final View ivBlueTimeLine;

  @NonNull
  public final View ivBlueTimeLine2;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final View ivGoldTimeLine;

  @NonNull
  public final View ivGoldTimeLine2;

  /**
   * The two Space fields are bound like any other view. Removing either one from the layout makes
   * bind throw even though they show no content.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * All twelve TextView fields are required. bind looks them up after the lines, the camera image
   * and the spaces, following the alphabetical order of their IDs.
   */
  @NonNull
  public final TextView tvBlueTimeEvening;

  @NonNull
  public final TextView tvBlueTimeEveningTips;

  @NonNull
  public final TextView tvBlueTimeMorning;

  @NonNull
  public final TextView tvBlueTimeMorningTips;

  @NonNull
  public final TextView tvCameraSubtitle;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvGoldTimeEvening;

  @NonNull
  public final TextView tvGoldTimeEveningTips;

  @NonNull
  public final TextView tvGoldTimeMorning;

  @NonNull
  public final TextView tvGoldTimeMorningTips;

  @NonNull
  public final TextView tvTitleBlueTime;

  @NonNull
  public final TextView tvTitleGoldTime;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * after checking it is non-null. The argument order matches the order in which bind finds the
   * views.
   */
  private BaseCpWeatherPhotographCardStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull View ivBlueTimeLine, @NonNull View ivBlueTimeLine2,
      @NonNull AppCompatImageView ivCamera, @NonNull View ivGoldTimeLine,
      @NonNull View ivGoldTimeLine2, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvBlueTimeEvening, @NonNull TextView tvBlueTimeEveningTips,
      @NonNull TextView tvBlueTimeMorning, @NonNull TextView tvBlueTimeMorningTips,
      @NonNull TextView tvCameraSubtitle, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvGoldTimeEvening, @NonNull TextView tvGoldTimeEveningTips,
      @NonNull TextView tvGoldTimeMorning, @NonNull TextView tvGoldTimeMorningTips,
      @NonNull TextView tvTitleBlueTime, @NonNull TextView tvTitleGoldTime) {
    this.rootView = rootView;
    this.ivBlueTimeLine = ivBlueTimeLine;
    this.ivBlueTimeLine2 = ivBlueTimeLine2;
    this.ivCamera = ivCamera;
    this.ivGoldTimeLine = ivGoldTimeLine;
    this.ivGoldTimeLine2 = ivGoldTimeLine2;
    this.space1 = space1;
    this.space2 = space2;
    this.tvBlueTimeEvening = tvBlueTimeEvening;
    this.tvBlueTimeEveningTips = tvBlueTimeEveningTips;
    this.tvBlueTimeMorning = tvBlueTimeMorning;
    this.tvBlueTimeMorningTips = tvBlueTimeMorningTips;
    this.tvCameraSubtitle = tvCameraSubtitle;
    this.tvCameraTitle = tvCameraTitle;
    this.tvGoldTimeEvening = tvGoldTimeEvening;
    this.tvGoldTimeEveningTips = tvGoldTimeEveningTips;
    this.tvGoldTimeMorning = tvGoldTimeMorning;
    this.tvGoldTimeMorningTips = tvGoldTimeMorningTips;
    this.tvTitleBlueTime = tvTitleBlueTime;
    this.tvTitleGoldTime = tvTitleGoldTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent, so the inflater applies no parent layout params to the
   * root and the root stays detached until the caller adds it.
   */
  @NonNull
  public static BaseCpWeatherPhotographCardStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCpWeatherPhotographCardStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // With false, the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.base_cp_weather_photograph_card_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCpWeatherPhotographCardStyle2Binding bind(@NonNull View rootView) {
    // The lookups run in alphabetical order of their IDs and stop at the first miss. If only
    // tv_camera_title were absent, every view from iv_blue_time_line through tv_camera_subtitle
    // would be found. id would then hold R.id.tv_camera_title, and the exception would name it.
    int id;
    missingId: {
      id = R.id.iv_blue_time_line;
      View ivBlueTimeLine = ViewBindings.findChildViewById(rootView, R.id.iv_blue_time_line);
      if (ivBlueTimeLine == null) {
        break missingId;
      }

      id = R.id.iv_blue_time_line_2;
      View ivBlueTimeLine2 = ViewBindings.findChildViewById(rootView, R.id.iv_blue_time_line_2);
      if (ivBlueTimeLine2 == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      // The lookup result is assigned to a specific type. A view that has this ID but an
      // incompatible class therefore fails here with ClassCastException instead of reaching the
      // missing-ID path.
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.iv_camera);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gold_time_line;
      View ivGoldTimeLine = ViewBindings.findChildViewById(rootView, R.id.iv_gold_time_line);
      if (ivGoldTimeLine == null) {
        break missingId;
      }

      id = R.id.iv_gold_time_line_2;
      View ivGoldTimeLine2 = ViewBindings.findChildViewById(rootView, R.id.iv_gold_time_line_2);
      if (ivGoldTimeLine2 == null) {
        break missingId;
      }

      id = R.id.space_1;
      // A Space counts as a required view like the others, so a missing space_1 or space_2 ends
      // binding just as a missing text would.
      Space space1 = ViewBindings.findChildViewById(rootView, R.id.space_1);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, R.id.space_2);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_blue_time_evening;
      TextView tvBlueTimeEvening = ViewBindings.findChildViewById(rootView, R.id.tv_blue_time_evening);
      if (tvBlueTimeEvening == null) {
        break missingId;
      }

      id = R.id.tv_blue_time_evening_tips;
      TextView tvBlueTimeEveningTips = ViewBindings.findChildViewById(rootView, R.id.tv_blue_time_evening_tips);
      if (tvBlueTimeEveningTips == null) {
        break missingId;
      }

      id = R.id.tv_blue_time_morning;
      TextView tvBlueTimeMorning = ViewBindings.findChildViewById(rootView, R.id.tv_blue_time_morning);
      if (tvBlueTimeMorning == null) {
        break missingId;
      }

      id = R.id.tv_blue_time_morning_tips;
      TextView tvBlueTimeMorningTips = ViewBindings.findChildViewById(rootView, R.id.tv_blue_time_morning_tips);
      if (tvBlueTimeMorningTips == null) {
        break missingId;
      }

      id = R.id.tv_camera_subtitle;
      TextView tvCameraSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_camera_subtitle);
      if (tvCameraSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, R.id.tv_camera_title);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_time_evening;
      TextView tvGoldTimeEvening = ViewBindings.findChildViewById(rootView, R.id.tv_gold_time_evening);
      if (tvGoldTimeEvening == null) {
        break missingId;
      }

      id = R.id.tv_gold_time_evening_tips;
      TextView tvGoldTimeEveningTips = ViewBindings.findChildViewById(rootView, R.id.tv_gold_time_evening_tips);
      if (tvGoldTimeEveningTips == null) {
        break missingId;
      }

      id = R.id.tv_gold_time_morning;
      TextView tvGoldTimeMorning = ViewBindings.findChildViewById(rootView, R.id.tv_gold_time_morning);
      if (tvGoldTimeMorning == null) {
        break missingId;
      }

      id = R.id.tv_gold_time_morning_tips;
      TextView tvGoldTimeMorningTips = ViewBindings.findChildViewById(rootView, R.id.tv_gold_time_morning_tips);
      if (tvGoldTimeMorningTips == null) {
        break missingId;
      }

      id = R.id.tv_title_blue_time;
      TextView tvTitleBlueTime = ViewBindings.findChildViewById(rootView, R.id.tv_title_blue_time);
      if (tvTitleBlueTime == null) {
        break missingId;
      }

      id = R.id.tv_title_gold_time;
      TextView tvTitleGoldTime = ViewBindings.findChildViewById(rootView, R.id.tv_title_gold_time);
      if (tvTitleGoldTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, matching the type getRoot returns;
      // any other root class throws ClassCastException.
      return new BaseCpWeatherPhotographCardStyle2Binding((LinearLayout) rootView, ivBlueTimeLine,
          ivBlueTimeLine2, ivCamera, ivGoldTimeLine, ivGoldTimeLine2, space1, space2,
          tvBlueTimeEvening, tvBlueTimeEveningTips, tvBlueTimeMorning, tvBlueTimeMorningTips,
          tvCameraSubtitle, tvCameraTitle, tvGoldTimeEvening, tvGoldTimeEveningTips,
          tvGoldTimeMorning, tvGoldTimeMorningTips, tvTitleBlueTime, tvTitleGoldTime);
    }
    // Control reaches here only through a break, with id still naming the view that was not found.
    // getResourceName makes that ID readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
