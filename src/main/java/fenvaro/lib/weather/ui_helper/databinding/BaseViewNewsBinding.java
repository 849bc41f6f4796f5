/*
 * Binds the _base_view_news layout, whose top view is a _HelperRootView, to typed fields for its
 * five required children, among them a Button, a ContentLoadingProgressBar and a RecyclerView.
 * inflate builds the view tree and hands it to bind, which checks each child in turn and throws a
 * NullPointerException naming the first absent id; only a complete set reaches the private
 * constructor.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewNewsBinding implements ViewBinding {
    /**
     * Held as _HelperRootView because bind casts the passed view to that type; getRoot returns it
     * with that type rather than as a plain View.
     */
    @NonNull
    private final _HelperRootView rootView;

    @NonNull
    public final Button baseNewsBtnTestRefresh;

    @NonNull
    public final ConstraintLayout baseNewsDivTest;

    @NonNull
    public final ContentLoadingProgressBar baseNewsProgressBar;

    @NonNull
    public final RecyclerView baseNewsRecyclerView;

    @NonNull
    public final AppCompatTextView baseNewsTvUpdateState;

    private BaseViewNewsBinding(@NonNull _HelperRootView rootView,
                                @NonNull Button baseNewsBtnTestRefresh,
                                @NonNull ConstraintLayout baseNewsDivTest,
                                @NonNull ContentLoadingProgressBar baseNewsProgressBar,
                                @NonNull RecyclerView baseNewsRecyclerView,
                                @NonNull AppCompatTextView baseNewsTvUpdateState) {
        this.rootView = rootView;
        this.baseNewsBtnTestRefresh = baseNewsBtnTestRefresh;
        this.baseNewsDivTest = baseNewsDivTest;
        this.baseNewsProgressBar = baseNewsProgressBar;
        this.baseNewsRecyclerView = baseNewsRecyclerView;
        this.baseNewsTvUpdateState = baseNewsTvUpdateState;
    }

    @Override
    @NonNull
    public _HelperRootView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached and without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is false here; attaching happens only through
        // addView below, and only when attachToParent is true, which then requires a non-null
        // parent.
        View view = inflater.inflate(R.layout._base_view_news, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BaseViewNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a break out of the labeled block lands at the
        // exception with the id that was not found.
        int id;
        missingId:
        {
            id = R.id.base_news_btn_test_refresh;
            Button baseNewsBtnTestRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
            if (baseNewsBtnTestRefresh != null) {
                id = R.id.base_news_div_test;
                ConstraintLayout baseNewsDivTest = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (baseNewsDivTest != null) {
                    // This id and base_news_RecyclerView use mixed case; if the layout gives the
                    // view a different id, the lookup returns null and bind throws.
                    id = R.id.base_news_ProgressBar;
                    ContentLoadingProgressBar baseNewsProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (baseNewsProgressBar != null) {
                        id = R.id.base_news_RecyclerView;
                        RecyclerView baseNewsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (baseNewsRecyclerView != null) {
                            id = R.id.base_news_tv_update_state;
                            AppCompatTextView baseNewsTvUpdateState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (baseNewsTvUpdateState != null) {
                                // Reached only after all five lookups returned views; the cast of
                                // rootView to _HelperRootView fails if the layout's top element is
                                // another type.
                                return new BaseViewNewsBinding((_HelperRootView) rootView, baseNewsBtnTestRefresh, baseNewsDivTest, baseNewsProgressBar, baseNewsRecyclerView, baseNewsTvUpdateState);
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
        // Converts the failed id to its resource name for the message; for a layout lacking
        // base_news_tv_update_state, the message ends in id/base_news_tv_update_state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
