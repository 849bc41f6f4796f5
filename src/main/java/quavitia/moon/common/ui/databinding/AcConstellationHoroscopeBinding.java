/*
 * Binds an inflated ac_constellation_horoscope layout and exposes eight required child views, such
 * as the tab layout, pager and title bar, as final fields. The inflate overloads create the view
 * tree, and bind then checks each child id in declaration order. Callers use getRoot as the
 * content view and reach children through the fields, so no repeated findViewById calls are
 * needed. If any child is absent, bind throws instead of returning a partly filled binding.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds;
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class AcConstellationHoroscopeBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout. Inflating a layout whose
   * root is another type fails with ClassCastException in bind.
   */
  private final ConstraintLayout rootView;

  public final CoordinatorLayout coordinator;

  public final AppCompatImageView ivConstellation;

  public final AppCompatImageView ivMenuMore;

  public final SmallBannerAds smallBannerAds;

  public final TabLayout tabLayout;

  public final BaseCommonTitleBar titleBar;

  public final AppCompatTextView tvConstellationName;

  public final ViewPager2 viewPager2;

  private AcConstellationHoroscopeBinding(ConstraintLayout rootView,
      CoordinatorLayout coordinator, AppCompatImageView ivConstellation,
      AppCompatImageView ivMenuMore, SmallBannerAds smallBannerAds,
      TabLayout tabLayout, BaseCommonTitleBar titleBar,
      AppCompatTextView tvConstellationName, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.ivConstellation = ivConstellation;
    this.ivMenuMore = ivMenuMore;
    this.smallBannerAds = smallBannerAds;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvConstellationName = tvConstellationName;
    this.viewPager2 = viewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcConstellationHoroscopeBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, for a root that the caller places itself.
    return inflate(inflater, null, false);
  }

  public static AcConstellationHoroscopeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps the call shape the same whether
    // or not attachToParent is set. The parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.ac_constellation_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcConstellationHoroscopeBinding bind(View rootView) {
    // On a failed lookup, id holds the missing view's id for the error message.
    int id;
    // All eight lookups must succeed before the constructor runs, so the fields are never null on
    // a returned binding.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      // The cast is unchecked at compile time. If the layout declares a different view class under
      // this id, a ClassCastException is thrown here rather than the missing-view error.
      AppCompatImageView ivConstellation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.small_banner_ads;
      SmallBannerAds smallBannerAds = (SmallBannerAds) ViewBindings.findChildViewById(rootView, id);
      if (smallBannerAds == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it. The layout must use
      // exactly this name or the lookup returns null.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      BaseCommonTitleBar titleBar = (BaseCommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_constellation_name;
      AppCompatTextView tvConstellationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationName == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order, and several
      // parameters share the AppCompatImageView type, so swapping them would still compile.
      return new AcConstellationHoroscopeBinding((ConstraintLayout) rootView, coordinator,
          ivConstellation, ivMenuMore, smallBannerAds, tabLayout, titleBar, tvConstellationName,
          viewPager2);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing view_pager2
    // shows up as ...:id/view_pager2 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
