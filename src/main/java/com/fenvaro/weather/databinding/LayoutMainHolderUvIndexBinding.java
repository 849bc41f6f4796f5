/*
 * Binds one inflated layout to typed references for seven child views, plus the root under a
 * second name. Both inflate overloads end in bind, which resolves each child by ID in a fixed
 * order and takes the root by cast right after the first lookup. Only when all seven children are
 * found does bind call the private constructor, which stores the references without checking them
 * again. A missing child stops bind with a NullPointerException naming the child's resource ID, so
 * callers never hold a binding with an empty field.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.widgets.uv.UvLineIndexView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderUvIndexBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout through the cast in bind. The same object is also published as
     * layoutHourly.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMore;

    /**
     * Not a nested view: it is rootView itself, so properties changed through it change the whole
     * root.
     */
    @NonNull
    public final ConstraintLayout layoutHourly;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvUvIndexDesc;

    @NonNull
    public final TextView tvUvIndexValue;

    @NonNull
    public final UvLineIndexView uvLineIndexView;

    @NonNull
    public final LinearLayout viewMore;

    private LayoutMainHolderUvIndexBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivMore, @NonNull ConstraintLayout layoutHourly,
            @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitle,
            @NonNull TextView tvUvIndexDesc, @NonNull TextView tvUvIndexValue,
            @NonNull UvLineIndexView uvLineIndexView, @NonNull LinearLayout viewMore) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.layoutHourly = layoutHourly;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvUvIndexDesc = tvUvIndexDesc;
        this.tvUvIndexValue = tvUvIndexValue;
        this.uvLineIndexView = uvLineIndexView;
        this.viewMore = viewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainHolderUvIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderUvIndexBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return this layout's root rather than the
        // parent. The parent is used only to build LayoutParams. When attachToParent is true the
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_main_holder_uv_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainHolderUvIndexBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its ID in "id" for the error message.
        int id;
        // Lookups run from iv_more to view_more. With tv_uv_index_value and uv_line_index_view
        // both absent, only tv_uv_index_value is named, because it is checked first.
        missingId: {
            id = R.id.iv_more;
            AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // The root is cast directly, not looked up. A root that is not a ConstraintLayout
            // throws ClassCastException once iv_more is found, before any of the remaining six
            // lookups run.
            ConstraintLayout layoutHourly = (ConstraintLayout) rootView;

            id = R.id.tv_more;
            AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_uv_index_desc;
            TextView tvUvIndexDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUvIndexDesc == null) {
                break missingId;
            }

            id = R.id.tv_uv_index_value;
            TextView tvUvIndexValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUvIndexValue == null) {
                break missingId;
            }

            id = R.id.uv_line_index_view;
            UvLineIndexView uvLineIndexView = (UvLineIndexView) ViewBindings.findChildViewById(rootView, id);
            if (uvLineIndexView == null) {
                break missingId;
            }

            id = R.id.view_more;
            LinearLayout viewMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            return new LayoutMainHolderUvIndexBinding((ConstraintLayout) rootView, ivMore,
                    layoutHourly, tvMore, tvTitle, tvUvIndexDesc, tvUvIndexValue, uvLineIndexView,
                    viewMore);
        }
        // getResourceName gives the package:type/entry form. For example, a missing
        // tv_uv_index_desc gives a message ending in id/tv_uv_index_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
