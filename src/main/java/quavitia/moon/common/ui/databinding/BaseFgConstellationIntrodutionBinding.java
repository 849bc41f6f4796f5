/*
 * Binds an inflated base_fg_constellation_introdution layout, whose root is a LinearLayout, and
 * exposes one image view and three text views as final fields. Inflation goes through bind, which
 * requires all four ids to be present and reports the first one missing.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseFgConstellationIntrodutionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvCharacterAnalysisDetail;

  public final AppCompatTextView tvWarnDetail;

  public final AppCompatTextView tvWorkAndSocialDetail;

  private BaseFgConstellationIntrodutionBinding(LinearLayout rootView,
      AppCompatImageView ivIcon, AppCompatTextView tvCharacterAnalysisDetail,
      AppCompatTextView tvWarnDetail, AppCompatTextView tvWorkAndSocialDetail) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCharacterAnalysisDetail = tvCharacterAnalysisDetail;
    this.tvWarnDetail = tvWarnDetail;
    this.tvWorkAndSocialDetail = tvWorkAndSocialDetail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseFgConstellationIntrodutionBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static BaseFgConstellationIntrodutionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Attaching is deferred to
    // addView so bind sees the same root either way.
    View root = inflater.inflate(R.layout.base_fg_constellation_introdution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseFgConstellationIntrodutionBinding bind(View rootView) {
    // On a failed lookup, id holds the missing view's id for the error message.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the error path.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_character_analysis_detail;
      AppCompatTextView tvCharacterAnalysisDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterAnalysisDetail == null) {
        break missingId;
      }

      id = R.id.tv_warn_detail;
      AppCompatTextView tvWarnDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDetail == null) {
        break missingId;
      }

      id = R.id.tv_work_and_social_detail;
      AppCompatTextView tvWorkAndSocialDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAndSocialDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new BaseFgConstellationIntrodutionBinding((LinearLayout) rootView, ivIcon,
          tvCharacterAnalysisDetail, tvWarnDetail, tvWorkAndSocialDetail);
    }
    // For example, if tv_warn_detail is absent, the text ends with that id's full resource name
    // and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
