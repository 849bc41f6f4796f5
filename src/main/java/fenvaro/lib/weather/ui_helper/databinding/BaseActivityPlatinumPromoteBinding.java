/*
 * Binds the seven children of a promotion screen layout: a back image, a text view named as a
 * button, a foreground image, an icon and three further texts. Either inflate overload inflates
 * the layout and delegates to bind. bind resolves the seven ids one after another and gives up at
 * the first missing view. A returned binding therefore holds all seven children plus the
 * ConstraintLayout root, each in a final field that only the private constructor sets.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseActivityPlatinumPromoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView basePlatinumBtnBack;

  /**
   * Declared as AppCompatTextView, so bind casts the found view to that type. If the layout
   * declares another widget class under this id, the cast throws ClassCastException.
   */
  public final AppCompatTextView basePlatinumBtnGotoPlayStore;

  public final AppCompatImageView basePlatinumFg;

  public final AppCompatImageView basePlatinumIvPlatinumIcon;

  public final AppCompatTextView basePlatinumTvAdExplanation;

  public final AppCompatTextView basePlatinumTvPlatinum;

  public final AppCompatTextView basePlatinumTvPlatinumExplanation;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * stores references and checks nothing itself.
   */
  private BaseActivityPlatinumPromoteBinding(ConstraintLayout rootView,
      AppCompatImageView basePlatinumBtnBack,
      AppCompatTextView basePlatinumBtnGotoPlayStore,
      AppCompatImageView basePlatinumFg, AppCompatImageView basePlatinumIvPlatinumIcon,
      AppCompatTextView basePlatinumTvAdExplanation,
      AppCompatTextView basePlatinumTvPlatinum,
      AppCompatTextView basePlatinumTvPlatinumExplanation) {
    this.rootView = rootView;
    this.basePlatinumBtnBack = basePlatinumBtnBack;
    this.basePlatinumBtnGotoPlayStore = basePlatinumBtnGotoPlayStore;
    this.basePlatinumFg = basePlatinumFg;
    this.basePlatinumIvPlatinumIcon = basePlatinumIvPlatinumIcon;
    this.basePlatinumTvAdExplanation = basePlatinumTvAdExplanation;
    this.basePlatinumTvPlatinum = basePlatinumTvPlatinum;
    this.basePlatinumTvPlatinumExplanation = basePlatinumTvPlatinumExplanation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseActivityPlatinumPromoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseActivityPlatinumPromoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is false. Attaching,
    // when asked for, happens by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout._base_activity_platinum_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseActivityPlatinumPromoteBinding bind(View rootView) {
    int id;
    // Each miss breaks out with id still set to the view just tried. For example, if the first
    // three views are found and the platinum icon is not, id equals
    // R.id.base_platinum_iv_platinum_icon at the break, and the later four lookups never run.
    missingId: {
      id = R.id.base_platinum_btn_back;
      AppCompatImageView basePlatinumBtnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (basePlatinumBtnBack == null) {
        break missingId;
      }

      id = R.id.base_platinum_btn_goto_play_store;
      AppCompatTextView basePlatinumBtnGotoPlayStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basePlatinumBtnGotoPlayStore == null) {
        break missingId;
      }

      id = R.id.base_platinum_fg;
      AppCompatImageView basePlatinumFg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (basePlatinumFg == null) {
        break missingId;
      }

      id = R.id.base_platinum_iv_platinum_icon;
      AppCompatImageView basePlatinumIvPlatinumIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (basePlatinumIvPlatinumIcon == null) {
        break missingId;
      }

      id = R.id.base_platinum_tv_ad_explanation;
      AppCompatTextView basePlatinumTvAdExplanation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basePlatinumTvAdExplanation == null) {
        break missingId;
      }

      id = R.id.base_platinum_tv_platinum;
      AppCompatTextView basePlatinumTvPlatinum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basePlatinumTvPlatinum == null) {
        break missingId;
      }

      id = R.id.base_platinum_tv_platinum_explanation;
      AppCompatTextView basePlatinumTvPlatinumExplanation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basePlatinumTvPlatinumExplanation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseActivityPlatinumPromoteBinding((ConstraintLayout) rootView,
          basePlatinumBtnBack, basePlatinumBtnGotoPlayStore, basePlatinumFg,
          basePlatinumIvPlatinumIcon, basePlatinumTvAdExplanation, basePlatinumTvPlatinum,
          basePlatinumTvPlatinumExplanation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if rootView's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
