/*
 * Binds the air quality holder layout: its root, which is also exposed as holderAqi, an
 * AqiDetailHolder, a "more" icon, label and container, and a title. inflate builds the tree and
 * hands it to bind. bind resolves each child in a fixed order, then either constructs the binding
 * or throws a NullPointerException that names the first absent id. Nothing is looked up again
 * after construction, so the fields refer to that one view tree.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.air.ui.AqiDetailHolder;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderAqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, because bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout holderAqi;

  @NonNull
  public final AqiDetailHolder holderAqiDetail;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewMore;

  private LayoutMainHolderAqiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderAqi, @NonNull AqiDetailHolder holderAqiDetail,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.holderAqi = holderAqi;
    this.holderAqiDetail = holderAqiDetail;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by hand below. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_main_holder_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderAqiBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills the holder_aqi role, so it is cast instead of searched for. The
      // lookups below search only inside the root. A root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout holderAqi = (LinearLayout) rootView;

      id = R.id.holder_aqi_detail;
      // The cast to the custom holder type means a view with this id but another class throws
      // ClassCastException rather than reaching the missing-view path.
      AqiDetailHolder holderAqiDetail = (AqiDetailHolder) ViewBindings.findChildViewById(rootView, id);
      if (holderAqiDetail == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      LinearLayout viewMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new LayoutMainHolderAqiBinding((LinearLayout) rootView, holderAqi, holderAqiDetail,
          ivMore, tvMore, tvTitle, viewMore);
    }
    // Example: if tv_more is absent, id was last set to R.id.tv_more, so the message ends with
    // that resource name. The holderAqiDetail and ivMore already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
