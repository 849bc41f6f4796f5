/*
 * Binds an inflated ac_constellation_select_setting layout and exposes six required child views,
 * including a nested title area, a back icon, a recycler view and two text views. The inflate
 * overloads produce the view tree and delegate to bind. bind resolves each id in order and throws
 * on the first one missing, so a returned binding always has every field set.
 */
package quavitia.moon.common.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class AcConstellationSelectSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView, even though both have the
   * same type.
   */
  public final ConstraintLayout divTitleBar;

  public final AppCompatImageView ivBack;

  public final RecyclerView rvRecyclerView;

  public final SmallBannerAds smallBannerAds;

  public final TextView tvCalculateYourConstellation;

  public final TextView tvNoExclusiveConstellation;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private AcConstellationSelectSettingBinding(ConstraintLayout rootView,
      ConstraintLayout divTitleBar, AppCompatImageView ivBack,
      RecyclerView rvRecyclerView, SmallBannerAds smallBannerAds,
      TextView tvCalculateYourConstellation, TextView tvNoExclusiveConstellation) {
    this.rootView = rootView;
    this.divTitleBar = divTitleBar;
    this.ivBack = ivBack;
    this.rvRecyclerView = rvRecyclerView;
    this.smallBannerAds = smallBannerAds;
    this.tvCalculateYourConstellation = tvCalculateYourConstellation;
    this.tvNoExclusiveConstellation = tvNoExclusiveConstellation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AcConstellationSelectSettingBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps only the attributes that inflation can apply
    // without a container.
    return inflate(inflater, null, false);
  }

  public static AcConstellationSelectSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and the addView call below attaches the root. Calling
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_constellation_select_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AcConstellationSelectSettingBinding bind(View rootView) {
    // On a failed lookup, id holds the missing view's id for the error message.
    int id;
    // The order of lookups decides which id appears in the error when several views are missing.
    missingId: {
      id = R.id.div_title_bar;
      ConstraintLayout divTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (divTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.small_banner_ads;
      SmallBannerAds smallBannerAds = (SmallBannerAds) ViewBindings.findChildViewById(rootView, id);
      if (smallBannerAds == null) {
        break missingId;
      }

      id = R.id.tv_calculate_your_constellation;
      // A TextView cast also accepts any subclass the layout might declare under this id.
      TextView tvCalculateYourConstellation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateYourConstellation == null) {
        break missingId;
      }

      id = R.id.tv_no_exclusive_constellation;
      TextView tvNoExclusiveConstellation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoExclusiveConstellation == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout with a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new AcConstellationSelectSettingBinding((ConstraintLayout) rootView, divTitleBar,
          ivBack, rvRecyclerView, smallBannerAds, tvCalculateYourConstellation,
          tvNoExclusiveConstellation);
    }
    // The resource name comes from rootView's resources, so it resolves against the same resources
    // used for inflation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
