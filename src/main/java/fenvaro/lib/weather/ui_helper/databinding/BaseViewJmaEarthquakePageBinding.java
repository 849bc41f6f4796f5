/*
 * Binds the views of layout _base_view_jma_earthquake_page to typed final fields, so callers reach
 * them without repeated lookups. inflate builds the view tree, adds it to a parent if asked, and
 * hands it to bind. bind finds six required children by id and either returns a new binding or
 * throws when one is absent. The private constructor sets every field once, so a binding always
 * refers to the tree it was built from.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewJmaEarthquakePageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to _HelperRootView, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final ConstraintLayout baseJmaDivDetails;

  @NonNull
  public final ContentLoadingProgressBar baseJmaProgressBar;

  @NonNull
  public final RecyclerView baseJmaRecyclerView;

  @NonNull
  public final AppCompatTextView baseViewJmaTvDes;

  @NonNull
  public final AppCompatTextView baseViewJmaTvTime;

  @NonNull
  public final AppCompatTextView baseViewJmaTvTitle;

  private BaseViewJmaEarthquakePageBinding(@NonNull _HelperRootView rootView,
      @NonNull ConstraintLayout baseJmaDivDetails,
      @NonNull ContentLoadingProgressBar baseJmaProgressBar,
      @NonNull RecyclerView baseJmaRecyclerView, @NonNull AppCompatTextView baseViewJmaTvDes,
      @NonNull AppCompatTextView baseViewJmaTvTime,
      @NonNull AppCompatTextView baseViewJmaTvTitle) {
    this.rootView = rootView;
    this.baseJmaDivDetails = baseJmaDivDetails;
    this.baseJmaProgressBar = baseJmaProgressBar;
    this.baseJmaRecyclerView = baseJmaRecyclerView;
    this.baseViewJmaTvDes = baseViewJmaTvDes;
    this.baseViewJmaTvTime = baseViewJmaTvTime;
    this.baseViewJmaTvTitle = baseViewJmaTvTitle;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewJmaEarthquakePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewJmaEarthquakePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the layout's own root
    // rather than the parent; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout._base_view_jma_earthquake_page, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and needs a non-null parent whenever attachToParent is true;
      // otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewJmaEarthquakePageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that the failure path below reports the view that was
      // actually missing.
      id = R.id.base_jma_div_details;
      // findChildViewById casts its result at this assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      ConstraintLayout baseJmaDivDetails = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaDivDetails == null) {
        break missingId;
      }

      id = R.id.base_jma_ProgressBar;
      ContentLoadingProgressBar baseJmaProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaProgressBar == null) {
        break missingId;
      }

      id = R.id.base_jma_RecyclerView;
      RecyclerView baseJmaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_view_jma_tv_des;
      AppCompatTextView baseViewJmaTvDes = ViewBindings.findChildViewById(rootView, id);
      if (baseViewJmaTvDes == null) {
        break missingId;
      }

      id = R.id.base_view_jma_tv_time;
      AppCompatTextView baseViewJmaTvTime = ViewBindings.findChildViewById(rootView, id);
      if (baseViewJmaTvTime == null) {
        break missingId;
      }

      id = R.id.base_view_jma_tv_title;
      AppCompatTextView baseViewJmaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseViewJmaTvTitle == null) {
        break missingId;
      }

      // All six children were found. The cast of the root happens only here, after every lookup.
      return new BaseViewJmaEarthquakePageBinding((_HelperRootView) rootView, baseJmaDivDetails,
          baseJmaProgressBar, baseJmaRecyclerView, baseViewJmaTvDes, baseViewJmaTvTime,
          baseViewJmaTvTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // the progress bar is absent, id is base_jma_ProgressBar and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
