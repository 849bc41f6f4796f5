/*
 * Holds typed references to the views of the activity_setting_window layout, so callers reach them
 * as fields instead of looking them up by id. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves every required child under the root and calls the private
 * constructor only when all of them are present. If any lookup returns null, bind throws before a
 * binding exists, so a built binding never has a null field. The root LinearLayout also fills the
 * settingOutside field, so that field and getRoot return the same object.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.widget.view.WheelView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Every field is final and set once through the constructor, so the references a binding holds
 * never change after bind returns it.
 */
public final class ActivitySettingWindowBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to LinearLayout, so a root of any
   * other type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three WheelView fields are found by separate ids and stored independently; nothing in this
   * class links their values.
   */
  @NonNull
  public final WheelView amPmWheelView;

  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final WheelView minuteWheelView;

  @NonNull
  public final TextView settingCancelButton;

  @NonNull
  public final LinearLayout settingContentLayout;

  @NonNull
  public final AppCompatTextView settingOffButton;

  @NonNull
  public final TextView settingOkayButton;

  /**
   * Same object as rootView rather than a child: bind assigns the cast root here without any id
   * lookup.
   */
  @NonNull
  public final LinearLayout settingOutside;

  /**
   * Buttons 1 to 4 each have a matching background view field, while buttons 5 to 7 have none, so
   * there is no background view to reach for those three.
   */
  @NonNull
  public final AppCompatRadioButton settingRadioButton1;

  @NonNull
  public final View settingRadioButton1Bg;

  @NonNull
  public final AppCompatRadioButton settingRadioButton2;

  @NonNull
  public final View settingRadioButton2Bg;

  @NonNull
  public final AppCompatRadioButton settingRadioButton3;

  @NonNull
  public final View settingRadioButton3Bg;

  @NonNull
  public final AppCompatRadioButton settingRadioButton4;

  @NonNull
  public final View settingRadioButton4Bg;

  @NonNull
  public final AppCompatRadioButton settingRadioButton5;

  @NonNull
  public final AppCompatRadioButton settingRadioButton6;

  @NonNull
  public final AppCompatRadioButton settingRadioButton7;

  /**
   * The group and the seven buttons are each looked up from the root, so the binding does not
   * check that the buttons actually sit inside this group.
   */
  @NonNull
  public final RadioGroup settingRadioGroup;

  @NonNull
  public final LinearLayout settingTimerPicker;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found; the constructor itself only stores the references and performs no checks.
   */
  private ActivitySettingWindowBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView amPmWheelView, @NonNull WheelView hourWheelView,
      @NonNull WheelView minuteWheelView, @NonNull TextView settingCancelButton,
      @NonNull LinearLayout settingContentLayout, @NonNull AppCompatTextView settingOffButton,
      @NonNull TextView settingOkayButton, @NonNull LinearLayout settingOutside,
      @NonNull AppCompatRadioButton settingRadioButton1, @NonNull View settingRadioButton1Bg,
      @NonNull AppCompatRadioButton settingRadioButton2, @NonNull View settingRadioButton2Bg,
      @NonNull AppCompatRadioButton settingRadioButton3, @NonNull View settingRadioButton3Bg,
      @NonNull AppCompatRadioButton settingRadioButton4, @NonNull View settingRadioButton4Bg,
      @NonNull AppCompatRadioButton settingRadioButton5,
      @NonNull AppCompatRadioButton settingRadioButton6,
      @NonNull AppCompatRadioButton settingRadioButton7, @NonNull RadioGroup settingRadioGroup,
      @NonNull LinearLayout settingTimerPicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.amPmWheelView = amPmWheelView;
    this.hourWheelView = hourWheelView;
    this.minuteWheelView = minuteWheelView;
    this.settingCancelButton = settingCancelButton;
    this.settingContentLayout = settingContentLayout;
    this.settingOffButton = settingOffButton;
    this.settingOkayButton = settingOkayButton;
    this.settingOutside = settingOutside;
    this.settingRadioButton1 = settingRadioButton1;
    this.settingRadioButton1Bg = settingRadioButton1Bg;
    this.settingRadioButton2 = settingRadioButton2;
    this.settingRadioButton2Bg = settingRadioButton2Bg;
    this.settingRadioButton3 = settingRadioButton3;
    this.settingRadioButton3Bg = settingRadioButton3Bg;
    this.settingRadioButton4 = settingRadioButton4;
    this.settingRadioButton4Bg = settingRadioButton4Bg;
    this.settingRadioButton5 = settingRadioButton5;
    this.settingRadioButton6 = settingRadioButton6;
    this.settingRadioButton7 = settingRadioButton7;
    this.settingRadioGroup = settingRadioGroup;
    this.settingTimerPicker = settingTimerPicker;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind received, which is also exposed as settingOutside.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere; the caller must place it, for example through setContentView.
   */
  @NonNull
  public static ActivitySettingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params suited to
    // that parent, while the actual attach is done by the next lines. parent may be null only when
    // attachToParent is false, because addView dereferences it.
    View root = inflater.inflate(R.layout.activity_setting_window, parent, false);
    // The root is attached before bind runs, so if bind then throws for a missing id, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree and must be given the layout's root, because that root is
   * cast to LinearLayout for both rootView and settingOutside.
   */
  @NonNull
  public static ActivitySettingWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips every later
    // lookup, so id still holds the id of the missing view. Example: if hour_wheel_view and
    // tv_title are both absent, the block stops at the second lookup and the message names
    // hour_wheel_view.
    missingId: {
      id = R.id.am_pm_wheel_view;
      // findChildViewById searches the descendants of rootView, so an id that matches only the
      // root itself is not found here.
      WheelView amPmWheelView = ViewBindings.findChildViewById(rootView, id);
      if (amPmWheelView == null) {
        break missingId;
      }

      id = R.id.hour_wheel_view;
      WheelView hourWheelView = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelView == null) {
        break missingId;
      }

      id = R.id.minute_wheel_view;
      WheelView minuteWheelView = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheelView == null) {
        break missingId;
      }

      id = R.id.setting_cancel_button;
      TextView settingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (settingCancelButton == null) {
        break missingId;
      }

      id = R.id.setting_content_layout;
      LinearLayout settingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingContentLayout == null) {
        break missingId;
      }

      id = R.id.setting_off_button;
      AppCompatTextView settingOffButton = ViewBindings.findChildViewById(rootView, id);
      if (settingOffButton == null) {
        break missingId;
      }

      id = R.id.setting_okay_button;
      TextView settingOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (settingOkayButton == null) {
        break missingId;
      }

      // No id lookup for this field: the root fills it. If the root is not a LinearLayout, this
      // cast throws ClassCastException rather than the missing-view exception below.
      LinearLayout settingOutside = (LinearLayout) rootView;

      id = R.id.setting_radio_button_1;
      AppCompatRadioButton settingRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton1 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_1_bg;
      View settingRadioButton1Bg = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton1Bg == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_2;
      AppCompatRadioButton settingRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton2 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_2_bg;
      View settingRadioButton2Bg = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton2Bg == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_3;
      AppCompatRadioButton settingRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton3 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_3_bg;
      View settingRadioButton3Bg = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton3Bg == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_4;
      AppCompatRadioButton settingRadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton4 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_4_bg;
      View settingRadioButton4Bg = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton4Bg == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_5;
      AppCompatRadioButton settingRadioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton5 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_6;
      AppCompatRadioButton settingRadioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton6 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_7;
      AppCompatRadioButton settingRadioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton7 == null) {
        break missingId;
      }

      id = R.id.setting_radio_group;
      RadioGroup settingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioGroup == null) {
        break missingId;
      }

      id = R.id.setting_timer_picker;
      LinearLayout settingTimerPicker = ViewBindings.findChildViewById(rootView, id);
      if (settingTimerPicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 21 id lookups returned non-null. The root is cast again for the
      // rootView field, so rootView and settingOutside hold the same object.
      return new ActivitySettingWindowBinding((LinearLayout) rootView, amPmWheelView, hourWheelView,
          minuteWheelView, settingCancelButton, settingContentLayout, settingOffButton,
          settingOkayButton, settingOutside, settingRadioButton1, settingRadioButton1Bg,
          settingRadioButton2, settingRadioButton2Bg, settingRadioButton3, settingRadioButton3Bg,
          settingRadioButton4, settingRadioButton4Bg, settingRadioButton5, settingRadioButton6,
          settingRadioButton7, settingRadioGroup, settingTimerPicker, tvTitle);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a plain NullPointerException, so callers that want to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
