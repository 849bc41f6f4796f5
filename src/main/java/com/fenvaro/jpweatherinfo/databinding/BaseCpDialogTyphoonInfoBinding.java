/*
 * Binds the typhoon info dialog layout to typed fields. The inflate methods build the view tree
 * from base_cp_dialog_typhoon_info and pass it to bind, which finds five child views by id and
 * casts the root to ConstraintLayout. Callers either inflate a new tree or bind one that already
 * exists. Either way they get a holder whose fields are set once, and getRoot returns the top view
 * for adding to a dialog or parent.
 */
package com.fenvaro.jpweatherinfo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseCpDialogTyphoonInfoBinding implements ViewBinding {
  /**
   * Only bind creates instances, through the private constructor, and it does so after every
   * lookup has returned non-null, so every field is non-null in any instance.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout divGotoDetail;

  public final ContentLoadingProgressBar progressBar;

  public final RecyclerView rvList;

  public final TextView tvGoToDetail;

  public final TextView tvTyphoonName;

  private BaseCpDialogTyphoonInfoBinding(ConstraintLayout rootView,
      LinearLayout divGotoDetail, ContentLoadingProgressBar progressBar,
      RecyclerView rvList, TextView tvGoToDetail,
      TextView tvTyphoonName) {
    this.rootView = rootView;
    this.divGotoDetail = divGotoDetail;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvGoToDetail = tvGoToDetail;
    this.tvTyphoonName = tvTyphoonName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BaseCpDialogTyphoonInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseCpDialogTyphoonInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and attaching is left to
    // the explicit addView below. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.base_cp_dialog_typhoon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseCpDialogTyphoonInfoBinding bind(View rootView) {
    // Each lookup records its id first so a failure can report which view is missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. At that
    // point id still holds the first id whose lookup returned null.
    missingId: {
      id = R.id.div_goto_detail;
      LinearLayout divGotoDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (divGotoDetail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_go_to_detail;
      TextView tvGoToDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoToDetail == null) {
        break missingId;
      }

      id = R.id.tv_typhoon_name;
      TextView tvTyphoonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTyphoonName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException here rather than earlier.
      return new BaseCpDialogTyphoonInfoBinding((ConstraintLayout) rootView, divGotoDetail,
          progressBar, rvList, tvGoToDetail, tvTyphoonName);
    }
    // For example, if tv_go_to_detail is absent, the first three lookups succeed, the fourth
    // breaks, and the message names that resource in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
