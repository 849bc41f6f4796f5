/*
 * Binds the views of one layout_manage_location_item row, whose root is a SwipeItemViewLayout, to
 * typed final fields so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the result to bind, or a caller passes a view it already has
 * straight to bind. bind looks up nineteen child views by id in a fixed order and stops at the
 * first one it cannot find by throwing. Otherwise it builds the binding, so every field of a
 * returned instance is set.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.swipe.SwipeItemViewLayout;
import com.fenvaro.weather.widgets.CustomLottieImageView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor.
 */
public final class LayoutManageLocationItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. It is the same object as itemSwipe, because bind fills
   * both from one cast of the view it was given.
   */
  @NonNull
  private final SwipeItemViewLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirmDelete;

  @NonNull
  public final TextView btnConfirmDeleteTmp;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnDeleteTmp;

  @NonNull
  public final AppCompatImageView btnRemind;

  @NonNull
  public final AppCompatImageView btnRemindTmp;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final LinearLayout itemNameView;

  @NonNull
  public final SwipeItemViewLayout itemSwipe;

  @NonNull
  public final TextClock itemTime;

  @NonNull
  public final MarqueeText itemTvName;

  @NonNull
  public final CustomLottieImageView itemWeatherIcon;

  @NonNull
  public final AppCompatImageView ivAlarm;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatTextView tvDailyTemp;

  @NonNull
  public final CardView viewContent;

  @NonNull
  public final ConstraintLayout viewContentBg;

  @NonNull
  public final LinearLayout viewMenu;

  @NonNull
  public final LinearLayout viewMenuHolder;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor only stores them.
   */
  private LayoutManageLocationItemBinding(@NonNull SwipeItemViewLayout rootView,
      @NonNull AppCompatTextView btnConfirmDelete, @NonNull TextView btnConfirmDeleteTmp,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView btnDeleteTmp,
      @NonNull AppCompatImageView btnRemind, @NonNull AppCompatImageView btnRemindTmp,
      @NonNull LinearLayout itemContent, @NonNull LinearLayout itemNameView,
      @NonNull SwipeItemViewLayout itemSwipe, @NonNull TextClock itemTime,
      @NonNull MarqueeText itemTvName, @NonNull CustomLottieImageView itemWeatherIcon,
      @NonNull AppCompatImageView ivAlarm, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatTextView tvDailyTemp,
      @NonNull CardView viewContent, @NonNull ConstraintLayout viewContentBg,
      @NonNull LinearLayout viewMenu, @NonNull LinearLayout viewMenuHolder) {
    this.rootView = rootView;
    this.btnConfirmDelete = btnConfirmDelete;
    this.btnConfirmDeleteTmp = btnConfirmDeleteTmp;
    this.btnDelete = btnDelete;
    this.btnDeleteTmp = btnDeleteTmp;
    this.btnRemind = btnRemind;
    this.btnRemindTmp = btnRemindTmp;
    this.itemContent = itemContent;
    this.itemNameView = itemNameView;
    this.itemSwipe = itemSwipe;
    this.itemTime = itemTime;
    this.itemTvName = itemTvName;
    this.itemWeatherIcon = itemWeatherIcon;
    this.ivAlarm = ivAlarm;
    this.ivLocation = ivLocation;
    this.ivNotice = ivNotice;
    this.tvDailyTemp = tvDailyTemp;
    this.viewContent = viewContent;
    this.viewContentBg = viewContentBg;
    this.viewMenu = viewMenu;
    this.viewMenuHolder = viewMenuHolder;
  }

  /**
   * Narrows the ViewBinding return type to SwipeItemViewLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeItemViewLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build layout params from
   * and are not applied.
   */
  @NonNull
  public static LayoutManageLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params. Attaching
    // is done below by addView, which needs a non-null parent whenever attachToParent is true. The
    // view is added before bind runs, so a row that then fails in bind is already in parent.
    View root = inflater.inflate(R.layout.layout_manage_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageLocationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break, id still holds the id that was not
    // found. The order of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_confirm_delete;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // result is cast to the declared type on assignment, so a view with this id but of another
      // class throws ClassCastException instead of leaving the block.
      AppCompatTextView btnConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
        break missingId;
      }

      id = R.id.btn_confirm_delete_tmp;
      TextView btnConfirmDeleteTmp = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDeleteTmp == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_tmp;
      AppCompatImageView btnDeleteTmp = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTmp == null) {
        break missingId;
      }

      id = R.id.btn_remind;
      AppCompatImageView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btn_remind_tmp;
      AppCompatImageView btnRemindTmp = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindTmp == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_name_view;
      LinearLayout itemNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameView == null) {
        break missingId;
      }

      // The root is not looked up by id but cast. This throws ClassCastException if the view given
      // to bind is not a SwipeItemViewLayout. The cast runs after eight lookups have succeeded, so
      // a missing earlier view is reported first.
      SwipeItemViewLayout itemSwipe = (SwipeItemViewLayout) rootView;

      id = R.id.item_time;
      TextClock itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      MarqueeText itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_weather_icon;
      CustomLottieImageView itemWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tv_daily_temp;
      AppCompatTextView tvDailyTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTemp == null) {
        break missingId;
      }

      id = R.id.view_content;
      CardView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      ConstraintLayout viewContentBg = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBg == null) {
        break missingId;
      }

      id = R.id.view_menu;
      LinearLayout viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      id = R.id.view_menu_holder;
      LinearLayout viewMenuHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuHolder == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root cast is repeated for the
      // rootView argument, so getRoot and itemSwipe return the same object.
      return new LayoutManageLocationItemBinding((SwipeItemViewLayout) rootView, btnConfirmDelete,
          btnConfirmDeleteTmp, btnDelete, btnDeleteTmp, btnRemind, btnRemindTmp, itemContent,
          itemNameView, itemSwipe, itemTime, itemTvName, itemWeatherIcon, ivAlarm, ivLocation,
          ivNotice, tvDailyTemp, viewContent, viewContentBg, viewMenu, viewMenuHolder);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a layout
    // lacking btn_delete gives a message ending in id/btn_delete. This local variable missingId is
    // in a different namespace from the block label of the same name, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
