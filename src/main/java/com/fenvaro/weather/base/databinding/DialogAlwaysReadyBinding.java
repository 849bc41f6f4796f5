/*
 * Binds the layout dialog_always_ready to seventeen public final fields: a close
 * AppCompatImageView, a title text, two LinearLayouts, the FrameLayout root as readyView, and a
 * RelativeLayout, an AppCompatImageView and two MarqueeText views for each of coast, sunscreen and
 * umbrella. inflate builds the tree, and bind resolves the sixteen child ids in a fixed order and
 * then adds the root. bind throws at the first id it cannot find, so a binding is returned only
 * with every field set.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.widget.MarqueeText;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class DialogAlwaysReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field is non-null once bind returns, since bind breaks out on any null lookup.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MarqueeText itemCoastContent;

  @NonNull
  public final AppCompatImageView itemCoastImage;

  @NonNull
  public final MarqueeText itemCoastValue;

  @NonNull
  public final MarqueeText itemSunscreenContent;

  @NonNull
  public final AppCompatImageView itemSunscreenImage;

  @NonNull
  public final MarqueeText itemSunscreenValue;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final MarqueeText itemUmbrellaContent;

  @NonNull
  public final AppCompatImageView itemUmbrellaImage;

  @NonNull
  public final MarqueeText itemUmbrellaValue;

  @NonNull
  public final LinearLayout readyLinear;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final FrameLayout readyView;

  @NonNull
  public final RelativeLayout viewReadyCoast;

  @NonNull
  public final RelativeLayout viewReadySunscreen;

  @NonNull
  public final LinearLayout viewReadyTitle;

  @NonNull
  public final RelativeLayout viewReadyUmbrella;

  /**
   * Private, with eighteen arguments in field order; only bind calls it.
   */
  private DialogAlwaysReadyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull MarqueeText itemCoastContent,
      @NonNull AppCompatImageView itemCoastImage, @NonNull MarqueeText itemCoastValue,
      @NonNull MarqueeText itemSunscreenContent, @NonNull AppCompatImageView itemSunscreenImage,
      @NonNull MarqueeText itemSunscreenValue, @NonNull AppCompatTextView itemTitle,
      @NonNull MarqueeText itemUmbrellaContent, @NonNull AppCompatImageView itemUmbrellaImage,
      @NonNull MarqueeText itemUmbrellaValue, @NonNull LinearLayout readyLinear,
      @NonNull FrameLayout readyView, @NonNull RelativeLayout viewReadyCoast,
      @NonNull RelativeLayout viewReadySunscreen, @NonNull LinearLayout viewReadyTitle,
      @NonNull RelativeLayout viewReadyUmbrella) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemCoastContent = itemCoastContent;
    this.itemCoastImage = itemCoastImage;
    this.itemCoastValue = itemCoastValue;
    this.itemSunscreenContent = itemSunscreenContent;
    this.itemSunscreenImage = itemSunscreenImage;
    this.itemSunscreenValue = itemSunscreenValue;
    this.itemTitle = itemTitle;
    this.itemUmbrellaContent = itemUmbrellaContent;
    this.itemUmbrellaImage = itemUmbrellaImage;
    this.itemUmbrellaValue = itemUmbrellaValue;
    this.readyLinear = readyLinear;
    this.readyView = readyView;
    this.viewReadyCoast = viewReadyCoast;
    this.viewReadySunscreen = viewReadySunscreen;
    this.viewReadyTitle = viewReadyTitle;
    this.viewReadyUmbrella = viewReadyUmbrella;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlwaysReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflater ignores the root's layout_ attributes, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlwaysReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the dialog's own root, which bind needs; with true
    // the parent would come back instead.
    View root = inflater.inflate(R.layout.dialog_always_ready, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlwaysReadyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow this order, and a missing view stops the block at once, so only the first
      // absent id is reported. Example: if item_sunscreen_image and view_ready_title are both
      // absent, the message names item_sunscreen_image.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.item_coast_content;
      MarqueeText itemCoastContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCoastContent == null) {
        break missingId;
      }

      id = R.id.item_coast_image;
      AppCompatImageView itemCoastImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCoastImage == null) {
        break missingId;
      }

      id = R.id.item_coast_value;
      // Each of the three groups is checked content, image, value, in that order.
      MarqueeText itemCoastValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCoastValue == null) {
        break missingId;
      }

      id = R.id.item_sunscreen_content;
      MarqueeText itemSunscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSunscreenContent == null) {
        break missingId;
      }

      id = R.id.item_sunscreen_image;
      AppCompatImageView itemSunscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSunscreenImage == null) {
        break missingId;
      }

      id = R.id.item_sunscreen_value;
      MarqueeText itemSunscreenValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSunscreenValue == null) {
        break missingId;
      }

      // itemTitle is the only AppCompatTextView; the other text fields are MarqueeText.
      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_umbrella_content;
      MarqueeText itemUmbrellaContent = ViewBindings.findChildViewById(rootView, id);
      if (itemUmbrellaContent == null) {
        break missingId;
      }

      id = R.id.item_umbrella_image;
      AppCompatImageView itemUmbrellaImage = ViewBindings.findChildViewById(rootView, id);
      if (itemUmbrellaImage == null) {
        break missingId;
      }

      id = R.id.item_umbrella_value;
      MarqueeText itemUmbrellaValue = ViewBindings.findChildViewById(rootView, id);
      if (itemUmbrellaValue == null) {
        break missingId;
      }

      id = R.id.ready_linear;
      LinearLayout readyLinear = ViewBindings.findChildViewById(rootView, id);
      if (readyLinear == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so the root is taken here by
      // cast. A root other than a FrameLayout throws ClassCastException before the remaining four
      // lookups run.
      FrameLayout readyView = (FrameLayout) rootView;

      // These four lookups run after the root cast, so a wrong root type is reported as
      // ClassCastException even when one of them is also missing.
      id = R.id.view_ready_coast;
      RelativeLayout viewReadyCoast = ViewBindings.findChildViewById(rootView, id);
      if (viewReadyCoast == null) {
        break missingId;
      }

      id = R.id.view_ready_sunscreen;
      RelativeLayout viewReadySunscreen = ViewBindings.findChildViewById(rootView, id);
      if (viewReadySunscreen == null) {
        break missingId;
      }

      id = R.id.view_ready_title;
      LinearLayout viewReadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewReadyTitle == null) {
        break missingId;
      }

      id = R.id.view_ready_umbrella;
      RelativeLayout viewReadyUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (viewReadyUmbrella == null) {
        break missingId;
      }

      // readyView and the first argument are the same FrameLayout.
      return new DialogAlwaysReadyBinding((FrameLayout) rootView, btnClose, itemCoastContent,
          itemCoastImage, itemCoastValue, itemSunscreenContent, itemSunscreenImage,
          itemSunscreenValue, itemTitle, itemUmbrellaContent, itemUmbrellaImage,
          itemUmbrellaValue, readyLinear, readyView, viewReadyCoast, viewReadySunscreen,
          viewReadyTitle, viewReadyUmbrella);
    }
    // By now id holds the last value set before the break; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
