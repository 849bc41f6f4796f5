/*
 * Binds one item layout made of an image, a _MarqueeTextView for the key text and an
 * AppCompatTextView for the value, all under a ConstraintLayout root. Callers use inflate to build
 * a fresh view, or bind to wrap one already inflated from the same layout. bind checks that all
 * three children exist before returning, so every public field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.cos_view._MarqueeTextView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewLifeIndexPageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView baseViewLifeIndexItemIvIcon;

    /**
     * Declared as _MarqueeTextView, so the layout must use that class for this id; otherwise the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final _MarqueeTextView baseViewLifeIndexItemTvKey;

    @NonNull
    public final AppCompatTextView baseViewLifeIndexItemTvValue;

    private BaseViewLifeIndexPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView baseViewLifeIndexItemIvIcon, @NonNull _MarqueeTextView baseViewLifeIndexItemTvKey, @NonNull AppCompatTextView baseViewLifeIndexItemTvValue) {
        this.rootView = rootView;
        this.baseViewLifeIndexItemIvIcon = baseViewLifeIndexItemIvIcon;
        this.baseViewLifeIndexItemTvKey = baseViewLifeIndexItemTvKey;
        this.baseViewLifeIndexItemTvValue = baseViewLifeIndexItemTvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewLifeIndexPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewLifeIndexPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the item's layout params
        // against parent; with the one-argument inflate, parent is null, so the root gets no
        // parent-derived layout params.
        View root = inflater.inflate(R.layout._base_view_life_index_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewLifeIndexPageItemBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in field order, and each one breaks to the error path on null. For
        // example, if only the value text view is missing, the first two lookups succeed and id is
        // left at R.id.base_view_life_index_item_tv_value when the block exits.
        missingId: {
            id = R.id.base_view_life_index_item_iv_icon;
            AppCompatImageView baseViewLifeIndexItemIvIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (baseViewLifeIndexItemIvIcon == null) {
                break missingId;
            }

            id = R.id.base_view_life_index_item_tv_key;
            _MarqueeTextView baseViewLifeIndexItemTvKey = (_MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseViewLifeIndexItemTvKey == null) {
                break missingId;
            }

            id = R.id.base_view_life_index_item_tv_value;
            AppCompatTextView baseViewLifeIndexItemTvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (baseViewLifeIndexItemTvValue == null) {
                break missingId;
            }

            return new BaseViewLifeIndexPageItemBinding((ConstraintLayout) rootView, baseViewLifeIndexItemIvIcon,
                    baseViewLifeIndexItemTvKey, baseViewLifeIndexItemTvValue);
        }
        // Converts the failing id to its resource name so the exception text names the missing
        // view instead of giving an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
