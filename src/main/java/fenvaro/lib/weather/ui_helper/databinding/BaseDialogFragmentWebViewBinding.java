/*
 * Binds a layout holding two FrameLayout children, a banner frame and a web view parent frame,
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds both frames by id or throws, naming the first one that is missing.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseDialogFragmentWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout baseLayoutBannerAds;

  public final FrameLayout baseWebViewParent;

  private BaseDialogFragmentWebViewBinding(ConstraintLayout rootView,
      FrameLayout baseLayoutBannerAds, FrameLayout baseWebViewParent) {
    this.rootView = rootView;
    this.baseLayoutBannerAds = baseLayoutBannerAds;
    this.baseWebViewParent = baseWebViewParent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseDialogFragmentWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseDialogFragmentWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root. Attaching happens only
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout._base_dialog_fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseDialogFragmentWebViewBinding bind(View rootView) {
    int id;
    // The banner frame is looked up first and the web view parent second. If both are absent, the
    // message names only the banner frame, because the break happens at the first miss.
    missingId: {
      id = R.id.base_layout_banner_ads;
      FrameLayout baseLayoutBannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseLayoutBannerAds == null) {
        break missingId;
      }

      id = R.id.base_web_view_parent;
      FrameLayout baseWebViewParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseWebViewParent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseDialogFragmentWebViewBinding((ConstraintLayout) rootView, baseLayoutBannerAds,
          baseWebViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
