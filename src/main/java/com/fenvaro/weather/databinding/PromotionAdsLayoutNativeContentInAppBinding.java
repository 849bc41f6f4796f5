/*
 * Binds the views of the promotion_ads_layout_native_content_in_app layout to typed fields, with
 * views named for ad icon, headline, body, media, call-to-action and close, plus remove-ads and
 * VIP-off sections. Each inflate overload inflates the layout and passes its root to bind, which
 * looks up eighteen child views by ID in a fixed order under that root. The first lookup that
 * returns null stops the search, and bind throws a NullPointerException naming that ID. Only when
 * all eighteen are found does it call the private constructor. The root must be a
 * ConstraintLayout, because bind casts it both for getRoot() and for nativeAdsLayout.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class PromotionAdsLayoutNativeContentInAppBinding implements ViewBinding {
  /**
   * The inflated root; getRoot() returns it, and nativeAdsLayout refers to the same object.
   */
  private final ConstraintLayout rootView;

  public final ImageView adsAppIconImageView;

  public final TextView adsBodyTextView;

  public final Button adsCallToActionButton;

  public final ImageView adsCloseImageView;

  public final TextView adsHeadlineTextView;

  public final RelativeLayout adsInfoLayout;

  public final CardView adsMediaCardView;

  public final FrameLayout adsMediaViewLayout;

  public final TextView adsTextView;

  /**
   * btnRemoveAds and btnRemoveAds2 are two separate views with separate IDs, and bind requires
   * both to be present.
   */
  public final TextView btnRemoveAds;

  public final TextView btnRemoveAds2;

  public final ConstraintLayout divDowntimeTips;

  public final CardView divRemoveAds;

  public final ConstraintLayout divVipOff;

  /**
   * Not a child view: bind fills it by casting the root, so it is the same instance as rootView.
   */
  public final ConstraintLayout nativeAdsLayout;

  public final Space spaceVipOff;

  public final AppCompatTextView tvVipOffDowntime;

  public final AppCompatTextView tvVipOffTitle;

  public final AppCompatTextView tvVipOffValue;

  /**
   * Receives views that bind has already found and checked. The constructor does no checks of its
   * own and relies on bind passing none of them as null.
   */
  private PromotionAdsLayoutNativeContentInAppBinding(ConstraintLayout rootView,
      ImageView adsAppIconImageView, TextView adsBodyTextView,
      Button adsCallToActionButton, ImageView adsCloseImageView,
      TextView adsHeadlineTextView, RelativeLayout adsInfoLayout,
      CardView adsMediaCardView, FrameLayout adsMediaViewLayout,
      TextView adsTextView, TextView btnRemoveAds, TextView btnRemoveAds2,
      ConstraintLayout divDowntimeTips, CardView divRemoveAds,
      ConstraintLayout divVipOff, ConstraintLayout nativeAdsLayout,
      Space spaceVipOff, AppCompatTextView tvVipOffDowntime,
      AppCompatTextView tvVipOffTitle, AppCompatTextView tvVipOffValue) {
    this.rootView = rootView;
    this.adsAppIconImageView = adsAppIconImageView;
    this.adsBodyTextView = adsBodyTextView;
    this.adsCallToActionButton = adsCallToActionButton;
    this.adsCloseImageView = adsCloseImageView;
    this.adsHeadlineTextView = adsHeadlineTextView;
    this.adsInfoLayout = adsInfoLayout;
    this.adsMediaCardView = adsMediaCardView;
    this.adsMediaViewLayout = adsMediaViewLayout;
    this.adsTextView = adsTextView;
    this.btnRemoveAds = btnRemoveAds;
    this.btnRemoveAds2 = btnRemoveAds2;
    this.divDowntimeTips = divDowntimeTips;
    this.divRemoveAds = divRemoveAds;
    this.divVipOff = divVipOff;
    this.nativeAdsLayout = nativeAdsLayout;
    this.spaceVipOff = spaceVipOff;
    this.tvVipOffDowntime = tvVipOffDowntime;
    this.tvVipOffTitle = tvVipOffTitle;
    this.tvVipOffValue = tvVipOffValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied, and the caller must
   * add getRoot() to a view hierarchy itself.
   */
  public static PromotionAdsLayoutNativeContentInAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PromotionAdsLayoutNativeContentInAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs, while the parent still supplies layout params. addView below does the attaching,
    // and it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.promotion_ads_layout_native_content_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PromotionAdsLayoutNativeContentInAppBinding bind(View rootView) {
    int id;
    // id is written before every lookup, so after a break it holds the ID of the view that was not
    // found, and the code after the block can name it.
    missingId: {
      id = R.id.ads_app_icon_image_view;
      ImageView adsAppIconImageView = ViewBindings.findChildViewById(rootView, R.id.ads_app_icon_image_view);
      if (adsAppIconImageView == null) {
        break missingId;
      }

      id = R.id.ads_body_text_view;
      TextView adsBodyTextView = ViewBindings.findChildViewById(rootView, R.id.ads_body_text_view);
      if (adsBodyTextView == null) {
        break missingId;
      }

      id = R.id.ads_call_to_action_button;
      Button adsCallToActionButton = ViewBindings.findChildViewById(rootView, R.id.ads_call_to_action_button);
      if (adsCallToActionButton == null) {
        break missingId;
      }

      id = R.id.ads_close_image_view;
      ImageView adsCloseImageView = ViewBindings.findChildViewById(rootView, R.id.ads_close_image_view);
      if (adsCloseImageView == null) {
        break missingId;
      }

      id = R.id.ads_headline_text_view;
      TextView adsHeadlineTextView = ViewBindings.findChildViewById(rootView, R.id.ads_headline_text_view);
      if (adsHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.ads_info_layout;
      RelativeLayout adsInfoLayout = ViewBindings.findChildViewById(rootView, R.id.ads_info_layout);
      if (adsInfoLayout == null) {
        break missingId;
      }

      id = R.id.ads_media_card_view;
      CardView adsMediaCardView = ViewBindings.findChildViewById(rootView, R.id.ads_media_card_view);
      if (adsMediaCardView == null) {
        break missingId;
      }

      id = R.id.ads_media_view_layout;
      FrameLayout adsMediaViewLayout = ViewBindings.findChildViewById(rootView, R.id.ads_media_view_layout);
      if (adsMediaViewLayout == null) {
        break missingId;
      }

      id = R.id.ads_text_view;
      TextView adsTextView = ViewBindings.findChildViewById(rootView, R.id.ads_text_view);
      if (adsTextView == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads;
      TextView btnRemoveAds = ViewBindings.findChildViewById(rootView, R.id.btn_remove_ads);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads2;
      TextView btnRemoveAds2 = ViewBindings.findChildViewById(rootView, R.id.btn_remove_ads2);
      if (btnRemoveAds2 == null) {
        break missingId;
      }

      id = R.id.div_downtime_tips;
      ConstraintLayout divDowntimeTips = ViewBindings.findChildViewById(rootView, R.id.div_downtime_tips);
      if (divDowntimeTips == null) {
        break missingId;
      }

      id = R.id.div_removeAds;
      CardView divRemoveAds = ViewBindings.findChildViewById(rootView, R.id.div_removeAds);
      if (divRemoveAds == null) {
        break missingId;
      }

      id = R.id.div_vip_off;
      ConstraintLayout divVipOff = ViewBindings.findChildViewById(rootView, R.id.div_vip_off);
      if (divVipOff == null) {
        break missingId;
      }

      // The cast comes after fourteen lookups, so a root that is not a ConstraintLayout shows up
      // as a ClassCastException only when those fourteen views are all present.
      ConstraintLayout nativeAdsLayout = (ConstraintLayout) rootView;

      id = R.id.space_vip_off;
      Space spaceVipOff = ViewBindings.findChildViewById(rootView, R.id.space_vip_off);
      if (spaceVipOff == null) {
        break missingId;
      }

      id = R.id.tv_vip_off_downtime;
      AppCompatTextView tvVipOffDowntime = ViewBindings.findChildViewById(rootView, R.id.tv_vip_off_downtime);
      if (tvVipOffDowntime == null) {
        break missingId;
      }

      id = R.id.tv_vip_off_title;
      AppCompatTextView tvVipOffTitle = ViewBindings.findChildViewById(rootView, R.id.tv_vip_off_title);
      if (tvVipOffTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_off_value;
      AppCompatTextView tvVipOffValue = ViewBindings.findChildViewById(rootView, R.id.tv_vip_off_value);
      if (tvVipOffValue == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument; it is the same object as
      // nativeAdsLayout.
      return new PromotionAdsLayoutNativeContentInAppBinding((ConstraintLayout) rootView,
          adsAppIconImageView, adsBodyTextView, adsCallToActionButton, adsCloseImageView,
          adsHeadlineTextView, adsInfoLayout, adsMediaCardView, adsMediaViewLayout, adsTextView,
          btnRemoveAds, btnRemoveAds2, divDowntimeTips, divRemoveAds, divVipOff, nativeAdsLayout,
          spaceVipOff, tvVipOffDowntime, tvVipOffTitle, tvVipOffValue);
    }
    // Example: if the layout lacks tv_vip_off_title, the sixteen views before it are found and id
    // becomes R.id.tv_vip_off_title. The break lands here, and the message reads "Missing required
    // view with ID: " followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
