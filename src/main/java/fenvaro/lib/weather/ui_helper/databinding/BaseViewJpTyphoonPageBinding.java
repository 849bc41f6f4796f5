/*
 * Binds a layout whose root is a _HelperRootView holding a single _JpTyphoonWebView, and exposes
 * that web view as a final, non-null field. inflate builds the view tree and hands its root to
 * bind. bind looks up the one child by id and throws if it is absent, so a binding always carries
 * both views.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.scene_helper.typhoon._JpTyphoonWebView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewJpTyphoonPageBinding implements ViewBinding {
    @NonNull
    private final _HelperRootView rootView;

    @NonNull
    public final _JpTyphoonWebView baseJpTyphoonWebView;

    private BaseViewJpTyphoonPageBinding(@NonNull _HelperRootView rootView, @NonNull _JpTyphoonWebView baseJpTyphoonWebView) {
        this.rootView = rootView;
        this.baseJpTyphoonWebView = baseJpTyphoonWebView;
    }

    @Override
    @NonNull
    public _HelperRootView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewJpTyphoonPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewJpTyphoonPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params derived
        // from parent; addView then attaches it only when asked, and only once.
        View root = inflater.inflate(R.layout._base_view_jp_typhoon_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewJpTyphoonPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.base_JpTyphoonWebView;
            _JpTyphoonWebView baseJpTyphoonWebView = (_JpTyphoonWebView) ViewBindings.findChildViewById(rootView, id);
            if (baseJpTyphoonWebView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a _HelperRootView; any other root
            // type throws ClassCastException here, after the child lookup has already succeeded.
            return new BaseViewJpTyphoonPageBinding((_HelperRootView) rootView, baseJpTyphoonWebView);
        }
        // Reached only when the web view lookup returns null; getResourceName turns the int id
        // into a readable name so the exception text identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
