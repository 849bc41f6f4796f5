/*
 * Gives typed access to the alert header row. inflate builds the views from
 * layout_header_alert_base and passes the root to bind. bind resolves each required child in a
 * fixed order, and either returns a fully populated holder or throws naming the first ID it could
 * not find. The root ConstraintLayout doubles as holderTopDivMessage, so getRoot and that field
 * return the same view.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutHeaderAlertBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout holderTopDivMessage;

  @NonNull
  public final AppCompatImageView holderTopIvMessageIcon;

  @NonNull
  public final AppCompatImageView holderTopIvMessageMore;

  @NonNull
  public final AppCompatTextView holderTopTvMessage;

  private LayoutHeaderAlertBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holderTopDivMessage,
      @NonNull AppCompatImageView holderTopIvMessageIcon,
      @NonNull AppCompatImageView holderTopIvMessageMore,
      @NonNull AppCompatTextView holderTopTvMessage) {
    this.rootView = rootView;
    this.holderTopDivMessage = holderTopDivMessage;
    this.holderTopIvMessageIcon = holderTopIvMessageIcon;
    this.holderTopIvMessageMore = holderTopIvMessageMore;
    this.holderTopTvMessage = holderTopTvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent contribute layout parameters without
    // adding the view yet. The explicit addView below then does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderAlertBaseBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      // The message container is the root itself, which findChildViewById never matches, so it is
      // cast rather than looked up. Because this cast comes before any id assignment, a root of
      // the wrong type fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout holderTopDivMessage = (ConstraintLayout) rootView;

      id = R.id.holder_top_iv_message_icon;
      AppCompatImageView holderTopIvMessageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.holder_top_iv_message_icon);
      if (holderTopIvMessageIcon == null) {
        break missingId;
      }

      id = R.id.holder_top_iv_message_more;
      AppCompatImageView holderTopIvMessageMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.holder_top_iv_message_more);
      if (holderTopIvMessageMore == null) {
        break missingId;
      }

      id = R.id.holder_top_tv_message;
      AppCompatTextView holderTopTvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.holder_top_tv_message);
      if (holderTopTvMessage == null) {
        break missingId;
      }

      return new LayoutHeaderAlertBaseBinding((ConstraintLayout) rootView, holderTopDivMessage,
          holderTopIvMessageIcon, holderTopIvMessageMore, holderTopTvMessage);
    }
    // Reached only through a break, with id still holding the ID set just before the failed
    // lookup. For example, if holder_top_iv_message_more is absent, the icon step passed and id
    // equals R.id.holder_top_iv_message_more, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
