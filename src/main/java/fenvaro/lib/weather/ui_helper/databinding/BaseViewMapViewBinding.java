/*
 * Binds a layout whose root view is itself a Google Maps MapView and which has no child views to
 * look up, so the binding holds only the root. Both inflate paths end in bind, which casts the
 * root to MapView.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewMapViewBinding implements ViewBinding {
    @NonNull
    private final MapView rootView;

    private BaseViewMapViewBinding(@NonNull MapView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MapView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._base_view_map_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewMapViewBinding bind(@NonNull View rootView) {
        // With no children to resolve, the only check left is on rootView itself; a null argument
        // throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a MapView.
        return new BaseViewMapViewBinding((MapView) rootView);
    }
}
