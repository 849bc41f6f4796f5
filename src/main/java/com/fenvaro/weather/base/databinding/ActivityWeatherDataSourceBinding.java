/*
 * Binds the data-source settings screen to typed fields: a banner container, a content layout, an
 * okay button, a radio group and four radio buttons. inflate builds the tree from
 * activity_weather_data_source and passes the root to bind. bind finds each required child by id,
 * wraps the title area in a LayoutPagerTitleBaseBinding, and builds the instance through the
 * private constructor. Callers get either a complete binding or a NullPointerException naming the
 * first child that was not found.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class ActivityWeatherDataSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LinearLayout settingContentLayout;

  @NonNull
  public final TextView settingOkayButton;

  @NonNull
  public final RadioButton settingRadioButton1;

  @NonNull
  public final RadioButton settingRadioButton2;

  @NonNull
  public final RadioButton settingRadioButton3;

  @NonNull
  public final RadioButton settingRadioButton4;

  @NonNull
  public final RadioGroup settingRadioGroup;

  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  /**
   * Reachable only from bind, after each of its lookups has returned a view.
   */
  private ActivityWeatherDataSourceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull FrameLayout layoutBanner,
      @NonNull LinearLayout settingContentLayout, @NonNull TextView settingOkayButton,
      @NonNull RadioButton settingRadioButton1, @NonNull RadioButton settingRadioButton2,
      @NonNull RadioButton settingRadioButton3, @NonNull RadioButton settingRadioButton4,
      @NonNull RadioGroup settingRadioGroup, @NonNull LayoutPagerTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.layoutBanner = layoutBanner;
    this.settingContentLayout = settingContentLayout;
    this.settingOkayButton = settingOkayButton;
    this.settingRadioButton1 = settingRadioButton1;
    this.settingRadioButton2 = settingRadioButton2;
    this.settingRadioButton3 = settingRadioButton3;
    this.settingRadioButton4 = settingRadioButton4;
    this.settingRadioGroup = settingRadioGroup;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are dropped until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes layout parameters,
    // and attaching happens next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_data_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDataSourceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated top view is not a LinearLayout.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.setting_content_layout;
      LinearLayout settingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingContentLayout == null) {
        break missingId;
      }

      id = R.id.setting_okay_button;
      // Declared as TextView, so any TextView subclass with this id is accepted.
      TextView settingOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (settingOkayButton == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_1;
      // Each of the four buttons is looked up from the root, not from the radio group, so each is
      // found wherever it sits beneath the root.
      RadioButton settingRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton1 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_2;
      RadioButton settingRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton2 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_3;
      RadioButton settingRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first failure: if setting_radio_button_3 is missing, buttons 1 and 2
      // were found but are dropped, button 4 and the group are never checked, and the message
      // names setting_radio_button_3.
      if (settingRadioButton3 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_4;
      RadioButton settingRadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton4 == null) {
        break missingId;
      }

      id = R.id.setting_radio_group;
      RadioGroup settingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioGroup == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested title binding is created only after every other lookup has passed, since this
      // is the last lookup in order.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      // The constructor receives every looked-up view, plus the root twice, as rootView and as
      // activityRoot.
      return new ActivityWeatherDataSourceBinding((LinearLayout) rootView, activityRoot,
          layoutBanner, settingContentLayout, settingOkayButton, settingRadioButton1,
          settingRadioButton2, settingRadioButton3, settingRadioButton4, settingRadioGroup,
          binding_titleView);
    }
    // Reached only by a break; getResourceName turns the failed id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
