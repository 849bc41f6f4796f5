/*
 * Binds an item layout rooted in a CardView, with an icon image, a check-mark image and a name
 * text, to typed fields. The inflate overloads inflate the item layout and pass its root to bind.
 * bind finds the three children by id in order, and the first absent one ends the call with a
 * NullPointerException that names that id. The private constructor only stores what bind found, so
 * every field of a returned binding is non-null.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseActivityGalviLixSettingsItemBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatImageView wrvFgThemeItemIcon;

  public final AppCompatImageView wrvFgThemeItemIvCheckMark;

  public final AppCompatTextView wrvFgThemeItemName;

  private BaseActivityGalviLixSettingsItemBinding(CardView rootView,
      AppCompatImageView wrvFgThemeItemIcon,
      AppCompatImageView wrvFgThemeItemIvCheckMark,
      AppCompatTextView wrvFgThemeItemName) {
    this.rootView = rootView;
    this.wrvFgThemeItemIcon = wrvFgThemeItemIcon;
    this.wrvFgThemeItemIvCheckMark = wrvFgThemeItemIvCheckMark;
    this.wrvFgThemeItemName = wrvFgThemeItemName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BaseActivityGalviLixSettingsItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseActivityGalviLixSettingsItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the card's layout
    // parameters while the card stays detached. Only the attachToParent flag decides whether
    // addView follows.
    View root = inflater.inflate(R.layout._base_activity_pic_background_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseActivityGalviLixSettingsItemBinding bind(View rootView) {
    int id;
    // The order of the steps sets which view gets reported. For example, with both images present
    // and the name view missing, id equals R.id.wrv_fg_theme_item_name when the break lands, so
    // the message names that view.
    missingId: {
      id = R.id.wrv_fg_theme_item_icon;
      AppCompatImageView wrvFgThemeItemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wrvFgThemeItemIcon == null) {
        break missingId;
      }

      id = R.id.wrv_fg_theme_item_iv_check_mark;
      AppCompatImageView wrvFgThemeItemIvCheckMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wrvFgThemeItemIvCheckMark == null) {
        break missingId;
      }

      id = R.id.wrv_fg_theme_item_name;
      AppCompatTextView wrvFgThemeItemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wrvFgThemeItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new BaseActivityGalviLixSettingsItemBinding((CardView) rootView,
          wrvFgThemeItemIcon, wrvFgThemeItemIvCheckMark, wrvFgThemeItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
