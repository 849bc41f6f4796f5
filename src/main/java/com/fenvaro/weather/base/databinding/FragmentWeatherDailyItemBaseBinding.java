/*
 * Binds the fragment_weather_daily_item_base layout, a NestedScrollView whose views include a
 * ConstraintLayout content area, a header and four LinearLayouts. Both inflate methods end in
 * bind, which looks up six child IDs in order, turns the header view into its own
 * LayoutDailyPagerHeaderBaseBinding, and only then builds the instance. The first missing ID ends
 * the walk with a NullPointerException naming it.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class FragmentWeatherDailyItemBaseBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout itemListLayout;

    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * Not a view but a nested binding for the header, built in bind from the view with ID
     * layout_header; callers reach the header's own views through it.
     */
    @NonNull
    public final LayoutDailyPagerHeaderBaseBinding layoutHeader;

    @NonNull
    public final LinearLayout listOne;

    @NonNull
    public final LinearLayout listThree;

    @NonNull
    public final LinearLayout listTwo;

    /**
     * Same object as rootView, exposed publicly with its concrete type.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    private FragmentWeatherDailyItemBaseBinding(@NonNull NestedScrollView rootView,
                                                @NonNull LinearLayout itemListLayout, @NonNull ConstraintLayout layoutContent,
                                                @NonNull LayoutDailyPagerHeaderBaseBinding layoutHeader, @NonNull LinearLayout listOne,
                                                @NonNull LinearLayout listThree, @NonNull LinearLayout listTwo,
                                                @NonNull NestedScrollView nestedScrollView) {
        this.rootView = rootView;
        this.itemListLayout = itemListLayout;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.listOne = listOne;
        this.listThree = listThree;
        this.listTwo = listTwo;
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeatherDailyItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherDailyItemBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weather_daily_item_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeatherDailyItemBaseBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error path can name whichever one came back null.
        int id;
        {
            id = R.id.item_list_layout;
            LinearLayout itemListLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemListLayout != null) {
                id = R.id.layout_content;
                ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
                if (layoutContent != null) {
                    id = R.id.layout_header;
                    View layoutHeader = ViewBindings.findChildViewById(rootView, id);
                    if (layoutHeader != null) {
                        // The header's binding is created as soon as its root view is found,
                        // before list_one is looked up, so anything
                        // LayoutDailyPagerHeaderBaseBinding.bind throws surfaces ahead of a
                        // missing-list error.
                        LayoutDailyPagerHeaderBaseBinding binding_layoutHeader = LayoutDailyPagerHeaderBaseBinding.bind(layoutHeader);
                        id = R.id.list_one;
                        LinearLayout listOne = ViewBindings.findChildViewById(rootView, id);
                        if (listOne != null) {
                            // Lookups follow alphabetical ID order, so list_three is checked
                            // before list_two.
                            id = R.id.list_three;
                            LinearLayout listThree = ViewBindings.findChildViewById(rootView, id);
                            if (listThree != null) {
                                id = R.id.list_two;
                                LinearLayout listTwo = ViewBindings.findChildViewById(rootView, id);
                                if (listTwo != null) {
                                    // Unlike the lookups above, this cast cannot yield null; it
                                    // fails only if the root is not a NestedScrollView, and it
                                    // runs after all child lookups succeeded.
                                    NestedScrollView nestedScrollView = (NestedScrollView) rootView;

                                    return new FragmentWeatherDailyItemBaseBinding((NestedScrollView) rootView,
                                            itemListLayout, layoutContent, binding_layoutHeader, listOne, listThree,
                                            listTwo, nestedScrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking list_two passes the first five checks, leaves id at
        // R.id.list_two, and the message ends with id/list_two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
