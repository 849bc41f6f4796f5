/*
 * Binds the radar screen layout to typed fields. These cover its control buttons, layer card and
 * list, the two overlay switches, the cached image, the progress bar and the failure message
 * views. The inflate overloads build the view tree and pass its root to bind. bind checks sixteen
 * children by id and takes the root itself as radarRoot. It builds the binding only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first id that failed.
 * rootView and radarRoot are therefore always the same ConstraintLayout.
 */
package com.fenvaro.weather.view.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.view.radar.windy.RadarConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutWindyRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonAlert;

  @NonNull
  public final AppCompatImageView buttonHomeLocation;

  @NonNull
  public final AppCompatImageView buttonLayerMenu;

  /**
   * Declared as a plain View, so whatever view type the layout puts under this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View buttonPlay;

  @NonNull
  public final AppCompatImageView buttonSwitchMenu;

  @NonNull
  public final AppCompatImageView ivLoadedError;

  @NonNull
  public final CardView layerCard;

  @NonNull
  public final RecyclerView layerList;

  @NonNull
  public final SwitchCompat menuCheckIsoLinesSw;

  @NonNull
  public final SwitchCompat menuCheckParticlesSw;

  @NonNull
  public final AppCompatImageView radarCacheImage;

  @NonNull
  public final LinearLayout radarFailedLayout;

  @NonNull
  public final RadarConstraintLayout radarLayout;

  @NonNull
  public final ProgressBar radarProgress;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout radarRoot;

  @NonNull
  public final LinearLayout switchList;

  @NonNull
  public final AppCompatTextView tvLoadFailed;

  private LayoutWindyRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonAlert, @NonNull AppCompatImageView buttonHomeLocation,
      @NonNull AppCompatImageView buttonLayerMenu, @NonNull View buttonPlay,
      @NonNull AppCompatImageView buttonSwitchMenu, @NonNull AppCompatImageView ivLoadedError,
      @NonNull CardView layerCard, @NonNull RecyclerView layerList,
      @NonNull SwitchCompat menuCheckIsoLinesSw, @NonNull SwitchCompat menuCheckParticlesSw,
      @NonNull AppCompatImageView radarCacheImage, @NonNull LinearLayout radarFailedLayout,
      @NonNull RadarConstraintLayout radarLayout, @NonNull ProgressBar radarProgress,
      @NonNull ConstraintLayout radarRoot, @NonNull LinearLayout switchList,
      @NonNull AppCompatTextView tvLoadFailed) {
    this.rootView = rootView;
    this.buttonAlert = buttonAlert;
    this.buttonHomeLocation = buttonHomeLocation;
    this.buttonLayerMenu = buttonLayerMenu;
    this.buttonPlay = buttonPlay;
    this.buttonSwitchMenu = buttonSwitchMenu;
    this.ivLoadedError = ivLoadedError;
    this.layerCard = layerCard;
    this.layerList = layerList;
    this.menuCheckIsoLinesSw = menuCheckIsoLinesSw;
    this.menuCheckParticlesSw = menuCheckParticlesSw;
    this.radarCacheImage = radarCacheImage;
    this.radarFailedLayout = radarFailedLayout;
    this.radarLayout = radarLayout;
    this.radarProgress = radarProgress;
    this.radarRoot = radarRoot;
    this.switchList = switchList;
    this.tvLoadFailed = tvLoadFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutWindyRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindyRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only shapes the generated layout params,
    // and the manual addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_windy_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindyRadarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Sixteen lookups run in this fixed order. Each first records its id, so a break leaves id
      // on the earliest missing view and later ones are never checked. A found view whose type
      // does not match, for example a non-SwitchCompat under a switch id, throws
      // ClassCastException at that assignment rather than reporting a missing id.
      id = R.id.button_alert;
      AppCompatImageView buttonAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlert == null) {
        break missingId;
      }

      id = R.id.button_home_location;
      AppCompatImageView buttonHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeLocation == null) {
        break missingId;
      }

      id = R.id.button_layer_menu;
      AppCompatImageView buttonLayerMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayerMenu == null) {
        break missingId;
      }

      id = R.id.button_play;
      View buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_switch_menu;
      AppCompatImageView buttonSwitchMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchMenu == null) {
        break missingId;
      }

      id = R.id.iv_loaded_error;
      AppCompatImageView ivLoadedError = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadedError == null) {
        break missingId;
      }

      id = R.id.layer_card;
      CardView layerCard = ViewBindings.findChildViewById(rootView, id);
      if (layerCard == null) {
        break missingId;
      }

      id = R.id.layer_list;
      RecyclerView layerList = ViewBindings.findChildViewById(rootView, id);
      if (layerList == null) {
        break missingId;
      }

      id = R.id.menu_check_iso_lines_sw;
      SwitchCompat menuCheckIsoLinesSw = ViewBindings.findChildViewById(rootView, id);
      if (menuCheckIsoLinesSw == null) {
        break missingId;
      }

      id = R.id.menu_check_particles_sw;
      SwitchCompat menuCheckParticlesSw = ViewBindings.findChildViewById(rootView, id);
      if (menuCheckParticlesSw == null) {
        break missingId;
      }

      id = R.id.radar_cache_image;
      AppCompatImageView radarCacheImage = ViewBindings.findChildViewById(rootView, id);
      if (radarCacheImage == null) {
        break missingId;
      }

      id = R.id.radar_failed_layout;
      LinearLayout radarFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarFailedLayout == null) {
        break missingId;
      }

      id = R.id.radar_layout;
      RadarConstraintLayout radarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarLayout == null) {
        break missingId;
      }

      id = R.id.radar_progress;
      ProgressBar radarProgress = ViewBindings.findChildViewById(rootView, id);
      if (radarProgress == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children and cannot return the root itself, so
      // the root is cast here. If the first fourteen lookups succeed and the root is not a
      // ConstraintLayout, this throws ClassCastException before switch_list and tv_load_failed are
      // checked.
      ConstraintLayout radarRoot = (ConstraintLayout) rootView;

      id = R.id.switch_list;
      LinearLayout switchList = ViewBindings.findChildViewById(rootView, id);
      if (switchList == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      AppCompatTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailed == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as radarRoot. The argument order must follow the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new LayoutWindyRadarBinding((ConstraintLayout) rootView, buttonAlert, buttonHomeLocation,
          buttonLayerMenu, buttonPlay, buttonSwitchMenu, ivLoadedError, layerCard, layerList,
          menuCheckIsoLinesSw, menuCheckParticlesSw, radarCacheImage, radarFailedLayout, radarLayout,
          radarProgress, radarRoot, switchList, tvLoadFailed);
    }
    // Reached only through a break. For example, if radar_progress is absent while the thirteen
    // earlier views exist, id holds that id and the message ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
