/*
 * Gives typed access to a linear layout with a moon-phase icon and label, a constraint container,
 * a SunMoonView and a title section. Both inflate overloads end in bind. bind treats the root as
 * holderSunMoon, then resolves the five children in a fixed order. Any absent child stops binding
 * with a NullPointerException naming its ID. The constructor therefore runs only when every view
 * is present.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.view.SunMoonView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderSmBinding implements ViewBinding {
  /**
   * Root layout returned by getRoot. holderSunMoon refers to the same object.
   */
  private final LinearLayout rootView;

  public final LinearLayout holderSunMoon;

  public final AppCompatImageView moonPhaseIv;

  public final AppCompatTextView moonPhaseTitle;

  public final ConstraintLayout smParentView;

  public final SunMoonView sunMoonView;

  /**
   * Title section binding, built from the child with R.id.titleView.
   */
  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderSmBinding(LinearLayout rootView, LinearLayout holderSunMoon,
      AppCompatImageView moonPhaseIv, AppCompatTextView moonPhaseTitle,
      ConstraintLayout smParentView, SunMoonView sunMoonView,
      BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderSunMoon = holderSunMoon;
    this.moonPhaseIv = moonPhaseIv;
    this.moonPhaseTitle = moonPhaseTitle;
    this.smParentView = smParentView;
    this.sunMoonView = sunMoonView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseLayoutMainHolderSmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderSmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens only through the addView below, so a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.base_layout_main_holder_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderSmBinding bind(View rootView) {
    // Casting before the lookups means a root of the wrong type fails with ClassCastException even
    // when every child is present.
    LinearLayout holderSunMoon = (LinearLayout) rootView;
    int id;
    // A break leaves this block with id set to the view that was not found, and the lines after it
    // turn that ID into the error message.
    missingId: {
      id = R.id.moon_phase_iv;
      AppCompatImageView moonPhaseIv = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseIv == null) {
        break missingId;
      }
      id = R.id.moon_phase_title;
      AppCompatTextView moonPhaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseTitle == null) {
        break missingId;
      }
      id = R.id.sm_parent_view;
      ConstraintLayout smParentView = ViewBindings.findChildViewById(rootView, id);
      if (smParentView == null) {
        break missingId;
      }
      id = R.id.sun_moon_view;
      SunMoonView sunMoonView = ViewBindings.findChildViewById(rootView, id);
      if (sunMoonView == null) {
        break missingId;
      }
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title binding is made only after moon_phase_iv, moon_phase_title, sm_parent_view,
      // sun_moon_view and titleView were all found.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);
      return new BaseLayoutMainHolderSmBinding((LinearLayout) rootView, holderSunMoon, moonPhaseIv,
          moonPhaseTitle, smParentView, sunMoonView, binding_titleView);
    }
    // Example: if sun_moon_view is absent, id equals R.id.sun_moon_view here, and getResourceName
    // yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
