/*
 * Binds the base_layout_go_radar view tree: a ConstraintLayout root holding map buttons, an error
 * image and text, a progress bar and a FrameLayout container. inflate builds the tree and passes
 * it to bind, which looks up seven children in a fixed order. It returns a binding only when all
 * seven are found; otherwise it throws with the name of the first one missing. Callers then use
 * the final fields directly instead of searching the tree again.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * @Description radar
 */
public final class BaseLayoutGoRadarBinding implements ViewBinding {
    /**
     * getRoot returns this, and radarMapHolder holds the same object.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView btnExitFullMap;
    public final AppCompatImageView btnLocationMy;
    public final AppCompatImageView ivLoadedError;
    public final ConstraintLayout radarContent;
    /**
     * This is not a child: bind fills it by casting the root, so it always equals rootView.
     */
    public final ConstraintLayout radarMapHolder;
    public final ProgressBar radarPb;
    public final AppCompatTextView tvLoadFailed;
    public final FrameLayout webViewParent;

    private BaseLayoutGoRadarBinding(ConstraintLayout rootView, AppCompatImageView btnExitFullMap,
                                     AppCompatImageView btnLocationMy, AppCompatImageView ivLoadedError, ConstraintLayout radarContent,
                                     ConstraintLayout radarMapHolder, ProgressBar radarPb, AppCompatTextView tvLoadFailed,
                                     FrameLayout webViewParent) {
        this.rootView = rootView;
        this.btnExitFullMap = btnExitFullMap;
        this.btnLocationMy = btnLocationMy;
        this.ivLoadedError = ivLoadedError;
        this.radarContent = radarContent;
        this.radarMapHolder = radarMapHolder;
        this.radarPb = radarPb;
        this.tvLoadFailed = tvLoadFailed;
        this.webViewParent = webViewParent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BaseLayoutGoRadarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLayoutGoRadarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout params here and the inflater never attaches. addView
        // below attaches when asked, so a null parent with true fails at that call.
        View root = inflater.inflate(R.layout.base_layout_go_radar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseLayoutGoRadarBinding bind(View rootView) {
        // Set just before each lookup, so a break leaves it at the id that was not found.
        int id;
        // Each failed check leaves this labeled block, skipping the constructor and falling
        // through to the throw after it.
        missingId:
        {
            id = R.id.btn_exit_full_map;
            AppCompatImageView btnExitFullMap = ViewBindings.findChildViewById(rootView, R.id.btn_exit_full_map);
            if (btnExitFullMap != null) {
                id = R.id.btn_location_my;
                AppCompatImageView btnLocationMy = ViewBindings.findChildViewById(rootView, R.id.btn_location_my);
                if (btnLocationMy != null) {
                    id = R.id.iv_loaded_error;
                    AppCompatImageView ivLoadedError = ViewBindings.findChildViewById(rootView, R.id.iv_loaded_error);
                    if (ivLoadedError != null) {
                        id = R.id.radar_content;
                        ConstraintLayout radarContent = ViewBindings.findChildViewById(rootView, R.id.radar_content);
                        if (radarContent != null) {
                            // id jumps to radar_pb here because the root cast that follows is not
                            // a lookup and cannot come back null.
                            id = R.id.radar_pb;
                            // findChildViewById searches the root's children, not the root, so the
                            // root is cast instead; a root that is not a ConstraintLayout throws
                            // ClassCastException.
                            ConstraintLayout radarMapHolder = (ConstraintLayout) rootView;
                            ProgressBar radarPb = ViewBindings.findChildViewById(rootView, R.id.radar_pb);
                            if (radarPb != null) {
                                id = R.id.tv_load_failed;
                                AppCompatTextView tvLoadFailed = ViewBindings.findChildViewById(rootView, R.id.tv_load_failed);
                                if (tvLoadFailed != null) {
                                    id = R.id.webView_parent;
                                    FrameLayout webViewParent = ViewBindings.findChildViewById(rootView, R.id.webView_parent);
                                    if (webViewParent != null) {
                                        return new BaseLayoutGoRadarBinding((ConstraintLayout) rootView, btnExitFullMap,
                                                btnLocationMy, ivLoadedError, radarContent, radarMapHolder, radarPb, tvLoadFailed,
                                                webViewParent);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
            }
        }
        // Example: if webView_parent is absent, the six earlier lookups succeed, id is
        // R.id.webView_parent, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
