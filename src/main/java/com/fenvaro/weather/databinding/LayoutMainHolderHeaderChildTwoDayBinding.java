/*
 * Binds one inflated layout to typed references for its thirteen child views so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which looks up every child by resource ID
 * in a fixed order and only then calls the private constructor. The constructor only stores what
 * bind found. Lookups happen once, at bind time, so a caller that keeps this object reuses the
 * same view references for as long as it holds them. A layout without any one required child fails
 * inside bind with a NullPointerException naming that ID, instead of returning a partly filled
 * object.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.widgets.CustomLottieImageView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class LayoutMainHolderHeaderChildTwoDayBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. Its type comes from the cast in bind, so a root of
     * another class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomLottieImageView ivDailyNext;

    @NonNull
    public final CustomLottieImageView ivDailyNextNext;

    @NonNull
    public final AppCompatTextView tvDailyNextDivider;

    @NonNull
    public final AppCompatTextView tvDailyNextHighTemp;

    @NonNull
    public final AppCompatTextView tvDailyNextLowTemp;

    @NonNull
    public final AppCompatTextView tvDailyNextNextDate;

    @NonNull
    public final AppCompatTextView tvDailyNextNextDivider;

    @NonNull
    public final AppCompatTextView tvDailyNextNextHighTemp;

    @NonNull
    public final AppCompatTextView tvDailyNextNextLowTemp;

    @NonNull
    public final MarqueeText tvDailyNextNextWeek;

    @NonNull
    public final MarqueeText tvDailyNextWeek;

    /**
     * Found among rootView's descendants by ID, so unlike rootView this is a separate nested view,
     * and so is viewDailyNextNext.
     */
    @NonNull
    public final ConstraintLayout viewDailyNext;

    @NonNull
    public final ConstraintLayout viewDailyNextNext;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     * The constructor stores the references without checking them again.
     */
    private LayoutMainHolderHeaderChildTwoDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomLottieImageView ivDailyNext, @NonNull
            CustomLottieImageView ivDailyNextNext, @NonNull AppCompatTextView tvDailyNextDivider,
            @NonNull AppCompatTextView tvDailyNextHighTemp,
            @NonNull AppCompatTextView tvDailyNextLowTemp,
            @NonNull AppCompatTextView tvDailyNextNextDate,
            @NonNull AppCompatTextView tvDailyNextNextDivider,
            @NonNull AppCompatTextView tvDailyNextNextHighTemp,
            @NonNull AppCompatTextView tvDailyNextNextLowTemp,
            @NonNull MarqueeText tvDailyNextNextWeek, @NonNull MarqueeText tvDailyNextWeek,
            @NonNull ConstraintLayout viewDailyNext,
            @NonNull ConstraintLayout viewDailyNextNext) {
        this.rootView = rootView;
        this.ivDailyNext = ivDailyNext;
        this.ivDailyNextNext = ivDailyNextNext;
        this.tvDailyNextDivider = tvDailyNextDivider;
        this.tvDailyNextHighTemp = tvDailyNextHighTemp;
        this.tvDailyNextLowTemp = tvDailyNextLowTemp;
        this.tvDailyNextNextDate = tvDailyNextNextDate;
        this.tvDailyNextNextDivider = tvDailyNextNextDivider;
        this.tvDailyNextNextHighTemp = tvDailyNextNextHighTemp;
        this.tvDailyNextNextLowTemp = tvDailyNextNextLowTemp;
        this.tvDailyNextNextWeek = tvDailyNextNextWeek;
        this.tvDailyNextWeek = tvDailyNextWeek;
        this.viewDailyNext = viewDailyNext;
        this.viewDailyNextNext = viewDailyNextNext;
    }

    /**
     * Returns the same view object bind received. Adding it to a container is the caller's job
     * unless inflate attached it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so the root's
     * layout_ attributes are not applied and the root stays detached until the caller adds it.
     */
    @NonNull
    public static LayoutMainHolderHeaderChildTwoDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in
     * addView.
     */
    @NonNull
    public static LayoutMainHolderHeaderChildTwoDayBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching LayoutParams, and attach is always
        // false here. With attach true the inflater would return the parent rather than this
        // layout's root, and bind would then search the wrong view. Attaching is done by addView
        // below.
        View root = inflater.inflate(R.layout.layout_main_holder_header_child_two_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. Each child is found inside rootView by
     * ID and cast to its declared class, so a child of the wrong class throws ClassCastException
     * rather than the missing-ID error.
     */
    @NonNull
    public static LayoutMainHolderHeaderChildTwoDayBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its ID in "id" for the error message.
        int id;
        // Only full success reaches the return inside the block. The lookup order decides which ID
        // gets reported: if both iv_daily_next and view_daily_next_next are absent, the message
        // names iv_daily_next, because it is checked first.
        missingId: {
            id = R.id.iv_daily_next;
            CustomLottieImageView ivDailyNext = (CustomLottieImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDailyNext == null) {
                break missingId;
            }

            id = R.id.iv_daily_next_next;
            CustomLottieImageView ivDailyNextNext = (CustomLottieImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDailyNextNext == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_divider;
            AppCompatTextView tvDailyNextDivider = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextDivider == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_high_temp;
            AppCompatTextView tvDailyNextHighTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextHighTemp == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_low_temp;
            AppCompatTextView tvDailyNextLowTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextLowTemp == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_date;
            AppCompatTextView tvDailyNextNextDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextDate == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_divider;
            AppCompatTextView tvDailyNextNextDivider = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextDivider == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_high_temp;
            AppCompatTextView tvDailyNextNextHighTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextHighTemp == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_low_temp;
            AppCompatTextView tvDailyNextNextLowTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextLowTemp == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_next_week;
            MarqueeText tvDailyNextNextWeek = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextNextWeek == null) {
                break missingId;
            }

            id = R.id.tv_daily_next_week;
            MarqueeText tvDailyNextWeek = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyNextWeek == null) {
                break missingId;
            }

            id = R.id.view_daily_next;
            ConstraintLayout viewDailyNext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewDailyNext == null) {
                break missingId;
            }

            id = R.id.view_daily_next_next;
            ConstraintLayout viewDailyNextNext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewDailyNextNext == null) {
                break missingId;
            }

            // The root is cast only here, after all thirteen lookups succeeded, so a root of the
            // wrong class is reported only when no child is missing.
            return new LayoutMainHolderHeaderChildTwoDayBinding((ConstraintLayout) rootView,
                    ivDailyNext, ivDailyNextNext, tvDailyNextDivider, tvDailyNextHighTemp,
                    tvDailyNextLowTemp, tvDailyNextNextDate, tvDailyNextNextDivider,
                    tvDailyNextNextHighTemp, tvDailyNextNextLowTemp, tvDailyNextNextWeek,
                    tvDailyNextWeek, viewDailyNext, viewDailyNextNext);
        }
        // getResourceName turns the int ID into its package:type/entry form. For example, a
        // missing tv_daily_next_low_temp gives a message ending in id/tv_daily_next_low_temp.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception rather than null, so they never receive a binding with empty
        // fields to check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
