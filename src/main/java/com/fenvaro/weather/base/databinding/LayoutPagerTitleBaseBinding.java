/*
 * Gives typed access to a title bar with a back button and a title. inflate builds the views from
 * layout_pager_title_base and hands the root to bind. bind finds the button and the title below
 * the root, and reuses the LinearLayout root itself as layoutViewTitle. Any missing child makes
 * bind throw with the name of the first absent ID.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.fenvaro.weather.view.widget.view.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutPagerTitleBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final LinearLayout layoutViewTitle;

  /**
   * The MarqueeText here is com.fenvaro.weather.view.widget.view.MarqueeText, not the class used
   * by some other bindings.
   */
  @NonNull
  public final MarqueeText tvTitle;

  private LayoutPagerTitleBaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull LinearLayout layoutViewTitle,
      @NonNull MarqueeText tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutViewTitle = layoutViewTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerTitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerTitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only layout parameters come from the parent. The explicit addView
    // below attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pager_title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerTitleBaseBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      // layoutViewTitle is the root, which findChildViewById never matches, so it comes from a
      // cast. id is left at R.id.btn_back here, which is harmless because this step cannot break.
      LinearLayout layoutViewTitle = (LinearLayout) rootView;

      id = R.id.tv_title;
      MarqueeText tvTitle = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once earlier for layoutViewTitle, so both
      // fields hold the same LinearLayout.
      return new LayoutPagerTitleBaseBinding((LinearLayout) rootView, btnBack, layoutViewTitle,
          tvTitle);
    }
    // Reached only by a break. For example, a layout without tv_title passes the btn_back check,
    // so id equals R.id.tv_title and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
