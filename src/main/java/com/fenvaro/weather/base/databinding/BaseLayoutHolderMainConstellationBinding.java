/*
 * Binds the base_layout_holder_main_constellation view tree. Its LinearLayout root holds a title
 * section, a constellation icon, name, date and content text, rating bars paired with text views
 * for health, job, love, money and a total, lucky color, number and thing rows, and three match
 * images. inflate creates the tree, and bind resolves every child once, in a fixed order, into
 * final fields that callers then read directly. The title section is wrapped in its own
 * BaseLayoutMainHolderTitleBinding rather than kept as a plain view. If any child is missing, bind
 * throws, naming the first one it could not find.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * @Description constellation
 */
public final class BaseLayoutHolderMainConstellationBinding implements ViewBinding {
    /**
     * The root of the tree, returned by getRoot; holderConstellation refers to this same object.
     */
    private final LinearLayout rootView;

    /**
     * This field is not looked up: bind casts the root into it, so it and getRoot always return
     * one instance.
     */
    public final LinearLayout holderConstellation;
    /**
     * This and every field below come from a lookup by id under the root. The constructor is
     * private and bind calls it only after every lookup succeeds, so each of these fields is
     * non-null in any instance.
     */
    public final AppCompatTextView itemConstellationContentTv;
    public final AppCompatTextView itemConstellationDateTv;
    /**
     * Each rating bar is a separate field from the text view sharing its category name, and both
     * are required, so either one missing fails the whole bind.
     */
    public final AppCompatRatingBar itemConstellationHealthRatingbar;
    public final AppCompatTextView itemConstellationHealthTv;
    public final AppCompatImageView itemConstellationIcon;
    public final AppCompatRatingBar itemConstellationJobRatingbar;
    public final AppCompatTextView itemConstellationJobTv;
    public final AppCompatRatingBar itemConstellationLoveRatingbar;
    public final AppCompatTextView itemConstellationLoveTv;
    public final AppCompatRatingBar itemConstellationMoneyRatingbar;
    public final AppCompatTextView itemConstellationMoneyTv;
    public final AppCompatTextView itemConstellationNameTv;
    /**
     * The total rating bar and total text view follow the same pairing as the four categories
     * above and are checked in that order during bind.
     */
    public final AppCompatRatingBar itemConstellationTotalRatingbar;
    public final AppCompatTextView itemConstellationTotalTv;
    /**
     * The lucky fields come in title and value pairs by name; each of the six is looked up on its
     * own, so a layout with only one of a pair still fails.
     */
    public final AppCompatTextView itemLuckyColorTitleTv;
    public final AppCompatTextView itemLuckyColorTv;
    public final AppCompatTextView itemLuckyNumberTitleTv;
    public final AppCompatTextView itemLuckyNumberTv;
    public final AppCompatTextView itemLuckyThingTitleTv;
    public final AppCompatTextView itemLuckyThingTv;
    /**
     * The three match image views are required like every other child; none is optional in this
     * binding.
     */
    public final AppCompatImageView itemMatchConstellation;
    public final AppCompatImageView itemMatchHandshake;
    public final AppCompatImageView itemMatchIv;
    /**
     * Unlike the hourly detail binding's itemRoot, which is that layout's root, this
     * ConstraintLayout is found by id as a descendant of the root.
     */
    public final ConstraintLayout itemRoot;
    /**
     * Nested binding for an included title layout. It is built from the child view found under
     * R.id.titleView.
     */
    public final BaseLayoutMainHolderTitleBinding titleView;

    /**
     * Private so that only bind, after every lookup has succeeded, can create an instance; the
     * arguments follow the order of the fields.
     */
    private BaseLayoutHolderMainConstellationBinding(LinearLayout rootView, LinearLayout holderConstellation,
                                                     AppCompatTextView itemConstellationContentTv, AppCompatTextView itemConstellationDateTv,
                                                     AppCompatRatingBar itemConstellationHealthRatingbar, AppCompatTextView itemConstellationHealthTv,
                                                     AppCompatImageView itemConstellationIcon, AppCompatRatingBar itemConstellationJobRatingbar,
                                                     AppCompatTextView itemConstellationJobTv, AppCompatRatingBar itemConstellationLoveRatingbar,
                                                     AppCompatTextView itemConstellationLoveTv, AppCompatRatingBar itemConstellationMoneyRatingbar,
                                                     AppCompatTextView itemConstellationMoneyTv, AppCompatTextView itemConstellationNameTv,
                                                     AppCompatRatingBar itemConstellationTotalRatingbar, AppCompatTextView itemConstellationTotalTv,
                                                     AppCompatTextView itemLuckyColorTitleTv, AppCompatTextView itemLuckyColorTv,
                                                     AppCompatTextView itemLuckyNumberTitleTv, AppCompatTextView itemLuckyNumberTv,
                                                     AppCompatTextView itemLuckyThingTitleTv, AppCompatTextView itemLuckyThingTv,
                                                     AppCompatImageView itemMatchConstellation, AppCompatImageView itemMatchHandshake,
                                                     AppCompatImageView itemMatchIv, ConstraintLayout itemRoot,
                                                     BaseLayoutMainHolderTitleBinding titleView) {
        this.rootView = rootView;
        this.holderConstellation = holderConstellation;
        this.itemConstellationContentTv = itemConstellationContentTv;
        this.itemConstellationDateTv = itemConstellationDateTv;
        this.itemConstellationHealthRatingbar = itemConstellationHealthRatingbar;
        this.itemConstellationHealthTv = itemConstellationHealthTv;
        this.itemConstellationIcon = itemConstellationIcon;
        this.itemConstellationJobRatingbar = itemConstellationJobRatingbar;
        this.itemConstellationJobTv = itemConstellationJobTv;
        this.itemConstellationLoveRatingbar = itemConstellationLoveRatingbar;
        this.itemConstellationLoveTv = itemConstellationLoveTv;
        this.itemConstellationMoneyRatingbar = itemConstellationMoneyRatingbar;
        this.itemConstellationMoneyTv = itemConstellationMoneyTv;
        this.itemConstellationNameTv = itemConstellationNameTv;
        this.itemConstellationTotalRatingbar = itemConstellationTotalRatingbar;
        this.itemConstellationTotalTv = itemConstellationTotalTv;
        this.itemLuckyColorTitleTv = itemLuckyColorTitleTv;
        this.itemLuckyColorTv = itemLuckyColorTv;
        this.itemLuckyNumberTitleTv = itemLuckyNumberTitleTv;
        this.itemLuckyNumberTv = itemLuckyNumberTv;
        this.itemLuckyThingTitleTv = itemLuckyThingTitleTv;
        this.itemLuckyThingTv = itemLuckyThingTv;
        this.itemMatchConstellation = itemMatchConstellation;
        this.itemMatchHandshake = itemMatchHandshake;
        this.itemMatchIv = itemMatchIv;
        this.itemRoot = itemRoot;
        this.titleView = titleView;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
     * root's real type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form without a parent: no parent layout params are applied during inflation and nothing is
     * attached.
     */
    public static BaseLayoutHolderMainConstellationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLayoutHolderMainConstellationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                   boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it; attaching is
        // always left to the step below.
        View root = inflater.inflate(R.layout.base_layout_holder_main_constellation, parent, false);
        // With attachToParent true and a null parent, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown while the new
        // view is already in the parent.
        return bind(root);
    }

    /**
     * Resolves each child through nested null checks in a fixed order. The first null lookup
     * breaks out of the labeled block with id still set to that view's id, and the code after the
     * block turns it into an exception. Success returns from inside the innermost check, so the
     * code after the block runs only on failure.
     */
    public static BaseLayoutHolderMainConstellationBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any missing child can be reported.
        LinearLayout holderConstellation = (LinearLayout) rootView;
        // Must be reassigned before every lookup; otherwise a failure would be reported under the
        // id of an earlier view that was found.
        int id;
        // A break from any depth of the nested checks lands just after this block, at the code
        // that builds the error message.
        missingId:
        {
            // The order of lookups decides which view is reported when several are absent: if both
            // item_constellation_date_tv and item_lucky_color_tv were missing, the date view is
            // named, because it is checked first.
            id = R.id.item_constellation_content_tv;
            AppCompatTextView itemConstellationContentTv = ViewBindings.findChildViewById(rootView, R.id.item_constellation_content_tv);
            if (itemConstellationContentTv != null) {
                id = R.id.item_constellation_date_tv;
                AppCompatTextView itemConstellationDateTv = ViewBindings.findChildViewById(rootView, R.id.item_constellation_date_tv);
                if (itemConstellationDateTv != null) {
                    id = R.id.item_constellation_health_ratingbar;
                    // The helper's return type is taken from the variable, so a view of another
                    // class under this id fails with ClassCastException at this assignment rather
                    // than being reported as missing.
                    AppCompatRatingBar itemConstellationHealthRatingbar = ViewBindings.findChildViewById(rootView, R.id.item_constellation_health_ratingbar);
                    if (itemConstellationHealthRatingbar != null) {
                        id = R.id.item_constellation_health_tv;
                        AppCompatTextView itemConstellationHealthTv = ViewBindings.findChildViewById(rootView, R.id.item_constellation_health_tv);
                        if (itemConstellationHealthTv != null) {
                            id = R.id.item_constellation_icon;
                            AppCompatImageView itemConstellationIcon = ViewBindings.findChildViewById(rootView, R.id.item_constellation_icon);
                            if (itemConstellationIcon != null) {
                                id = R.id.item_constellation_job_ratingbar;
                                AppCompatRatingBar itemConstellationJobRatingbar = ViewBindings.findChildViewById(rootView, R.id.item_constellation_job_ratingbar);
                                if (itemConstellationJobRatingbar != null) {
                                    id = R.id.item_constellation_job_tv;
                                    AppCompatTextView itemConstellationJobTv = ViewBindings.findChildViewById(rootView, R.id.item_constellation_job_tv);
                                    if (itemConstellationJobTv != null) {
                                        id = R.id.item_constellation_love_ratingbar;
                                        AppCompatRatingBar itemConstellationLoveRatingbar = ViewBindings.findChildViewById(rootView, R.id.item_constellation_love_ratingbar);
                                        if (itemConstellationLoveRatingbar != null) {
                                            id = R.id.item_constellation_love_tv;
                                            AppCompatTextView itemConstellationLoveTv = ViewBindings.findChildViewById(rootView, R.id.item_constellation_love_tv);
                                            if (itemConstellationLoveTv != null) {
                                                id = R.id.item_constellation_money_ratingbar;
                                                AppCompatRatingBar itemConstellationMoneyRatingbar = ViewBindings.findChildViewById(rootView, R.id.item_constellation_money_ratingbar);
                                                if (itemConstellationMoneyRatingbar != null) {
                                                    id = R.id.item_constellation_money_tv;
                                                    AppCompatTextView itemConstellationMoneyTv = ViewBindings.findChildViewById(rootView, R.id.item_constellation_money_tv);
                                                    if (itemConstellationMoneyTv != null) {
                                                        id = R.id.item_constellation_name_tv;
                                                        // The name view is checked only after all four
                                                        // categories' rating bars and text views have been
                                                        // found; a failure here means every earlier lookup
                                                        // succeeded.
                                                        AppCompatTextView itemConstellationNameTv = ViewBindings.findChildViewById(rootView, R.id.item_constellation_name_tv);
                                                        if (itemConstellationNameTv != null) {
                                                            id = R.id.item_constellation_total_ratingbar;
                                                            AppCompatRatingBar itemConstellationTotalRatingbar = ViewBindings.findChildViewById(rootView, R.id.item_constellation_total_ratingbar);
                                                            if (itemConstellationTotalRatingbar != null) {
                                                                id = R.id.item_constellation_total_tv;
                                                                AppCompatTextView itemConstellationTotalTv = ViewBindings.findChildViewById(rootView, R.id.item_constellation_total_tv);
                                                                if (itemConstellationTotalTv != null) {
                                                                    // The lucky rows are checked title first, then
                                                                    // value, for color, number and thing in turn.
                                                                    id = R.id.item_lucky_color_title_tv;
                                                                    AppCompatTextView itemLuckyColorTitleTv = ViewBindings.findChildViewById(rootView, R.id.item_lucky_color_title_tv);
                                                                    if (itemLuckyColorTitleTv != null) {
                                                                        id = R.id.item_lucky_color_tv;
                                                                        AppCompatTextView itemLuckyColorTv = ViewBindings.findChildViewById(rootView, R.id.item_lucky_color_tv);
                                                                        if (itemLuckyColorTv != null) {
                                                                            id = R.id.item_lucky_number_title_tv;
                                                                            AppCompatTextView itemLuckyNumberTitleTv = ViewBindings.findChildViewById(rootView, R.id.item_lucky_number_title_tv);
                                                                            if (itemLuckyNumberTitleTv != null) {
                                                                                id = R.id.item_lucky_number_tv;
                                                                                AppCompatTextView itemLuckyNumberTv = ViewBindings.findChildViewById(rootView, R.id.item_lucky_number_tv);
                                                                                if (itemLuckyNumberTv != null) {
                                                                                    id = R.id.item_lucky_thing_title_tv;
                                                                                    AppCompatTextView itemLuckyThingTitleTv = ViewBindings.findChildViewById(rootView, R.id.item_lucky_thing_title_tv);
                                                                                    if (itemLuckyThingTitleTv != null) {
                                                                                        id = R.id.item_lucky_thing_tv;
                                                                                        AppCompatTextView itemLuckyThingTv = ViewBindings.findChildViewById(rootView, R.id.item_lucky_thing_tv);
                                                                                        if (itemLuckyThingTv != null) {
                                                                                            // The three match images are checked last among the
                                                                                            // plain views, just before the item root and the
                                                                                            // title section.
                                                                                            id = R.id.item_match_constellation;
                                                                                            AppCompatImageView itemMatchConstellation = ViewBindings.findChildViewById(rootView, R.id.item_match_constellation);
                                                                                            if (itemMatchConstellation != null) {
                                                                                                id = R.id.item_match_handshake;
                                                                                                AppCompatImageView itemMatchHandshake = ViewBindings.findChildViewById(rootView, R.id.item_match_handshake);
                                                                                                if (itemMatchHandshake != null) {
                                                                                                    id = R.id.item_match_iv;
                                                                                                    AppCompatImageView itemMatchIv = ViewBindings.findChildViewById(rootView, R.id.item_match_iv);
                                                                                                    if (itemMatchIv != null) {
                                                                                                        id = R.id.item_root;
                                                                                                        // findChildViewById searches inside each child of
                                                                                                        // the root, so this ConstraintLayout may sit at any
                                                                                                        // depth below the root, not only as a direct child.
                                                                                                        ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, R.id.item_root);
                                                                                                        if (itemRoot != null) {
                                                                                                            id = R.id.titleView;
                                                                                                            // Looked up as a plain View because only the nested
                                                                                                            // binding below needs its concrete type.
                                                                                                            View titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
                                                                                                            if (titleView != null) {
                                                                                                                // The nested bind resolves the title layout's own
                                                                                                                // children; how it reports a missing one is decided
                                                                                                                // there, not by this method's id tracking.
                                                                                                                BaseLayoutMainHolderTitleBinding titleView_binding = BaseLayoutMainHolderTitleBinding.bind(titleView);

                                                                                                                // The only normal exit. The root is passed both as
                                                                                                                // rootView and as holderConstellation, and the title
                                                                                                                // section goes in as its binding rather than as the
                                                                                                                // raw view.
                                                                                                                return new BaseLayoutHolderMainConstellationBinding((LinearLayout) rootView, holderConstellation,
                                                                                                                        itemConstellationContentTv, itemConstellationDateTv, itemConstellationHealthRatingbar,
                                                                                                                        itemConstellationHealthTv, itemConstellationIcon, itemConstellationJobRatingbar,
                                                                                                                        itemConstellationJobTv, itemConstellationLoveRatingbar, itemConstellationLoveTv,
                                                                                                                        itemConstellationMoneyRatingbar, itemConstellationMoneyTv, itemConstellationNameTv,
                                                                                                                        itemConstellationTotalRatingbar, itemConstellationTotalTv, itemLuckyColorTitleTv,
                                                                                                                        itemLuckyColorTv, itemLuckyNumberTitleTv, itemLuckyNumberTv, itemLuckyThingTitleTv,
                                                                                                                        itemLuckyThingTv, itemMatchConstellation, itemMatchHandshake, itemMatchIv,
                                                                                                                        itemRoot, titleView_binding);
                                                                                                            }
                                                                                                            // Reached when the titleView lookup returned null;
                                                                                                            // id still holds R.id.titleView.
                                                                                                            break missingId;
                                                                                                        }
                                                                                                        // Reached when item_root was not found.
                                                                                                        break missingId;
                                                                                                    }
                                                                                                    break missingId;
                                                                                                }
                                                                                                break missingId;
                                                                                            }
                                                                                            break missingId;
                                                                                        }
                                                                                        break missingId;
                                                                                    }
                                                                                    break missingId;
                                                                                }
                                                                                break missingId;
                                                                            }
                                                                            // Reached when item_lucky_color_tv was not found,
                                                                            // after its title view had been found.
                                                                            break missingId;
                                                                        }
                                                                        break missingId;
                                                                    }
                                                                    break missingId;
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        // Reached when item_constellation_name_tv was not
                                                        // found.
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                // Reached when the date view was not found, after the content view had been found.
                break missingId;
            }
            // Reached when the very first lookup, item_constellation_content_tv, returned null.
            break missingId;
        }
        // Converts the numeric id into its full resource name. For example, with id equal to
        // R.id.item_match_iv, the name ends in item_match_iv.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so callers never receive an instance with
        // an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
