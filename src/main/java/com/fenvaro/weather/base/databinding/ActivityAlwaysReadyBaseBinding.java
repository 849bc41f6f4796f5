/*
 * Wraps the views of the activity_always_ready_base layout in one object whose public final fields
 * give typed access to each required child. The two inflate overloads build the view tree and then
 * pass its root to bind, which finds every child by resource id below that root. bind stops at the
 * first id that cannot be found and throws a NullPointerException that names it. The view under
 * title_view is wrapped in its own LayoutPagerTitleBaseBinding instead of being stored as a plain
 * view. Every field is set once, in the private constructor, so instances come only from inflate
 * or bind and cannot be rewired later.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;

import weather.radar.R;

/**
 * Instances hold references to views that belong to the inflated tree and do not own them. The
 * fields stay valid only while that tree is in use.
 */
public final class ActivityAlwaysReadyBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object for this field and for activityRoot, so
   * both always refer to one LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * This field is not found by id. bind casts the root view itself and stores it here, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final LinearLayout cardViewFour;

  @NonNull
  public final LinearLayout cardViewOne;

  @NonNull
  public final LinearLayout cardViewThree;

  @NonNull
  public final LinearLayout cardViewTwo;

  /**
   * Coat, sunscreen and umbrella each have a check box, a check view, an icon, a seek bar and five
   * text views. Rain, sleet and snow have only a check box, a check view and one check text view.
   */
  @NonNull
  public final AppCompatCheckBox coatCheckBox;

  @NonNull
  public final RelativeLayout coatCheckView;

  @NonNull
  public final AppCompatImageView ivCoatIcon;

  @NonNull
  public final AppCompatImageView ivSunscreenIcon;

  @NonNull
  public final AppCompatImageView ivUmbrellaIcon;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final AppCompatCheckBox rainCheckBox;

  @NonNull
  public final RelativeLayout rainCheckView;

  /**
   * BubbleSeekBar is a view class from this app, not a platform widget.
   * ViewBindings.findChildViewById is generic, so the cast happens at the assignment in bind. If
   * the layout places another view type under seek_bar_coat, bind fails with ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public final BubbleSeekBar seekBarCoat;

  @NonNull
  public final BubbleSeekBar seekBarSunscreen;

  @NonNull
  public final BubbleSeekBar seekBarUmbrella;

  @NonNull
  public final AppCompatCheckBox sleetCheckBox;

  @NonNull
  public final RelativeLayout sleetCheckView;

  @NonNull
  public final AppCompatCheckBox snowCheckBox;

  @NonNull
  public final RelativeLayout snowCheckView;

  @NonNull
  public final AppCompatCheckBox sunscreenCheckBox;

  @NonNull
  public final RelativeLayout sunscreenCheckView;

  @NonNull
  public final AppCompatTextView titleFive;

  @NonNull
  public final AppCompatTextView titleFour;

  @NonNull
  public final AppCompatTextView titleOne;

  @NonNull
  public final AppCompatTextView titleThree;

  @NonNull
  public final AppCompatTextView titleTwo;

  /**
   * This field holds a nested binding, not a View. Its views are found by
   * LayoutPagerTitleBaseBinding.bind, starting from the view with id title_view.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  @NonNull
  public final AppCompatTextView tvAlwaysReady;

  @NonNull
  public final AppCompatTextView tvCoatCheck;

  @NonNull
  public final AppCompatTextView tvCoatCurrentProgress;

  @NonNull
  public final AppCompatTextView tvCoatHigher;

  @NonNull
  public final AppCompatTextView tvCoatLower;

  @NonNull
  public final AppCompatTextView tvCoatReady;

  @NonNull
  public final AppCompatTextView tvRainCheck;

  @NonNull
  public final AppCompatTextView tvSleetCheck;

  @NonNull
  public final AppCompatTextView tvSnowCheck;

  @NonNull
  public final AppCompatTextView tvSunscreenCheck;

  @NonNull
  public final AppCompatTextView tvSunscreenCurrentProgress;

  @NonNull
  public final AppCompatTextView tvSunscreenHigher;

  @NonNull
  public final AppCompatTextView tvSunscreenLower;

  @NonNull
  public final AppCompatTextView tvSunscreenReady;

  @NonNull
  public final AppCompatTextView tvUmbrellaCheck;

  @NonNull
  public final AppCompatTextView tvUmbrellaCurrentProgress;

  @NonNull
  public final AppCompatTextView tvUmbrellaHigher;

  @NonNull
  public final AppCompatTextView tvUmbrellaLower;

  @NonNull
  public final AppCompatTextView tvUmbrellaReady;

  @NonNull
  public final AppCompatCheckBox umbrellaCheckBox;

  @NonNull
  public final RelativeLayout umbrellaCheckView;

  @NonNull
  public final AppCompatImageView uvIndexInfo;

  @NonNull
  public final NestedScrollView viewMainContent;

  /**
   * Private, so the only way in is bind, which has already checked every argument against the
   * layout. The parameters follow the field order exactly, and each one is stored as given,
   * without a copy or a check.
   */
  private ActivityAlwaysReadyBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull LinearLayout cardViewFour,
      @NonNull LinearLayout cardViewOne, @NonNull LinearLayout cardViewThree,
      @NonNull LinearLayout cardViewTwo, @NonNull AppCompatCheckBox coatCheckBox,
      @NonNull RelativeLayout coatCheckView, @NonNull AppCompatImageView ivCoatIcon,
      @NonNull AppCompatImageView ivSunscreenIcon, @NonNull AppCompatImageView ivUmbrellaIcon,
      @NonNull FrameLayout layoutBanner, @NonNull AppCompatCheckBox rainCheckBox,
      @NonNull RelativeLayout rainCheckView, @NonNull BubbleSeekBar seekBarCoat,
      @NonNull BubbleSeekBar seekBarSunscreen, @NonNull BubbleSeekBar seekBarUmbrella,
      @NonNull AppCompatCheckBox sleetCheckBox, @NonNull RelativeLayout sleetCheckView,
      @NonNull AppCompatCheckBox snowCheckBox, @NonNull RelativeLayout snowCheckView,
      @NonNull AppCompatCheckBox sunscreenCheckBox, @NonNull RelativeLayout sunscreenCheckView,
      @NonNull AppCompatTextView titleFive, @NonNull AppCompatTextView titleFour,
      @NonNull AppCompatTextView titleOne, @NonNull AppCompatTextView titleThree,
      @NonNull AppCompatTextView titleTwo, @NonNull LayoutPagerTitleBaseBinding titleView,
      @NonNull AppCompatTextView tvAlwaysReady, @NonNull AppCompatTextView tvCoatCheck,
      @NonNull AppCompatTextView tvCoatCurrentProgress, @NonNull AppCompatTextView tvCoatHigher,
      @NonNull AppCompatTextView tvCoatLower, @NonNull AppCompatTextView tvCoatReady,
      @NonNull AppCompatTextView tvRainCheck, @NonNull AppCompatTextView tvSleetCheck,
      @NonNull AppCompatTextView tvSnowCheck, @NonNull AppCompatTextView tvSunscreenCheck,
      @NonNull AppCompatTextView tvSunscreenCurrentProgress,
      @NonNull AppCompatTextView tvSunscreenHigher, @NonNull AppCompatTextView tvSunscreenLower,
      @NonNull AppCompatTextView tvSunscreenReady, @NonNull AppCompatTextView tvUmbrellaCheck,
      @NonNull AppCompatTextView tvUmbrellaCurrentProgress,
      @NonNull AppCompatTextView tvUmbrellaHigher, @NonNull AppCompatTextView tvUmbrellaLower,
      @NonNull AppCompatTextView tvUmbrellaReady, @NonNull AppCompatCheckBox umbrellaCheckBox,
      @NonNull RelativeLayout umbrellaCheckView, @NonNull AppCompatImageView uvIndexInfo,
      @NonNull NestedScrollView viewMainContent) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.cardViewFour = cardViewFour;
    this.cardViewOne = cardViewOne;
    this.cardViewThree = cardViewThree;
    this.cardViewTwo = cardViewTwo;
    this.coatCheckBox = coatCheckBox;
    this.coatCheckView = coatCheckView;
    this.ivCoatIcon = ivCoatIcon;
    this.ivSunscreenIcon = ivSunscreenIcon;
    this.ivUmbrellaIcon = ivUmbrellaIcon;
    this.layoutBanner = layoutBanner;
    this.rainCheckBox = rainCheckBox;
    this.rainCheckView = rainCheckView;
    this.seekBarCoat = seekBarCoat;
    this.seekBarSunscreen = seekBarSunscreen;
    this.seekBarUmbrella = seekBarUmbrella;
    this.sleetCheckBox = sleetCheckBox;
    this.sleetCheckView = sleetCheckView;
    this.snowCheckBox = snowCheckBox;
    this.snowCheckView = snowCheckView;
    this.sunscreenCheckBox = sunscreenCheckBox;
    this.sunscreenCheckView = sunscreenCheckView;
    this.titleFive = titleFive;
    this.titleFour = titleFour;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.titleView = titleView;
    this.tvAlwaysReady = tvAlwaysReady;
    this.tvCoatCheck = tvCoatCheck;
    this.tvCoatCurrentProgress = tvCoatCurrentProgress;
    this.tvCoatHigher = tvCoatHigher;
    this.tvCoatLower = tvCoatLower;
    this.tvCoatReady = tvCoatReady;
    this.tvRainCheck = tvRainCheck;
    this.tvSleetCheck = tvSleetCheck;
    this.tvSnowCheck = tvSnowCheck;
    this.tvSunscreenCheck = tvSunscreenCheck;
    this.tvSunscreenCurrentProgress = tvSunscreenCurrentProgress;
    this.tvSunscreenHigher = tvSunscreenHigher;
    this.tvSunscreenLower = tvSunscreenLower;
    this.tvSunscreenReady = tvSunscreenReady;
    this.tvUmbrellaCheck = tvUmbrellaCheck;
    this.tvUmbrellaCurrentProgress = tvUmbrellaCurrentProgress;
    this.tvUmbrellaHigher = tvUmbrellaHigher;
    this.tvUmbrellaLower = tvUmbrellaLower;
    this.tvUmbrellaReady = tvUmbrellaReady;
    this.umbrellaCheckBox = umbrellaCheckBox;
    this.umbrellaCheckView = umbrellaCheckView;
    this.uvIndexInfo = uvIndexInfo;
    this.viewMainContent = viewMainContent;
  }

  /**
   * Satisfies ViewBinding. Callers pass this view to setContentView or add it to a container, and
   * it is the same object as activityRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes in the XML then have
   * no parent to turn them into LayoutParams, so the caller sets its own params when adding the
   * view.
   */
  @NonNull
  public static ActivityAlwaysReadyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is needed only to build the root's LayoutParams, or to attach the root when
   * attachToParent is true. If attachToParent is true, parent must be non-null, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityAlwaysReadyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. LayoutInflater returns the parent instead of the layout root
    // when attaching, and bind must receive the root LinearLayout for its cast and lookups to
    // work. Passing the parent still lets the root's XML layout attributes become matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_always_ready_base, parent, false);
    // Adding the root by hand after inflation has the same effect as attaching, but keeps a
    // reference to the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw NullPointerException for a missing id or ClassCastException for a wrong view
    // type. Either way the root has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as one inflated elsewhere or kept
   * from earlier. rootView must be a LinearLayout, or the cast of the root fails before any lookup
   * runs.
   */
  @NonNull
  public static ActivityAlwaysReadyBaseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labelled block with id still holding the value that failed.
    // The only way out of the block without an exception is the return after the last lookup
    // succeeds.
    missingId: {
      // No lookup is needed for this view. The root is cast once here and again in the constructor
      // call, and both casts yield the same object.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.card_view_four;
      // findChildViewById searches the descendants of rootView for the id. The checks run in the
      // same alphabetical order as the fields, so only the first missing view is reported. For
      // example, if both coat_check_box and uv_index_info were absent, the message would name only
      // coat_check_box.
      LinearLayout cardViewFour = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFour == null) {
        break missingId;
      }

      id = R.id.card_view_one;
      LinearLayout cardViewOne = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOne == null) {
        break missingId;
      }

      id = R.id.card_view_three;
      LinearLayout cardViewThree = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThree == null) {
        break missingId;
      }

      id = R.id.card_view_two;
      LinearLayout cardViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTwo == null) {
        break missingId;
      }

      id = R.id.coat_check_box;
      AppCompatCheckBox coatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (coatCheckBox == null) {
        break missingId;
      }

      id = R.id.coat_check_view;
      RelativeLayout coatCheckView = ViewBindings.findChildViewById(rootView, id);
      if (coatCheckView == null) {
        break missingId;
      }

      id = R.id.iv_coat_icon;
      AppCompatImageView ivCoatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoatIcon == null) {
        break missingId;
      }

      id = R.id.iv_sunscreen_icon;
      AppCompatImageView ivSunscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSunscreenIcon == null) {
        break missingId;
      }

      id = R.id.iv_umbrella_icon;
      AppCompatImageView ivUmbrellaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUmbrellaIcon == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.rain_check_box;
      AppCompatCheckBox rainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rainCheckBox == null) {
        break missingId;
      }

      id = R.id.rain_check_view;
      RelativeLayout rainCheckView = ViewBindings.findChildViewById(rootView, id);
      if (rainCheckView == null) {
        break missingId;
      }

      id = R.id.seek_bar_coat;
      // The cast to BubbleSeekBar happens on this assignment. A view of another class under this
      // id fails with ClassCastException here, not with the missing-view exception.
      BubbleSeekBar seekBarCoat = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCoat == null) {
        break missingId;
      }

      id = R.id.seek_bar_sunscreen;
      BubbleSeekBar seekBarSunscreen = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSunscreen == null) {
        break missingId;
      }

      id = R.id.seek_bar_umbrella;
      BubbleSeekBar seekBarUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUmbrella == null) {
        break missingId;
      }

      id = R.id.sleet_check_box;
      AppCompatCheckBox sleetCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sleetCheckBox == null) {
        break missingId;
      }

      id = R.id.sleet_check_view;
      RelativeLayout sleetCheckView = ViewBindings.findChildViewById(rootView, id);
      if (sleetCheckView == null) {
        break missingId;
      }

      id = R.id.snow_check_box;
      AppCompatCheckBox snowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (snowCheckBox == null) {
        break missingId;
      }

      id = R.id.snow_check_view;
      RelativeLayout snowCheckView = ViewBindings.findChildViewById(rootView, id);
      if (snowCheckView == null) {
        break missingId;
      }

      id = R.id.sunscreen_check_box;
      AppCompatCheckBox sunscreenCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sunscreenCheckBox == null) {
        break missingId;
      }

      id = R.id.sunscreen_check_view;
      RelativeLayout sunscreenCheckView = ViewBindings.findChildViewById(rootView, id);
      if (sunscreenCheckView == null) {
        break missingId;
      }

      id = R.id.title_five;
      AppCompatTextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      id = R.id.title_four;
      AppCompatTextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.title_one;
      AppCompatTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      AppCompatTextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Found as a plain View because only its id is checked here. The wrapped binding takes care
      // of the typed lookups inside it.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after title_view exists, so the nested bind receives a non-null view. Any
      // failure inside it is thrown from that class before the lookups below tv_always_ready run.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      id = R.id.tv_always_ready;
      AppCompatTextView tvAlwaysReady = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysReady == null) {
        break missingId;
      }

      id = R.id.tv_coat_check;
      AppCompatTextView tvCoatCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatCheck == null) {
        break missingId;
      }

      id = R.id.tv_coat_current_progress;
      AppCompatTextView tvCoatCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_coat_higher;
      AppCompatTextView tvCoatHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatHigher == null) {
        break missingId;
      }

      id = R.id.tv_coat_lower;
      AppCompatTextView tvCoatLower = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatLower == null) {
        break missingId;
      }

      id = R.id.tv_coat_ready;
      AppCompatTextView tvCoatReady = ViewBindings.findChildViewById(rootView, id);
      if (tvCoatReady == null) {
        break missingId;
      }

      id = R.id.tv_rain_check;
      AppCompatTextView tvRainCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvRainCheck == null) {
        break missingId;
      }

      id = R.id.tv_sleet_check;
      AppCompatTextView tvSleetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSleetCheck == null) {
        break missingId;
      }

      id = R.id.tv_snow_check;
      AppCompatTextView tvSnowCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSnowCheck == null) {
        break missingId;
      }

      id = R.id.tv_sunscreen_check;
      AppCompatTextView tvSunscreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenCheck == null) {
        break missingId;
      }

      id = R.id.tv_sunscreen_current_progress;
      AppCompatTextView tvSunscreenCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_sunscreen_higher;
      AppCompatTextView tvSunscreenHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenHigher == null) {
        break missingId;
      }

      id = R.id.tv_sunscreen_lower;
      AppCompatTextView tvSunscreenLower = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenLower == null) {
        break missingId;
      }

      id = R.id.tv_sunscreen_ready;
      AppCompatTextView tvSunscreenReady = ViewBindings.findChildViewById(rootView, id);
      if (tvSunscreenReady == null) {
        break missingId;
      }

      id = R.id.tv_umbrella_check;
      AppCompatTextView tvUmbrellaCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaCheck == null) {
        break missingId;
      }

      id = R.id.tv_umbrella_current_progress;
      AppCompatTextView tvUmbrellaCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_umbrella_higher;
      AppCompatTextView tvUmbrellaHigher = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaHigher == null) {
        break missingId;
      }

      id = R.id.tv_umbrella_lower;
      AppCompatTextView tvUmbrellaLower = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaLower == null) {
        break missingId;
      }

      id = R.id.tv_umbrella_ready;
      AppCompatTextView tvUmbrellaReady = ViewBindings.findChildViewById(rootView, id);
      if (tvUmbrellaReady == null) {
        break missingId;
      }

      id = R.id.umbrella_check_box;
      AppCompatCheckBox umbrellaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (umbrellaCheckBox == null) {
        break missingId;
      }

      id = R.id.umbrella_check_view;
      RelativeLayout umbrellaCheckView = ViewBindings.findChildViewById(rootView, id);
      if (umbrellaCheckView == null) {
        break missingId;
      }

      id = R.id.uv_index_info;
      AppCompatImageView uvIndexInfo = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexInfo == null) {
        break missingId;
      }

      // This is the last required lookup. All earlier ids have been found by this point, so a
      // failure here means only view_main_content is absent from the tree.
      id = R.id.view_main_content;
      NestedScrollView viewMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewMainContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, as the private root
      // and as activityRoot.
      return new ActivityAlwaysReadyBaseBinding((LinearLayout) rootView, activityRoot, cardViewFour,
          cardViewOne, cardViewThree, cardViewTwo, coatCheckBox, coatCheckView, ivCoatIcon,
          ivSunscreenIcon, ivUmbrellaIcon, layoutBanner, rainCheckBox, rainCheckView, seekBarCoat,
          seekBarSunscreen, seekBarUmbrella, sleetCheckBox, sleetCheckView, snowCheckBox,
          snowCheckView, sunscreenCheckBox, sunscreenCheckView, titleFive, titleFour, titleOne,
          titleThree, titleTwo, binding_titleView, tvAlwaysReady, tvCoatCheck,
          tvCoatCurrentProgress, tvCoatHigher, tvCoatLower, tvCoatReady, tvRainCheck, tvSleetCheck,
          tvSnowCheck, tvSunscreenCheck, tvSunscreenCurrentProgress, tvSunscreenHigher,
          tvSunscreenLower, tvSunscreenReady, tvUmbrellaCheck, tvUmbrellaCurrentProgress,
          tvUmbrellaHigher, tvUmbrellaLower, tvUmbrellaReady, umbrellaCheckBox, umbrellaCheckView,
          uvIndexInfo, viewMainContent);
    }
    // Reached only through a break, so id holds the first missing identifier. getResourceName
    // turns it into the readable package:type/entry form, so the message shows the layout name of
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is treated as a broken layout rather than an optional one. The
    // exception goes straight to the caller of bind or inflate, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
