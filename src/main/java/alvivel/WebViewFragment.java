/*
 * Shows a registered web host view in a full-screen dialog by borrowing it from its current
 * parent. The fragment argument "webViewId" selects the view from WebHostLayout.sActiveViews.
 * onCreateView saves the view's parent, layout params and index in fields on the view, reparents
 * it and calls onHide. onDestroyView reverses the move and calls onShow, and the inner dialog
 * offers back presses to the view first.
 */
package alvivel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.webview.WebHostLayout;

import config.AppConfig;

import weather.radar.R;

public class WebViewFragment extends DialogFragment {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        do {
            // The do-while(false) block lets each failed check break out to the shared
            // dismiss-and-return-null path below.
            if (getArguments() == null) break;

            String webViewId = getArguments().getString("webViewId");
            if (webViewId == null) break;

            Log.d("b", "_BaseWebViewDialogFragment.onCreateView: mWebViewId=" + webViewId);

            mapView = WebHostLayout.sActiveViews.get(webViewId);
            // An unknown id, or a view whose hasContainer() reports true, is not borrowed.
            if (mapView == null || mapView.hasContainer()) {
                mapView = null;
                break;
            }

            View view = inflater.inflate(R.layout._base_dialog_fragment_web_view, container, false);
            webViewParent = view.findViewById(R.id.base_web_view_parent);
            // Move the shared web view out of its current parent into this dialog
            if (mapView.mContainer == null && mapView.getParent() != null) {
                mapView.mContainer = (ViewGroup) mapView.getParent();
                mapView.mLayoutParams = mapView.getLayoutParams();
                // mCacheVisibility holds the child index here, and onDestroyView uses it to put
                // the view back at the same position.
                mapView.mCacheVisibility = mapView.mContainer.indexOfChild(mapView);
                mapView.mContainer.removeView(mapView);
                webViewParent.addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mapView.onHide();
            }
            WebViewDialog dialog = (WebViewDialog) getDialog();
            if (dialog != null) {
                // Lets the dialog ask the web view to handle back before the dialog closes.
                dialog.mapView = mapView;
            }
            bannerAdsLayout = view.findViewById(R.id.base_layout_banner_ads);
            AppConfig.instance.getClass();
            return view;
        } while (false);

        // Any failed check closes the dialog, and returning null gives the fragment no view.
        dismiss();
        return null;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new WebViewDialog(requireContext(), getTheme());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (mapView != null) {
            ViewGroup parent = webViewParent;
            // Put the web view back where it was before entering the dialog
            if (mapView.mContainer != null) {
                parent.removeView(mapView);
                mapView.mContainer.addView(mapView, mapView.mCacheVisibility, mapView.mLayoutParams);
                mapView.mContainer = null;
                mapView.mLayoutParams = null;
                mapView.onShow();
            }
        }

        if (bannerAdsLayout != null) {
            AppConfig.instance.getClass();
        }
    }

    public static final class WebViewDialog extends Dialog {
        @Nullable
        public WebHostLayout mapView;

        public WebViewDialog(@NonNull Context context, int theme) {
            super(context, theme);
        }

        @Override
        public void onBackPressed() {
            // The web view's onBackPressed returns true when it handled the press; otherwise the
            // dialog closes as usual.
            if (mapView == null || !mapView.onBackPressed()) {
                super.onBackPressed();
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // Clears the reference so a dismissed dialog no longer forwards back presses.
            mapView = null;
        }
    }

    public WebHostLayout mapView;
    /**
     * Container inside the dialog layout that holds the borrowed view; onDestroyView removes the
     * view from it.
     */
    public ViewGroup webViewParent;
    public ViewGroup bannerAdsLayout;
}
