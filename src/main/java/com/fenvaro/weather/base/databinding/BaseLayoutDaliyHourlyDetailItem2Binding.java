/*
 * Wraps an inflated base_layout_daliy_hourly_detail_item_2 view tree in an object whose final
 * fields hold the root and four child views, so callers read them without searching the tree
 * again. inflate builds the tree and hands it to bind. bind checks the children in a fixed order
 * and either builds the binding or throws, naming the first view it could not find.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.weather.view.widget.MarqueeText;

import weather.radar.R;

/**
 * @Description hourly detail 2
 */
public final class BaseLayoutDaliyHourlyDetailItem2Binding implements ViewBinding {
    /**
     * This is the same object as itemRoot, because bind casts the single root view and passes it
     * for both.
     */
    private final LinearLayout rootView;

    public final MarqueeText detailValueUnitTv;
    public final LinearLayout itemRoot;
    public final AppCompatImageView ivIcon;
    public final MarqueeText tvTitle;
    public final MarqueeText tvValue;

    private BaseLayoutDaliyHourlyDetailItem2Binding(LinearLayout rootView, MarqueeText detailValueUnitTv,
                                                    LinearLayout itemRoot, AppCompatImageView ivIcon, MarqueeText tvTitle, MarqueeText tvValue) {
        this.rootView = rootView;
        this.detailValueUnitTv = detailValueUnitTv;
        this.itemRoot = itemRoot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BaseLayoutDaliyHourlyDetailItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so layout params can come from it; attaching is
     * always left to addView below, so calling with a null parent and true throws
     * NullPointerException there.
     */
    public static BaseLayoutDaliyHourlyDetailItem2Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseLayoutDaliyHourlyDetailItem2Binding bind(View rootView) {
        // Holds the id of the lookup in progress, so a break out of the block below leaves it
        // naming the view that was not found.
        int id;
        missingId:
        {
            id = R.id.detail_value_unit_tv;
            MarqueeText detailValueUnitTv = ViewBindings.findChildViewById(rootView, R.id.detail_value_unit_tv);
            if (detailValueUnitTv != null) {
                // id moves on to iv_icon before the root cast because the root is never searched
                // for and cannot be missing; a root that is not a LinearLayout throws
                // ClassCastException instead.
                id = R.id.iv_icon;
                LinearLayout itemRoot = (LinearLayout) rootView;
                AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
                if (ivIcon != null) {
                    id = R.id.tv_title;
                    MarqueeText tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                        id = R.id.tv_value;
                        MarqueeText tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
                        if (tvValue != null) {
                            return new BaseLayoutDaliyHourlyDetailItem2Binding(itemRoot, detailValueUnitTv,
                                    itemRoot, ivIcon, tvTitle, tvValue);
                        }
                        break missingId;
                    }
                    break missingId;
                }
            }
        }
        // Example: if tv_title has no match, id still equals R.id.tv_title here, so the message
        // carries that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
