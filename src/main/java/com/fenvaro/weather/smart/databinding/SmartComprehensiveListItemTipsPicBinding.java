/*
 * Binds a list-item layout that holds a card, two images and two text views to typed fields. Both
 * inflate overloads build the view tree and then call bind. bind looks up each required child by
 * id in a fixed order and throws as soon as one is absent. The root view is kept separately from
 * the children and is returned by getRoot.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class SmartComprehensiveListItemTipsPicBinding implements ViewBinding {
    /**
     * Root view of the inflated layout; bind casts it to ConstraintLayout, so it must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView divPic;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValue;

    private SmartComprehensiveListItemTipsPicBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView divPic, @NonNull ImageView ivNext,
            @NonNull AppCompatImageView ivPic, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.divPic = divPic;
        this.ivNext = ivNext;
        this.ivPic = ivPic;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartComprehensiveListItemTipsPicBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no parent layout params are used and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartComprehensiveListItemTipsPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is done by the addView call below. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.smart_comprehensive_list_item_tips_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartComprehensiveListItemTipsPicBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the first
        // missing child.
        int id;
        // Any null lookup breaks out of this labeled block, which skips the constructor and
        // reaches the throw below.
        missingId: {
            id = R.id.div_pic;
            CardView divPic = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (divPic == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            AppCompatImageView ivPic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when all five children were found; a root of any other type fails here
            // with ClassCastException.
            return new SmartComprehensiveListItemTipsPicBinding((ConstraintLayout) rootView, divPic,
                    ivNext, ivPic, tvTitle, tvValue);
        }
        // getResourceName gives the readable package:type/entry form of the id, so a missing
        // tv_value is reported as an entry named tv_value rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
