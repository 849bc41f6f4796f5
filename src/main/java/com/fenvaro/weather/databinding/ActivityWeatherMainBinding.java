/*
 * Binds the weather main screen's layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads produce the view tree and hand it to bind, which
 * resolves each child by ID in a fixed order and then builds the instance through the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so a binding reflects the tree it was built from and never changes afterwards. A
 * missing child ends construction with a NullPointerException naming that child's resource, and a
 * child of an unexpected type fails with a ClassCastException at its cast.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.ui.bg_view.local.LocalGalviLixView;
import com.fenvaro.weather.view.anim.ParticleEffectView;
import com.fenvaro.weather.widgets.CustomLottieImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class ActivityWeatherMainBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same FrameLayout object as activityRoot,
   * since bind passes the root view for both.
   */
  private final FrameLayout rootView;

  public final FrameLayout activityRoot;

  public final CustomLottieImageView backgroundAnim;

  public final ParticleEffectView backgroundRain;

  public final View bgAlpha;

  public final BottomNavigationView bottomNavigationView;

  public final Button btnTestBg;

  public final FrameLayout divBgAnim;

  public final ConstraintLayout divBottomLayout;

  public final ConstraintLayout divContentLayout;

  public final ImageView ivLottieAnimChangeView;

  public final FrameLayout layoutBanner;

  public final FrameLayout mainContent;

  /**
   * Bound to the view with ID pic_background, not an ID matching the field name, so layout edits
   * must keep that ID on this view.
   */
  public final LocalGalviLixView galviLix;

  public final FrameLayout viewBottomHeightSpace;

  private ActivityWeatherMainBinding(FrameLayout rootView,
      FrameLayout activityRoot, CustomLottieImageView backgroundAnim,
      ParticleEffectView backgroundRain, View bgAlpha,
      BottomNavigationView bottomNavigationView, Button btnTestBg,
      FrameLayout divBgAnim, ConstraintLayout divBottomLayout,
      ConstraintLayout divContentLayout, ImageView ivLottieAnimChangeView,
      FrameLayout layoutBanner, FrameLayout mainContent,
      LocalGalviLixView galviLix, FrameLayout viewBottomHeightSpace) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.backgroundAnim = backgroundAnim;
    this.backgroundRain = backgroundRain;
    this.bgAlpha = bgAlpha;
    this.bottomNavigationView = bottomNavigationView;
    this.btnTestBg = btnTestBg;
    this.divBgAnim = divBgAnim;
    this.divBottomLayout = divBottomLayout;
    this.divContentLayout = divContentLayout;
    this.ivLottieAnimChangeView = ivLottieAnimChangeView;
    this.layoutBanner = layoutBanner;
    this.mainContent = mainContent;
    this.galviLix = galviLix;
    this.viewBottomHeightSpace = viewBottomHeightSpace;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container shapes the root's layout parameters and nothing is
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static ActivityWeatherMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWeatherMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving attachment to the addView call below; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a FrameLayout, because it is cast to that type for both activityRoot
   * and the stored root; each child is located under rootView by findChildViewById, and each found
   * view must have the declared type to pass its cast.
   */
  public static ActivityWeatherMainBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block makes every failed check jump straight to the exception code below, while
    // id still holds the ID of the lookup that failed; for example, if background_anim is found
    // but background_rain is not, the break happens with id equal to R.id.background_rain and the
    // message names that view.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException before any missing child can be reported.
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.background_anim;
      CustomLottieImageView backgroundAnim = (CustomLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnim == null) {
        break missingId;
      }

      id = R.id.background_rain;
      ParticleEffectView backgroundRain = (ParticleEffectView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundRain == null) {
        break missingId;
      }

      id = R.id.bg_alpha;
      // Left as a plain View with no cast, so any view type carrying this ID is accepted.
      View bgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (bgAlpha == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btn_test_bg;
      Button btnTestBg = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTestBg == null) {
        break missingId;
      }

      id = R.id.div_bg_anim;
      FrameLayout divBgAnim = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divBgAnim == null) {
        break missingId;
      }

      id = R.id.div_bottom_layout;
      ConstraintLayout divBottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (divBottomLayout == null) {
        break missingId;
      }

      id = R.id.div_content_layout;
      ConstraintLayout divContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (divContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_lottie_anim_changeView;
      ImageView ivLottieAnimChangeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLottieAnimChangeView == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pic_background;
      LocalGalviLixView galviLix = (LocalGalviLixView) ViewBindings.findChildViewById(rootView, id);
      if (galviLix == null) {
        break missingId;
      }

      id = R.id.view_bottom_height_space;
      FrameLayout viewBottomHeightSpace = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBottomHeightSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null views.
      return new ActivityWeatherMainBinding((FrameLayout) rootView, activityRoot, backgroundAnim,
          backgroundRain, bgAlpha, bottomNavigationView, btnTestBg, divBgAnim, divBottomLayout,
          divContentLayout, ivLottieAnimChangeView, layoutBanner, mainContent, galviLix,
          viewBottomHeightSpace);
    }
    // getResourceName turns the numeric ID back into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
