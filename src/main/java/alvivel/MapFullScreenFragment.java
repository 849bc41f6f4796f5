/*
 * Shows an existing map view full screen by moving it out of its current parent into a dialog. A
 * caller puts the map in the static weak reference pendingMapView before the dialog is shown.
 * onViewCreated takes it once, records where it lived, reparents it and makes its fullscreen
 * button dismiss the dialog. The inner dialog lets a back press close the map's settings first,
 * and onDestroyView calls exitFullscreen on the map.
 */
package alvivel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import config.AppConfig;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

import java.lang.ref.WeakReference;


import weather.radar.R;

public class MapFullScreenFragment extends DialogFragment {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the DialogFullScreen theme; getTheme() later passes this theme to
        // FullScreenDialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout._base_dialog_fragment_web_view, container, false);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The custom dialog is used so back presses reach the map; getTheme() returns the style
        // set in onCreate.
        return new FullScreenDialog(requireContext(), getTheme());
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no pending map, or one already garbage collected, there is nothing to show, so the
        // dialog closes at once.
        if (pendingMapView == null || (mapView = pendingMapView.get()) == null) {
            dismiss();
            return;
        }

        // Consumes the hand-off: a second dialog shown without a fresh pendingMapView dismisses
        // itself.
        pendingMapView = null;

        ViewGroup baseWebViewParent = view.findViewById(R.id.base_web_view_parent);

        // In the dialog the fullscreen button leaves fullscreen: dismissing puts the map back.
        View.OnClickListener callback = v -> dismiss();
        // Remember where the map lived, then move it into this dialog
        if (mapView.fullscreenParent != null) {
            // A map that still records an earlier parent goes through exitFullscreen first, before
            // its parent, layout params and index are recorded again below.
            mapView.exitFullscreen();
        }
        // The map must be attached here: with no parent, fullscreenParent is null and the
        // indexOfChild call below throws.
        mapView.fullscreenParent = (ViewGroup) mapView.getParent();
        mapView.originalLayoutParams = mapView.getLayoutParams();
        // Stores the map's position among its parent's children, next to the saved parent and
        // layout params.
        mapView.originalIndex = mapView.fullscreenParent.indexOfChild(mapView);
        mapView.fullscreenParent.removeView(mapView);
        mapView.binding.baseRadarMapBtnFullscreen.setVisibility(View.VISIBLE);
        // The map fills the dialog's container, while its original layout params stay saved on the
        // map.
        baseWebViewParent.addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mapView.binding.baseRadarMapBtnFullscreen.setOnClickListener(callback);
        mapView.binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen_exit);

        FullScreenDialog dialog = (FullScreenDialog) getDialog();
        if (dialog != null) {
            // Gives the dialog the map so its back handling can close the map's settings.
            dialog.mapView = mapView;
        }

        bannerAdsLayout = view.findViewById(R.id.base_layout_banner_ads);
        AppConfig.instance.getClass();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (mapView != null) {
            // Runs whenever the dialog's view is torn down, including a dismissal from the
            // fullscreen button or a back press.
            mapView.exitFullscreen();
        }

        if (bannerAdsLayout != null) {
            AppConfig.instance.getClass();
        }
    }

    /**
     * Dialog that offers back presses to the map before it closes.
     */
    public static final class FullScreenDialog extends Dialog {
        @Nullable
        public _GoWeatherMapView mapView;

        public FullScreenDialog(@NonNull Context context, int theme) {
            super(context, theme);
        }

        @Override
        public void onBackPressed() {
            _GoWeatherMapView view = mapView;
            // If settings are open, back closes them and consumes the press; a second back then
            // closes the dialog.
            if (view != null && view.settingsOpen) {
                view.settingsOpen = false;
                view.updateVisibility();
                return;
            }
            super.onBackPressed();
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // Drops the map so a dismissed dialog no longer touches it.
            mapView = null;
        }
    }

    /**
     * Set by the caller before the fragment is shown; it is weak so this static field does not
     * keep a map alive on its own.
     */
    public static WeakReference<_GoWeatherMapView> pendingMapView;
    public _GoWeatherMapView mapView;
    public ViewGroup bannerAdsLayout;
}
