/*
 * Holds a layout with a ConstraintLayout root containing two ConstraintLayout containers, a
 * CustomLottieImageView and three text views. inflate builds the view tree, and bind resolves
 * those six children into final fields. A caller therefore gets either a complete binding or a
 * NullPointerException naming the first missing ID. Apart from these view references, the class
 * holds no state.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.widgets.CustomLottieImageView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class FragmentGuideLocationBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a ConstraintLayout for the host to display.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout divLocationAnim;

    public final ConstraintLayout divTitle;

    public final CustomLottieImageView locatingAnimView;

    public final TextView title;

    public final TextView tvLocationState;

    public final TextView tvLocationTips;

    /**
     * Called only from bind after every lookup has succeeded, so no public field is null.
     */
    private FragmentGuideLocationBinding(ConstraintLayout rootView,
            ConstraintLayout divLocationAnim, ConstraintLayout divTitle,
            CustomLottieImageView locatingAnimView, TextView title,
            TextView tvLocationState, TextView tvLocationTips) {
        this.rootView = rootView;
        this.divLocationAnim = divLocationAnim;
        this.divTitle = divTitle;
        this.locatingAnimView = locatingAnimView;
        this.title = title;
        this.tvLocationState = tvLocationState;
        this.tvLocationTips = tvLocationTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGuideLocationBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root keeps no container layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    public static FragmentGuideLocationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. The root is added only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGuideLocationBinding bind(View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        missingId: {
            // Checks follow field order, so if both div_location_anim and title are absent, the
            // error names div_location_anim.
            id = R.id.div_location_anim;
            ConstraintLayout divLocationAnim = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (divLocationAnim == null) {
                break missingId;
            }

            id = R.id.div_title;
            ConstraintLayout divTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (divTitle == null) {
                break missingId;
            }

            // Cast to CustomLottieImageView, so a different class under locating_anim_view throws
            // ClassCastException instead of the missing-view error.
            id = R.id.locating_anim_view;
            CustomLottieImageView locatingAnimView = (CustomLottieImageView) ViewBindings.findChildViewById(rootView, id);
            if (locatingAnimView == null) {
                break missingId;
            }

            // The search is limited to this root's subtree, so the title ID resolves to this
            // layout's own TextView even though other layouts may use the same ID.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_location_state;
            TextView tvLocationState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocationState == null) {
                break missingId;
            }

            // This is the last lookup, so passing it means all six children were found.
            id = R.id.tv_location_tips;
            TextView tvLocationTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTips == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new FragmentGuideLocationBinding((ConstraintLayout) rootView, divLocationAnim,
                    divTitle, locatingAnimView, title, tvLocationState, tvLocationTips);
        }
        // Reached only through a break. For a missing tv_location_tips, the message ends with that
        // entry in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
