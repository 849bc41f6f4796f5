/*
 * Binds one daily forecast item: an animated CustomLottieImageView icon, a ConstraintLayout
 * bubble, date and weekday labels, and labels for maximum temperature, minimum temperature and
 * rain probability. The RelativeLayout root is also exposed as itemDailyView. inflate builds the
 * item and delegates to bind. bind resolves the seven children in a set order and returns a
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.widgets.CustomLottieImageView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderDailyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by a cast to the custom icon type, so a view with anim_daily_icon of another class
   * throws ClassCastException during bind.
   */
  @NonNull
  public final CustomLottieImageView animDailyIcon;

  @NonNull
  public final ConstraintLayout itemBubble;

  /**
   * Same object as getRoot, assigned from the root by cast and never searched for.
   */
  @NonNull
  public final RelativeLayout itemDailyView;

  @NonNull
  public final AppCompatTextView itemTvDate;

  @NonNull
  public final AppCompatTextView itemTvWeek;

  @NonNull
  public final AppCompatTextView tvDailyMaxTemp;

  @NonNull
  public final AppCompatTextView tvDailyMinTemp;

  @NonNull
  public final AppCompatTextView tvDailyRainProb;

  /**
   * Only bind calls this, after every child has been found, so no field can be null.
   */
  private LayoutMainHolderDailyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLottieImageView animDailyIcon, @NonNull ConstraintLayout itemBubble,
      @NonNull RelativeLayout itemDailyView, @NonNull AppCompatTextView itemTvDate,
      @NonNull AppCompatTextView itemTvWeek, @NonNull AppCompatTextView tvDailyMaxTemp,
      @NonNull AppCompatTextView tvDailyMinTemp, @NonNull AppCompatTextView tvDailyRainProb) {
    this.rootView = rootView;
    this.animDailyIcon = animDailyIcon;
    this.itemBubble = itemBubble;
    this.itemDailyView = itemDailyView;
    this.itemTvDate = itemTvDate;
    this.itemTvWeek = itemTvWeek;
    this.tvDailyMaxTemp = tvDailyMaxTemp;
    this.tvDailyMinTemp = tvDailyMinTemp;
    this.tvDailyRainProb = tvDailyRainProb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item the parent's layout params.
    // Callers that add the view themselves pass attachToParent as false; a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderDailyItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anim_daily_icon;
      // The icon is checked first, so its absence is reported before any label.
      CustomLottieImageView animDailyIcon = (CustomLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (animDailyIcon == null) {
        break missingId;
      }

      id = R.id.item_bubble;
      ConstraintLayout itemBubble = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemBubble == null) {
        break missingId;
      }

      // Unlike the seven lookups, this step cannot fail as missing. A root that is not a
      // RelativeLayout throws ClassCastException here, before the date label is checked.
      RelativeLayout itemDailyView = (RelativeLayout) rootView;

      id = R.id.item_tv_date;
      AppCompatTextView itemTvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_week;
      AppCompatTextView itemTvWeek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvWeek == null) {
        break missingId;
      }

      id = R.id.tv_daily_max_temp;
      AppCompatTextView tvDailyMaxTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_daily_min_temp;
      AppCompatTextView tvDailyMinTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_daily_rain_prob;
      AppCompatTextView tvDailyRainProb = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyRainProb == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through itemDailyView, a second time, so the two
      // fields are the same view.
      return new LayoutMainHolderDailyItemBinding((RelativeLayout) rootView, animDailyIcon,
          itemBubble, itemDailyView, itemTvDate, itemTvWeek, tvDailyMaxTemp, tvDailyMinTemp,
          tvDailyRainProb);
    }
    // Example: if tv_daily_rain_prob is the only absent view, the six earlier lookups succeed and
    // id holds R.id.tv_daily_rain_prob, so the message names it and the found views are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
