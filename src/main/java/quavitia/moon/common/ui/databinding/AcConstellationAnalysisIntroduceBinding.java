/*
 * Wraps an inflated ac_constellation_analysis_introduce layout and exposes three of its child
 * views as final fields. Both inflate overloads end in bind, which looks up each required child by
 * id in a fixed order. It either builds the binding or throws on the first child it cannot find.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds;
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class AcConstellationAnalysisIntroduceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, and getRoot hands back
   * this same reference.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentLayout;

  public final SmallBannerAds smallBannerAds;

  public final BaseCommonTitleBar titleBar;

  private AcConstellationAnalysisIntroduceBinding(ConstraintLayout rootView,
      FrameLayout fragmentLayout, SmallBannerAds smallBannerAds,
      BaseCommonTitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.smallBannerAds = smallBannerAds;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcConstellationAnalysisIntroduceBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AcConstellationAnalysisIntroduceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params, and addView below
    // does the attaching. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.ac_constellation_analysis_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcConstellationAnalysisIntroduceBinding bind(View rootView) {
    // On a failed lookup, id holds the missing view's id for the error message.
    int id;
    // Any null lookup breaks out of this block. Reaching the return inside means all three views
    // were found.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.small_banner_ads;
      SmallBannerAds smallBannerAds = (SmallBannerAds) ViewBindings.findChildViewById(rootView, id);
      if (smallBannerAds == null) {
        break missingId;
      }

      id = R.id.title_bar;
      BaseCommonTitleBar titleBar = (BaseCommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new AcConstellationAnalysisIntroduceBinding((ConstraintLayout) rootView, fragmentLayout,
          smallBannerAds, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If fragment_layout and title_bar are both absent, the
    // message names fragment_layout, because lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
