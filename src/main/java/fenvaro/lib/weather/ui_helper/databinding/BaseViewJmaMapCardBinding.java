/*
 * Binds layout _base_view_jma_map_card, whose root is a _HelperRootView holding one required
 * _JmaMapWebView child. inflate creates the tree and defers to bind, which either returns a
 * binding holding both references or throws naming the absent id.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.scene_helper.jma._JmaMapWebView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewJmaMapCardBinding implements ViewBinding {
  @NonNull
  private final _HelperRootView rootView;

  @NonNull
  public final _JmaMapWebView baseJmaJmaMapWebView;

  private BaseViewJmaMapCardBinding(@NonNull _HelperRootView rootView,
      @NonNull _JmaMapWebView baseJmaJmaMapWebView) {
    this.rootView = rootView;
    this.baseJmaJmaMapWebView = baseJmaJmaMapWebView;
  }

  @Override
  @NonNull
  public _HelperRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewJmaMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewJmaMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the card itself rather than at the parent. Attaching,
    // when asked, happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout._base_view_jma_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewJmaMapCardBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.base_jma_JmaMapWebView;
      // The result is cast to _JmaMapWebView at this assignment, so a view with this id but
      // another type throws ClassCastException rather than reaching the null check.
      _JmaMapWebView baseJmaJmaMapWebView = ViewBindings.findChildViewById(rootView, id);
      if (baseJmaJmaMapWebView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new BaseViewJmaMapCardBinding((_HelperRootView) rootView, baseJmaJmaMapWebView);
    }
    // id was set just before the single lookup, so the message always names
    // base_jma_JmaMapWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
