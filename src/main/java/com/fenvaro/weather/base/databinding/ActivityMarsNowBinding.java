/*
 * Binds the activity_mars_now layout to typed fields: a ConstraintLayout root plus nine children,
 * including a RecyclerView, a ProgressBar and a MarqueeText title. Inflation goes through inflate,
 * which always calls bind, while bind alone wraps a tree built elsewhere. The children are looked
 * up in the order they are declared, and the first one not found aborts construction with a
 * NullPointerException carrying that view's resource name.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.view.widget.view.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityMarsNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final RelativeLayout adSwitchView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageView btnDaily;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutViewTitle;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final AppCompatImageView marsBackground;

  @NonNull
  public final RecyclerView rvMarsDaily;

  /**
   * Typed as MarqueeText, so the view under tv_title must be that class or bind fails its cast
   * with ClassCastException.
   */
  @NonNull
  public final MarqueeText tvTitle;

  private ActivityMarsNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull RelativeLayout adSwitchView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageView btnDaily,
      @NonNull FrameLayout layoutBanner, @NonNull LinearLayout layoutViewTitle,
      @NonNull ProgressBar loadingPb, @NonNull AppCompatImageView marsBackground,
      @NonNull RecyclerView rvMarsDaily, @NonNull MarqueeText tvTitle) {
    // No checks here: the constructor is private, and its only caller, bind, passes nothing until
    // every lookup has succeeded.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adSwitchView = adSwitchView;
    this.btnBack = btnBack;
    this.btnDaily = btnDaily;
    this.layoutBanner = layoutBanner;
    this.layoutViewTitle = layoutViewTitle;
    this.loadingPb = loadingPb;
    this.marsBackground = marsBackground;
    this.rvMarsDaily = rvMarsDaily;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarsNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from the root's XML are not
    // applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarsNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false here so the parent can be given for layout params while the
    // attach is done separately below.
    View root = inflater.inflate(R.layout.activity_mars_now, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarsNowBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Fails with ClassCastException if the root is not a ConstraintLayout, before any child is
      // searched.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      id = R.id.ad_switch_view;
      // Returns null when no descendant has this ID; the root itself is not matched.
      RelativeLayout adSwitchView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adSwitchView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_daily;
      AppCompatImageView btnDaily = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDaily == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_view_title;
      LinearLayout layoutViewTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutViewTitle == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.mars_background;
      AppCompatImageView marsBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (marsBackground == null) {
        break missingId;
      }

      id = R.id.rv_mars_daily;
      RecyclerView rvMarsDaily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMarsDaily == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeText tvTitle = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMarsNowBinding((ConstraintLayout) rootView, activityRoot, adSwitchView,
          btnBack, btnDaily, layoutBanner, layoutViewTitle, loadingPb, marsBackground, rvMarsDaily,
          tvTitle);
    }
    // id keeps the last ID assigned, the one whose lookup failed. If both btn_daily and
    // rv_mars_daily are absent, btn_daily is checked first, so only it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
