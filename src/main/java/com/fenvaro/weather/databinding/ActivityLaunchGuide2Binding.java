/*
 * Binds the activity_launch_guide2 layout's views to typed fields: a button, a text view, several
 * containers and three plain index views. inflate creates the tree from the layout and hands its
 * root to bind. bind finds nine children in order, throws an exception naming the first absent
 * one, and otherwise builds the binding through the private constructor. There is no nested
 * binding here, so every field is a view found directly under the root.
 */
package com.fenvaro.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weather.radar.R;

public final class ActivityLaunchGuide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  /**
   * Typed as AppCompatTextView, so bind requires the view with id btn_goto_city_manager to be one.
   */
  @NonNull
  public final AppCompatTextView btnGotoCityManager;

  @NonNull
  public final LinearLayout divAd;

  @NonNull
  public final ConstraintLayout divContent;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TextView tvGuideIndex;

  /**
   * The three index views are plain View, so bind accepts any view class for them and checks only
   * that they are present.
   */
  @NonNull
  public final View viewIndex1;

  @NonNull
  public final View viewIndex2;

  @NonNull
  public final View viewIndex3;

  /**
   * Only bind calls this, after all nine lookups have returned non-null.
   */
  private ActivityLaunchGuide2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn1,
      @NonNull AppCompatTextView btnGotoCityManager, @NonNull LinearLayout divAd,
      @NonNull ConstraintLayout divContent, @NonNull FrameLayout fragmentLayout,
      @NonNull TextView tvGuideIndex, @NonNull View viewIndex1, @NonNull View viewIndex2,
      @NonNull View viewIndex3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btnGotoCityManager = btnGotoCityManager;
    this.divAd = divAd;
    this.divContent = divContent;
    this.fragmentLayout = fragmentLayout;
    this.tvGuideIndex = tvGuideIndex;
    this.viewIndex1 = viewIndex1;
    this.viewIndex2 = viewIndex2;
    this.viewIndex3 = viewIndex3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; when attachToParent is
    // true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchGuide2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id unchanged. For example, with view_index_2 absent, the seven
    // lookups before it have passed, view_index_3 is skipped, and the message names view_index_2.
    missingId: {
      id = R.id.btn_1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_goto_city_manager;
      AppCompatTextView btnGotoCityManager = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoCityManager == null) {
        break missingId;
      }

      id = R.id.div_ad;
      LinearLayout divAd = ViewBindings.findChildViewById(rootView, id);
      if (divAd == null) {
        break missingId;
      }

      id = R.id.div_content;
      ConstraintLayout divContent = ViewBindings.findChildViewById(rootView, id);
      if (divContent == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide_index;
      TextView tvGuideIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideIndex == null) {
        break missingId;
      }

      id = R.id.view_index_1;
      View viewIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex1 == null) {
        break missingId;
      }

      id = R.id.view_index_2;
      View viewIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex2 == null) {
        break missingId;
      }

      id = R.id.view_index_3;
      View viewIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityLaunchGuide2Binding((LinearLayout) rootView, btn1, btnGotoCityManager,
          divAd, divContent, fragmentLayout, tvGuideIndex, viewIndex1, viewIndex2, viewIndex3);
    }
    // id is the failed lookup; getResourceName gives its full name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
