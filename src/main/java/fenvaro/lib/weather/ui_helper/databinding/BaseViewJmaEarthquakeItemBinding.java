/*
 * Binds one earthquake item layout: a ConstraintLayout root with three text views for title, time
 * and description. bind looks them up in the order description, time, title. It either builds the
 * binding or throws a NullPointerException naming the first absent ID. The card binding calls bind
 * on each of its two included item views, so the same rules apply to those includes.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewJmaEarthquakeItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so an item view included in the card must itself be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView baseViewJmaTvDes;

  @NonNull
  public final AppCompatTextView baseViewJmaTvTime;

  @NonNull
  public final AppCompatTextView baseViewJmaTvTitle;

  /**
   * Private, so instances come only from bind, after all three texts are found.
   */
  private BaseViewJmaEarthquakeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView baseViewJmaTvDes, @NonNull AppCompatTextView baseViewJmaTvTime,
      @NonNull AppCompatTextView baseViewJmaTvTitle) {
    this.rootView = rootView;
    this.baseViewJmaTvDes = baseViewJmaTvDes;
    this.baseViewJmaTvTime = baseViewJmaTvTime;
    this.baseViewJmaTvTitle = baseViewJmaTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewJmaEarthquakeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewJmaEarthquakeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root; attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout._base_view_jma_earthquake_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewJmaEarthquakeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // The order decides which ID is reported: if both time and title are missing, the error
      // names base_view_jma_tv_time, because it is looked up first.
      id = R.id.base_view_jma_tv_des;
      AppCompatTextView baseViewJmaTvDes = ViewBindings.findChildViewById(rootView,id);
      if (baseViewJmaTvDes == null) {
        break missingId;
      }

      id = R.id.base_view_jma_tv_time;
      AppCompatTextView baseViewJmaTvTime = ViewBindings.findChildViewById(rootView,id);
      if (baseViewJmaTvTime == null) {
        break missingId;
      }

      id = R.id.base_view_jma_tv_title;
      AppCompatTextView baseViewJmaTvTitle = ViewBindings.findChildViewById(rootView,id);
      if (baseViewJmaTvTitle == null) {
        break missingId;
      }

      // Every text was found; the cast is the last check and applies to the root only.
      return new BaseViewJmaEarthquakeItemBinding((ConstraintLayout) rootView, baseViewJmaTvDes,
          baseViewJmaTvTime, baseViewJmaTvTitle);
    }
    // id still holds the ID whose lookup broke out, and it is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
