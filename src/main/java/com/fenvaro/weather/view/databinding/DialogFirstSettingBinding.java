/*
 * Binds the dialog_first_setting layout, a ConstraintLayout root holding a content container, a
 * title, a CardView used as the okay control, and four image views alongside four SwitchCompat
 * toggles. inflate builds the tree and passes its root to bind, which checks eleven children by id
 * one at a time. bind returns a binding only when all are present; the first absent id aborts it
 * with an exception carrying that id's resource name. Every public field of a returned binding is
 * non-null and refers to a view inside getRoot.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class DialogFirstSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id as a descendant, so it is a separate view from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivTemp;

  @NonNull
  public final AppCompatImageView ivTimeFormat;

  @NonNull
  public final AppCompatImageView ivWindSpeed;

  /**
   * A CardView rather than a Button; click listeners for this control go on the card.
   */
  @NonNull
  public final CardView okayBtn;

  @NonNull
  public final TextView settingTitleTv;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchTemp;

  @NonNull
  public final SwitchCompat switchTimeFormat;

  @NonNull
  public final SwitchCompat switchWindSpeed;

  private DialogFirstSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatImageView ivTemp, @NonNull AppCompatImageView ivTimeFormat,
      @NonNull AppCompatImageView ivWindSpeed, @NonNull CardView okayBtn,
      @NonNull TextView settingTitleTv, @NonNull SwitchCompat switchNotification,
      @NonNull SwitchCompat switchTemp, @NonNull SwitchCompat switchTimeFormat,
      @NonNull SwitchCompat switchWindSpeed) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.ivNotification = ivNotification;
    this.ivTemp = ivTemp;
    this.ivTimeFormat = ivTimeFormat;
    this.ivWindSpeed = ivWindSpeed;
    this.okayBtn = okayBtn;
    this.settingTitleTv = settingTitleTv;
    this.switchNotification = switchNotification;
    this.switchTemp = switchTemp;
    this.switchTimeFormat = switchTimeFormat;
    this.switchWindSpeed = switchWindSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogFirstSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so the root gets layout params that match parent.
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstSettingBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in alphabetical order of their id names, so with several missing the
    // message names the earliest, e.g. iv_temp before switch_temp.
    missingId: {
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      AppCompatImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.iv_time_format;
      AppCompatImageView ivTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeFormat == null) {
        break missingId;
      }

      id = R.id.iv_wind_speed;
      AppCompatImageView ivWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivWindSpeed == null) {
        break missingId;
      }

      id = R.id.okay_btn;
      CardView okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      // Each lookup is cast to its variable's type; a plain Switch or other view under this id
      // throws ClassCastException instead of the missing-view message.
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_temp;
      SwitchCompat switchTemp = ViewBindings.findChildViewById(rootView, id);
      if (switchTemp == null) {
        break missingId;
      }

      id = R.id.switch_time_format;
      SwitchCompat switchTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeFormat == null) {
        break missingId;
      }

      id = R.id.switch_wind_speed;
      SwitchCompat switchWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (switchWindSpeed == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the four switches; swapping two
      // of them still compiles but binds the wrong views.
      return new DialogFirstSettingBinding((ConstraintLayout) rootView, dialogContent,
          ivNotification, ivTemp, ivTimeFormat, ivWindSpeed, okayBtn, settingTitleTv,
          switchNotification, switchTemp, switchTimeFormat, switchWindSpeed);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
