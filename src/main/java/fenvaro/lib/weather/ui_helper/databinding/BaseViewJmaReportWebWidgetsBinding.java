/*
 * Wraps one inflated layout that holds a ConstraintLayout loading container and an
 * AppCompatImageView refresh image, giving callers typed, non-null references to both. Callers
 * either use inflate, which builds the view tree and hands its root to bind, or call bind directly
 * on a view already inflated from this layout. bind resolves each child by id and constructs the
 * binding only when both are found, so no caller ever holds a binding with a missing view.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewJmaReportWebWidgetsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout baseJmaWebBtnLoading;

    @NonNull
    public final AppCompatImageView baseJmaWebBtnRefresh;

    /**
     * Private, so bind is the only way in, and bind passes only views it has already checked for
     * null.
     */
    private BaseViewJmaReportWebWidgetsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout baseJmaWebBtnLoading, @NonNull AppCompatImageView baseJmaWebBtnRefresh) {
        this.rootView = rootView;
        this.baseJmaWebBtnLoading = baseJmaWebBtnLoading;
        this.baseJmaWebBtnRefresh = baseJmaWebBtnRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewJmaReportWebWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewJmaReportWebWidgetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it, but
        // attachToRoot is false here; the view is added below only when attachToParent is true, so
        // it is attached at most once.
        View root = inflater.inflate(R.layout._base_view_jma_report_web_widgets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewJmaReportWebWidgetsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id being searched for; lookups run in field order, so the first missing view
        // is the one reported.
        missingId: {
            id = R.id.base_jma_web_btn_loading;
            ConstraintLayout baseJmaWebBtnLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseJmaWebBtnLoading == null) {
                break missingId;
            }

            id = R.id.base_jma_web_btn_refresh;
            AppCompatImageView baseJmaWebBtnRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (baseJmaWebBtnRefresh == null) {
                break missingId;
            }

            return new BaseViewJmaReportWebWidgetsBinding((ConstraintLayout) rootView, baseJmaWebBtnLoading, baseJmaWebBtnRefresh);
        }
        // For example, if the loading view is found but the refresh image is not, id stays at
        // R.id.base_jma_web_btn_refresh and the message ends with that id's full resource name, of
        // the form package:id/base_jma_web_btn_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
