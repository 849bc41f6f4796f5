/*
 * Binds the alert detail layout to typed references for one image view and thirteen text views.
 * Callers either use an inflate overload, which builds the tree from layout_alert_detail_base and
 * passes its root to bind, or call bind on a tree they already hold. bind looks each child up in a
 * fixed order and builds the object only when all fourteen are present. Otherwise it throws,
 * naming the first id that was not found. Every field is final and set once, so a binding stays
 * tied to the one view tree it was created from.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * The text views come in Title/Text pairs for area, end time, source, start time, summary and
 * text. tvDescTitle has no Text partner in this binding.
 */
public final class LayoutAlertDetailBaseBinding implements ViewBinding {
    public final AppCompatImageView ivAlarmImage;
    /**
     * Kept private and exposed through getRoot, which returns it with its ConstraintLayout type.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvAreaText;
    public final AppCompatTextView tvAreaTitle;
    public final AppCompatTextView tvDescTitle;
    public final AppCompatTextView tvEndTimeText;
    public final AppCompatTextView tvEndTimeTitle;
    public final AppCompatTextView tvSourceText;
    public final AppCompatTextView tvSourceTitle;
    public final AppCompatTextView tvStartTimeText;
    public final AppCompatTextView tvStartTimeTitle;
    public final AppCompatTextView tvSummaryText;
    public final AppCompatTextView tvSummaryTitle;
    public final AppCompatTextView tvTextText;
    public final AppCompatTextView tvTextTitle;

    /**
     * Only bind calls this, and only after checking that every child reference is non-null, so no
     * public field is ever null.
     */
    private LayoutAlertDetailBaseBinding(ConstraintLayout rootView, AppCompatImageView ivAlarmImage, AppCompatTextView tvAreaText, AppCompatTextView tvAreaTitle, AppCompatTextView tvDescTitle, AppCompatTextView tvEndTimeText, AppCompatTextView tvEndTimeTitle, AppCompatTextView tvSourceText, AppCompatTextView tvSourceTitle, AppCompatTextView tvStartTimeText, AppCompatTextView tvStartTimeTitle, AppCompatTextView tvSummaryText, AppCompatTextView tvSummaryTitle, AppCompatTextView tvTextText, AppCompatTextView tvTextTitle) {
        this.rootView = rootView;
        this.ivAlarmImage = ivAlarmImage;
        this.tvAreaText = tvAreaText;
        this.tvAreaTitle = tvAreaTitle;
        this.tvDescTitle = tvDescTitle;
        this.tvEndTimeText = tvEndTimeText;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvSourceText = tvSourceText;
        this.tvSourceTitle = tvSourceTitle;
        this.tvStartTimeText = tvStartTimeText;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvSummaryText = tvSummaryText;
        this.tvSummaryTitle = tvSummaryTitle;
        this.tvTextText = tvTextText;
        this.tvTextTitle = tvTextTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the inflated root gets no layout params generated from a parent and is
     * not attached anywhere.
     */
    public static LayoutAlertDetailBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null or parent.addView throws
     * a NullPointerException.
     */
    public static LayoutAlertDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so that inflate returns the layout's own root rather
        // than the parent, which is what bind needs. The parent is still passed so that
        // LayoutInflater can generate matching layout params for root.
        View root = inflater.inflate(R.layout.layout_alert_detail_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required child is missing the exception comes after
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * id always holds the last id looked up and moves on only after a successful find. When the
     * chain stops, id names exactly the view that was missing.
     */
    public static LayoutAlertDetailBaseBinding bind(View rootView) {
        int id = R.id.iv_alarm_image;
        // ViewBindings.findChildViewById searches below rootView, not rootView itself. The cast
        // throws ClassCastException if the layout gives this id to a view of another type.
        AppCompatImageView ivAlarmImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAlarmImage != null) {
            id = R.id.tv_area_text;
            AppCompatTextView tvAreaText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAreaText != null) {
                id = R.id.tv_area_title;
                AppCompatTextView tvAreaTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAreaTitle != null) {
                    id = R.id.tv_desc_title;
                    AppCompatTextView tvDescTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDescTitle != null) {
                        id = R.id.tv_end_time_text;
                        AppCompatTextView tvEndTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvEndTimeText != null) {
                            id = R.id.tv_end_time_title;
                            AppCompatTextView tvEndTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvEndTimeTitle != null) {
                                id = R.id.tv_source_text;
                                AppCompatTextView tvSourceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSourceText != null) {
                                    id = R.id.tv_source_title;
                                    AppCompatTextView tvSourceTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSourceTitle != null) {
                                        id = R.id.tv_start_time_text;
                                        AppCompatTextView tvStartTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvStartTimeText != null) {
                                            id = R.id.tv_start_time_title;
                                            AppCompatTextView tvStartTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvStartTimeTitle != null) {
                                                id = R.id.tv_summary_text;
                                                AppCompatTextView tvSummaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvSummaryText != null) {
                                                    id = R.id.tv_summary_title;
                                                    AppCompatTextView tvSummaryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSummaryTitle != null) {
                                                        id = R.id.tv_text_text;
                                                        AppCompatTextView tvTextText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTextText != null) {
                                                            id = R.id.tv_text_title;
                                                            AppCompatTextView tvTextTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTextTitle != null) {
                                                                // The root cast happens only after all fourteen
                                                                // children are found, so a root that is not a
                                                                // ConstraintLayout fails here with
                                                                // ClassCastException.
                                                                return new LayoutAlertDetailBaseBinding((ConstraintLayout) rootView, ivAlarmImage, tvAreaText, tvAreaTitle, tvDescTitle, tvEndTimeText, tvEndTimeTitle, tvSourceText, tvSourceTitle, tvStartTimeText, tvStartTimeTitle, tvSummaryText, tvSummaryTitle, tvTextText, tvTextTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup succeeds up to tv_summary_text and that one returns null, id
        // still equals R.id.tv_summary_text. getResourceName then turns it into the full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers never receive a partially bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
