/*
 * Binds a layout that holds a single title text view under a ConstraintLayout root. The inflate
 * overloads inflate that layout and pass the root to bind, which does one lookup and either
 * returns the binding or throws.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseActivityGalviLixSettingsTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView basePicTvTitle;

  private BaseActivityGalviLixSettingsTitleBinding(ConstraintLayout rootView,
      AppCompatTextView basePicTvTitle) {
    this.rootView = rootView;
    this.basePicTvTitle = basePicTvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseActivityGalviLixSettingsTitleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseActivityGalviLixSettingsTitleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._base_activity_pic_background_settings_title, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseActivityGalviLixSettingsTitleBinding bind(View rootView) {
    // There is only one required child, so a plain if stands in for a labelled block. The error is
    // built the same way: the id's resource name goes into the NullPointerException message.
    int id = R.id.base_pic_tv_title;
    AppCompatTextView basePicTvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (basePicTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new BaseActivityGalviLixSettingsTitleBinding((ConstraintLayout) rootView,
        basePicTvTitle);
  }
}
