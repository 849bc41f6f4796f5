/*
 * Holds a layout whose only required child is a RecyclerView under a ConstraintLayout root.
 * inflate produces the view tree and bind looks up the list, returning a binding whose getRoot
 * gives the root for the host to display. If the list is absent, creation fails with a
 * NullPointerException that names its ID.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * 背景选择Fragment的布局绑定
 */
public final class FragmentBackgroundSelectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvList;

    private FragmentBackgroundSelectBinding(ConstraintLayout rootView,
            RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBackgroundSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBackgroundSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it only when
        // attachToParent is true, and in that case the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_background_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBackgroundSelectBinding bind(View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout, or a
            // ClassCastException is thrown.
            return new FragmentBackgroundSelectBinding((ConstraintLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
