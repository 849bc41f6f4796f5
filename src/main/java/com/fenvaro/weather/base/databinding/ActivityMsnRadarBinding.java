/*
 * Binds the activity_msn_radar layout, whose root is a LinearLayout, to typed fields for six
 * children: a title bar with a back button and a MarqueeText, a banner frame, an ad switch area
 * and a frame named radar_root. inflate builds the tree and passes it to bind, which can also wrap
 * a tree inflated elsewhere. bind looks the children up in a fixed order and throws a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.fenvaro.weather.view.widget.view.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityMsnRadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final RelativeLayout adSwitchView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final FrameLayout radarRoot;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MarqueeText tvTitle;

  private ActivityMsnRadarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull RelativeLayout adSwitchView,
      @NonNull AppCompatImageButton btnBack, @NonNull FrameLayout layoutBanner,
      @NonNull FrameLayout radarRoot, @NonNull LinearLayout titleLayout,
      @NonNull MarqueeText tvTitle) {
    // Plain field assignment; bind guarantees each argument is non-null before calling this
    // private constructor.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adSwitchView = adSwitchView;
    this.btnBack = btnBack;
    this.layoutBanner = layoutBanner;
    this.radarRoot = radarRoot;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsnRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsnRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent, when given, only shapes layout params, and the
    // attach is done manually next.
    View root = inflater.inflate(R.layout.activity_msn_radar, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsnRadarBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // A root of any class other than LinearLayout fails here with ClassCastException.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.ad_switch_view;
      RelativeLayout adSwitchView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adSwitchView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.radar_root;
      // Must be a FrameLayout; a view with this ID of a different class makes the cast throw
      // ClassCastException rather than the missing-view exception.
      FrameLayout radarRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarRoot == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeText tvTitle = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMsnRadarBinding((LinearLayout) rootView, activityRoot, adSwitchView,
          btnBack, layoutBanner, radarRoot, titleLayout, tvTitle);
    }
    // The message names only the first missing ID; for example, if radar_root and tv_title are
    // both absent, radar_root is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
