/*
 * Binds a page layout under a _HelperRootView root that holds a detail area (an icon and three
 * text views), a ContentLoadingProgressBar, a RecyclerView and a centre Guideline. inflate creates
 * the view tree and delegates to bind, which resolves seven children by id in a fixed order and
 * passes them to the private constructor. Construction happens only after every lookup has
 * succeeded, so callers never see a partly filled binding; the first missing child instead ends
 * the process with an exception that names it.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewLifeIndexPageBinding implements ViewBinding {
    @NonNull
    private final _HelperRootView rootView;

    @NonNull
    public final AppCompatImageView baseLifeIndexDetailIvIcon;

    @NonNull
    public final AppCompatTextView baseLifeIndexDetailTvDes;

    @NonNull
    public final AppCompatTextView baseLifeIndexDetailTvKey;

    @NonNull
    public final AppCompatTextView baseLifeIndexDetailTvValue;

    @NonNull
    public final ContentLoadingProgressBar baseLifeIndexProgressBar;

    @NonNull
    public final RecyclerView baseLifeIndexRecyclerView;

    /**
     * The guideline is looked up and required just like the visible views, so removing it from the
     * layout makes bind throw even though a Guideline draws nothing on screen.
     */
    @NonNull
    public final Guideline guidelineCenter;

    /**
     * Receives views that bind has already resolved; because the constructor is private, every
     * argument has been checked for null before it is stored.
     */
    private BaseViewLifeIndexPageBinding(@NonNull _HelperRootView rootView, @NonNull AppCompatImageView baseLifeIndexDetailIvIcon, @NonNull AppCompatTextView baseLifeIndexDetailTvDes, @NonNull AppCompatTextView baseLifeIndexDetailTvKey, @NonNull AppCompatTextView baseLifeIndexDetailTvValue, @NonNull ContentLoadingProgressBar baseLifeIndexProgressBar, @NonNull RecyclerView baseLifeIndexRecyclerView, @NonNull Guideline guidelineCenter) {
        this.rootView = rootView;
        this.baseLifeIndexDetailIvIcon = baseLifeIndexDetailIvIcon;
        this.baseLifeIndexDetailTvDes = baseLifeIndexDetailTvDes;
        this.baseLifeIndexDetailTvKey = baseLifeIndexDetailTvKey;
        this.baseLifeIndexDetailTvValue = baseLifeIndexDetailTvValue;
        this.baseLifeIndexProgressBar = baseLifeIndexProgressBar;
        this.baseLifeIndexRecyclerView = baseLifeIndexRecyclerView;
        this.guidelineCenter = guidelineCenter;
    }

    @Override
    @NonNull
    public _HelperRootView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewLifeIndexPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewLifeIndexPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call; the root is added to parent only through
        // addView below, when attachToParent is true, so it is never attached twice.
        View root = inflater.inflate(R.layout._base_view_life_index_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewLifeIndexPageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out on null, so after the block id names the view
        // that failed. With seven lookups in this order, a layout missing both the progress bar
        // and the list reports only the progress bar, because the search stops at the first null
        // and never reaches the list.
        missingId: {
            id = R.id.base_life_index_detail_iv_icon;
            AppCompatImageView baseLifeIndexDetailIvIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (baseLifeIndexDetailIvIcon == null) {
                break missingId;
            }

            id = R.id.base_life_index_detail_tv_des;
            AppCompatTextView baseLifeIndexDetailTvDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseLifeIndexDetailTvDes == null) {
                break missingId;
            }

            id = R.id.base_life_index_detail_tv_key;
            AppCompatTextView baseLifeIndexDetailTvKey = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseLifeIndexDetailTvKey == null) {
                break missingId;
            }

            id = R.id.base_life_index_detail_tv_value;
            AppCompatTextView baseLifeIndexDetailTvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseLifeIndexDetailTvValue == null) {
                break missingId;
            }

            id = R.id.base_life_index_ProgressBar;
            ContentLoadingProgressBar baseLifeIndexProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (baseLifeIndexProgressBar == null) {
                break missingId;
            }

            id = R.id.base_life_index_RecyclerView;
            RecyclerView baseLifeIndexRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (baseLifeIndexRecyclerView == null) {
                break missingId;
            }

            id = R.id.guidelineCenter;
            Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a _HelperRootView; it runs only
            // after all seven children have been found, so a wrong root type surfaces as a
            // ClassCastException rather than a missing-view error.
            return new BaseViewLifeIndexPageBinding((_HelperRootView) rootView, baseLifeIndexDetailIvIcon,
                    baseLifeIndexDetailTvDes, baseLifeIndexDetailTvKey, baseLifeIndexDetailTvValue,
                    baseLifeIndexProgressBar, baseLifeIndexRecyclerView, guidelineCenter);
        }
        // The message is built from the resource name, so a missing guideline, for example, yields
        // text ending in id/guidelineCenter rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
