/*
 * Binds layout _base_view_jma_map_web_type_item, a ConstraintLayout holding a background view, an
 * icon and a _MarqueeTextView. Besides standalone inflation, BaseViewJmaMapWebWidgetsBinding calls
 * bind once per item it contains. One layout therefore yields several independent bindings, each
 * scoped to its own root.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.cos_view._MarqueeTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewJmaMapWebTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class may carry this id. The other two children must match
   * their declared classes or the lookup throws ClassCastException.
   */
  @NonNull
  public final View baseJmaWebTypeIvBg;

  @NonNull
  public final AppCompatImageView baseJmaWebTypeIvIcon;

  @NonNull
  public final _MarqueeTextView baseJmaWebTypeTvType;

  private BaseViewJmaMapWebTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseJmaWebTypeIvBg, @NonNull AppCompatImageView baseJmaWebTypeIvIcon,
      @NonNull _MarqueeTextView baseJmaWebTypeTvType) {
    this.rootView = rootView;
    this.baseJmaWebTypeIvBg = baseJmaWebTypeIvBg;
    this.baseJmaWebTypeIvIcon = baseJmaWebTypeIvIcon;
    this.baseJmaWebTypeTvType = baseJmaWebTypeTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewJmaMapWebTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewJmaMapWebTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is separate, so the
    // returned root is this item and not the parent.
    View root = inflater.inflate(R.layout._base_view_jma_map_web_type_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewJmaMapWebTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.base_jma_web_type_iv_bg;
      View baseJmaWebTypeIvBg = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebTypeIvBg == null) {
        break missingId;
      }

      id = R.id.base_jma_web_type_iv_icon;
      AppCompatImageView baseJmaWebTypeIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebTypeIvIcon == null) {
        break missingId;
      }

      id = R.id.base_jma_web_type_tv_type;
      _MarqueeTextView baseJmaWebTypeTvType = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaWebTypeTvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. When called from BaseViewJmaMapWebWidgetsBinding,
      // rootView is the child found there by id, so that child must be a ConstraintLayout too.
      return new BaseViewJmaMapWebTypeItemBinding((ConstraintLayout) rootView, baseJmaWebTypeIvBg,
          baseJmaWebTypeIvIcon, baseJmaWebTypeTvType);
    }
    // Lookups are scoped to rootView. With several items in one parent, the same ids resolve
    // within each item separately, and the message names the id missing from this item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
