/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding has no child fields and
 * getRoot returns that view directly. Both inflate overloads end in bind, which only checks and
 * casts the root.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseActivityGalviLixSettingsBinding implements ViewBinding {
  private final RecyclerView rootView;

  private BaseActivityGalviLixSettingsBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static BaseActivityGalviLixSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseActivityGalviLixSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._base_activity_pic_background_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseActivityGalviLixSettingsBinding bind(View rootView) {
    // No child lookup runs here to fail on a null root, and casting null succeeds. This check is
    // therefore what turns a null root into an exception instead of a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    return new BaseActivityGalviLixSettingsBinding((RecyclerView) rootView);
  }
}
