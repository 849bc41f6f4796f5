/*
 * Gives typed, final access to every view of the constellation trend fragment layout, so callers
 * look each view up once instead of searching the tree repeatedly. Callers either inflate the
 * layout through one of the inflate methods or hand an existing root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the holder or throws naming the first
 * id that was not found. Five parallel groups (Ch, Health, Job, Love, Money) each contribute a
 * card, catalog, chart, horizontal scroll, title, y-axis view and an icon. The root scroll view
 * and a banner container complete the set.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.fenvaro.weather.view.chart.view.ConstellationCatalogView;
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Keeps no state beyond final view references, so a binding obtained from bind always points at
 * the same view instances for its whole life.
 */
public final class FragmentConstellationPageTrendLayoutBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same object as contentScrollView,
     * because bind casts the one root view for both.
     */
    private final NestedScrollView rootView;

    /**
     * Each of the five groups repeats this six-field pattern in the same order: card container,
     * catalog, line chart, horizontal scroll, title and y-axis view. A new group has to be added
     * to the fields, the constructor, bind and the constructor call alike.
     */
    public final RelativeLayout constellationChTrendCard;

    public final ConstellationCatalogView constellationChTrendCatalog;

    public final TrendLineChartView constellationChTrendChart;

    public final TrendHorizontalScrollView constellationChTrendScroll;

    public final AppCompatTextView constellationChTrendTitle;

    /**
     * Typed as plain View because bind does no cast on the y-axis lookups, so the layout may use
     * any view class for this id.
     */
    public final View constellationChYAxis;

    public final RelativeLayout constellationHealthTrendCard;

    public final ConstellationCatalogView constellationHealthTrendCatalog;

    public final TrendLineChartView constellationHealthTrendChart;

    public final TrendHorizontalScrollView constellationHealthTrendScroll;

    public final AppCompatTextView constellationHealthTrendTitle;

    public final View constellationHealthYAxis;

    public final RelativeLayout constellationJobTrendCard;

    public final ConstellationCatalogView constellationJobTrendCatalog;

    public final TrendLineChartView constellationJobTrendChart;

    public final TrendHorizontalScrollView constellationJobTrendScroll;

    public final AppCompatTextView constellationJobTrendTitle;

    public final View constellationJobYAxis;

    public final RelativeLayout constellationLoveTrendCard;

    public final ConstellationCatalogView constellationLoveTrendCatalog;

    public final TrendLineChartView constellationLoveTrendChart;

    public final TrendHorizontalScrollView constellationLoveTrendScroll;

    public final AppCompatTextView constellationLoveTrendTitle;

    public final View constellationLoveYAxis;

    public final RelativeLayout constellationMoneyTrendCard;

    public final ConstellationCatalogView constellationMoneyTrendCatalog;

    public final TrendLineChartView constellationMoneyTrendChart;

    public final TrendHorizontalScrollView constellationMoneyTrendScroll;

    public final AppCompatTextView constellationMoneyTrendTitle;

    public final View constellationMoneyYAxis;

    /**
     * Unlike the other fields, this one is not found by id: bind sets it to the root itself, so it
     * is identical to what getRoot returns.
     */
    public final NestedScrollView contentScrollView;

    /**
     * The five icons are looked up after the root cast in bind, one per group, in the same Ch,
     * Health, Job, Love, Money order as the cards.
     */
    public final AppCompatImageView itemIconConstellationCh;

    public final AppCompatImageView itemIconConstellationHealth;

    public final AppCompatImageView itemIconConstellationJob;

    public final AppCompatImageView itemIconConstellationLove;

    public final AppCompatImageView itemIconConstellationMoney;

    /**
     * The last view bind looks up; the view under this id must be a FrameLayout, otherwise the
     * cast throws ClassCastException rather than the missing-view exception.
     */
    public final FrameLayout largeBannerLayout;

    /**
     * Private, so bind is the only way in, and bind calls it only after every lookup returned
     * non-null; no field of an instance is therefore ever null. Many parameters share a type, so
     * swapping two of them still compiles but wires a field to the wrong view; the argument order
     * in bind must match this list exactly.
     */
    private FragmentConstellationPageTrendLayoutBinding(NestedScrollView rootView,
            RelativeLayout constellationChTrendCard,
            ConstellationCatalogView constellationChTrendCatalog,
            TrendLineChartView constellationChTrendChart,
            TrendHorizontalScrollView constellationChTrendScroll,
            AppCompatTextView constellationChTrendTitle, View constellationChYAxis,
            RelativeLayout constellationHealthTrendCard,
            ConstellationCatalogView constellationHealthTrendCatalog,
            TrendLineChartView constellationHealthTrendChart,
            TrendHorizontalScrollView constellationHealthTrendScroll,
            AppCompatTextView constellationHealthTrendTitle,
            View constellationHealthYAxis, RelativeLayout constellationJobTrendCard,
            ConstellationCatalogView constellationJobTrendCatalog,
            TrendLineChartView constellationJobTrendChart,
            TrendHorizontalScrollView constellationJobTrendScroll,
            AppCompatTextView constellationJobTrendTitle, View constellationJobYAxis,
            RelativeLayout constellationLoveTrendCard,
            ConstellationCatalogView constellationLoveTrendCatalog,
            TrendLineChartView constellationLoveTrendChart,
            TrendHorizontalScrollView constellationLoveTrendScroll,
            AppCompatTextView constellationLoveTrendTitle, View constellationLoveYAxis,
            RelativeLayout constellationMoneyTrendCard,
            ConstellationCatalogView constellationMoneyTrendCatalog,
            TrendLineChartView constellationMoneyTrendChart,
            TrendHorizontalScrollView constellationMoneyTrendScroll,
            AppCompatTextView constellationMoneyTrendTitle, View constellationMoneyYAxis,
            NestedScrollView contentScrollView,
            AppCompatImageView itemIconConstellationCh,
            AppCompatImageView itemIconConstellationHealth,
            AppCompatImageView itemIconConstellationJob,
            AppCompatImageView itemIconConstellationLove,
            AppCompatImageView itemIconConstellationMoney,
            FrameLayout largeBannerLayout) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
        // checked each view before calling.
        this.rootView = rootView;
        this.constellationChTrendCard = constellationChTrendCard;
        this.constellationChTrendCatalog = constellationChTrendCatalog;
        this.constellationChTrendChart = constellationChTrendChart;
        this.constellationChTrendScroll = constellationChTrendScroll;
        this.constellationChTrendTitle = constellationChTrendTitle;
        this.constellationChYAxis = constellationChYAxis;
        this.constellationHealthTrendCard = constellationHealthTrendCard;
        this.constellationHealthTrendCatalog = constellationHealthTrendCatalog;
        this.constellationHealthTrendChart = constellationHealthTrendChart;
        this.constellationHealthTrendScroll = constellationHealthTrendScroll;
        this.constellationHealthTrendTitle = constellationHealthTrendTitle;
        this.constellationHealthYAxis = constellationHealthYAxis;
        this.constellationJobTrendCard = constellationJobTrendCard;
        this.constellationJobTrendCatalog = constellationJobTrendCatalog;
        this.constellationJobTrendChart = constellationJobTrendChart;
        this.constellationJobTrendScroll = constellationJobTrendScroll;
        this.constellationJobTrendTitle = constellationJobTrendTitle;
        this.constellationJobYAxis = constellationJobYAxis;
        this.constellationLoveTrendCard = constellationLoveTrendCard;
        this.constellationLoveTrendCatalog = constellationLoveTrendCatalog;
        this.constellationLoveTrendChart = constellationLoveTrendChart;
        this.constellationLoveTrendScroll = constellationLoveTrendScroll;
        this.constellationLoveTrendTitle = constellationLoveTrendTitle;
        this.constellationLoveYAxis = constellationLoveYAxis;
        this.constellationMoneyTrendCard = constellationMoneyTrendCard;
        this.constellationMoneyTrendCatalog = constellationMoneyTrendCatalog;
        this.constellationMoneyTrendChart = constellationMoneyTrendChart;
        this.constellationMoneyTrendScroll = constellationMoneyTrendScroll;
        this.constellationMoneyTrendTitle = constellationMoneyTrendTitle;
        this.constellationMoneyYAxis = constellationMoneyYAxis;
        this.contentScrollView = contentScrollView;
        this.itemIconConstellationCh = itemIconConstellationCh;
        this.itemIconConstellationHealth = itemIconConstellationHealth;
        this.itemIconConstellationJob = itemIconConstellationJob;
        this.itemIconConstellationLove = itemIconConstellationLove;
        this.itemIconConstellationMoney = itemIconConstellationMoney;
        this.largeBannerLayout = largeBannerLayout;
    }

    /**
     * Narrows the ViewBinding return type from View to NestedScrollView, so callers get the scroll
     * view without casting.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attaching. With no parent, the inflater creates no layout
     * params from a parent for the root, so the caller sets them when adding the view somewhere.
     */
    public static FragmentConstellationPageTrendLayoutBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException; with false, parent may be null.
     */
    public static FragmentConstellationPageTrendLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false even when attaching is wanted. Passing parent still
        // lets the inflater build layout params for the root from the parent's type, and the
        // explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_constellation_page_trend_layout, parent, false);
        // Attaching happens before bind runs, so if bind then throws for a missing view, the root
        // stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the inflated root itself, not on parent, so lookups are limited to this
        // layout's tree.
        return bind(root);
    }

    /**
     * Accepts any view, but the root must be a NestedScrollView, or the cast that fills
     * contentScrollView throws ClassCastException. That cast is reached only once every card-group
     * lookup has succeeded. A view found under an id but of a different class also throws
     * ClassCastException at its cast, not the missing-view exception.
     */
    public static FragmentConstellationPageTrendLayoutBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Labeled block: the success path returns from inside it, so the code after the block runs
        // only after a break. At that point id still holds the id whose lookup came back null.
        missingId: {
            // Each step first stores the id in id and only then looks it up, so a break always
            // reports the failing id and never the previous one.
            id = R.id.constellation_ch_trend_card;
            // findChildViewById searches the descendants of rootView; the lookups stop at the
            // first null. For example, if the Ch card exists but its catalog does not, the next
            // step breaks with id set to constellation_ch_trend_catalog and the views after it are
            // never searched.
            RelativeLayout constellationChTrendCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (constellationChTrendCard == null) {
                break missingId;
            }

            id = R.id.constellation_ch_trend_catalog;
            ConstellationCatalogView constellationChTrendCatalog = (ConstellationCatalogView) ViewBindings.findChildViewById(rootView, id);
            if (constellationChTrendCatalog == null) {
                break missingId;
            }

            id = R.id.constellation_ch_trend_chart;
            TrendLineChartView constellationChTrendChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
            if (constellationChTrendChart == null) {
                break missingId;
            }

            id = R.id.constellation_ch_trend_scroll;
            TrendHorizontalScrollView constellationChTrendScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (constellationChTrendScroll == null) {
                break missingId;
            }

            id = R.id.constellation_ch_trend_title;
            AppCompatTextView constellationChTrendTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (constellationChTrendTitle == null) {
                break missingId;
            }

            id = R.id.constellation_ch_y_axis;
            // No cast here, matching the plain View field, so this lookup can fail only by
            // returning null.
            View constellationChYAxis = ViewBindings.findChildViewById(rootView, id);
            if (constellationChYAxis == null) {
                break missingId;
            }

            // The Health group repeats the Ch sequence exactly: card, catalog, chart, scroll,
            // title, y-axis.
            id = R.id.constellation_health_trend_card;
            RelativeLayout constellationHealthTrendCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (constellationHealthTrendCard == null) {
                break missingId;
            }

            id = R.id.constellation_health_trend_catalog;
            ConstellationCatalogView constellationHealthTrendCatalog = (ConstellationCatalogView) ViewBindings.findChildViewById(rootView, id);
            if (constellationHealthTrendCatalog == null) {
                break missingId;
            }

            id = R.id.constellation_health_trend_chart;
            TrendLineChartView constellationHealthTrendChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
            if (constellationHealthTrendChart == null) {
                break missingId;
            }

            id = R.id.constellation_health_trend_scroll;
            TrendHorizontalScrollView constellationHealthTrendScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (constellationHealthTrendScroll == null) {
                break missingId;
            }

            id = R.id.constellation_health_trend_title;
            AppCompatTextView constellationHealthTrendTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (constellationHealthTrendTitle == null) {
                break missingId;
            }

            id = R.id.constellation_health_y_axis;
            View constellationHealthYAxis = ViewBindings.findChildViewById(rootView, id);
            if (constellationHealthYAxis == null) {
                break missingId;
            }

            // Job group, same six-step sequence and same null handling.
            id = R.id.constellation_job_trend_card;
            RelativeLayout constellationJobTrendCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (constellationJobTrendCard == null) {
                break missingId;
            }

            id = R.id.constellation_job_trend_catalog;
            ConstellationCatalogView constellationJobTrendCatalog = (ConstellationCatalogView) ViewBindings.findChildViewById(rootView, id);
            if (constellationJobTrendCatalog == null) {
                break missingId;
            }

            id = R.id.constellation_job_trend_chart;
            TrendLineChartView constellationJobTrendChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
            if (constellationJobTrendChart == null) {
                break missingId;
            }

            id = R.id.constellation_job_trend_scroll;
            TrendHorizontalScrollView constellationJobTrendScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (constellationJobTrendScroll == null) {
                break missingId;
            }

            id = R.id.constellation_job_trend_title;
            AppCompatTextView constellationJobTrendTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (constellationJobTrendTitle == null) {
                break missingId;
            }

            id = R.id.constellation_job_y_axis;
            View constellationJobYAxis = ViewBindings.findChildViewById(rootView, id);
            if (constellationJobYAxis == null) {
                break missingId;
            }

            // Love group, same six-step sequence and same null handling.
            id = R.id.constellation_love_trend_card;
            RelativeLayout constellationLoveTrendCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (constellationLoveTrendCard == null) {
                break missingId;
            }

            id = R.id.constellation_love_trend_catalog;
            ConstellationCatalogView constellationLoveTrendCatalog = (ConstellationCatalogView) ViewBindings.findChildViewById(rootView, id);
            if (constellationLoveTrendCatalog == null) {
                break missingId;
            }

            id = R.id.constellation_love_trend_chart;
            TrendLineChartView constellationLoveTrendChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
            if (constellationLoveTrendChart == null) {
                break missingId;
            }

            id = R.id.constellation_love_trend_scroll;
            TrendHorizontalScrollView constellationLoveTrendScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (constellationLoveTrendScroll == null) {
                break missingId;
            }

            id = R.id.constellation_love_trend_title;
            AppCompatTextView constellationLoveTrendTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (constellationLoveTrendTitle == null) {
                break missingId;
            }

            id = R.id.constellation_love_y_axis;
            View constellationLoveYAxis = ViewBindings.findChildViewById(rootView, id);
            if (constellationLoveYAxis == null) {
                break missingId;
            }

            // Money group, last of the five. A missing view anywhere in it still reports its own
            // id, since id is reassigned at every step.
            id = R.id.constellation_money_trend_card;
            RelativeLayout constellationMoneyTrendCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (constellationMoneyTrendCard == null) {
                break missingId;
            }

            id = R.id.constellation_money_trend_catalog;
            ConstellationCatalogView constellationMoneyTrendCatalog = (ConstellationCatalogView) ViewBindings.findChildViewById(rootView, id);
            if (constellationMoneyTrendCatalog == null) {
                break missingId;
            }

            id = R.id.constellation_money_trend_chart;
            TrendLineChartView constellationMoneyTrendChart = (TrendLineChartView) ViewBindings.findChildViewById(rootView, id);
            if (constellationMoneyTrendChart == null) {
                break missingId;
            }

            id = R.id.constellation_money_trend_scroll;
            TrendHorizontalScrollView constellationMoneyTrendScroll = (TrendHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (constellationMoneyTrendScroll == null) {
                break missingId;
            }

            id = R.id.constellation_money_trend_title;
            AppCompatTextView constellationMoneyTrendTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (constellationMoneyTrendTitle == null) {
                break missingId;
            }

            id = R.id.constellation_money_y_axis;
            View constellationMoneyYAxis = ViewBindings.findChildViewById(rootView, id);
            if (constellationMoneyYAxis == null) {
                break missingId;
            }

            // The root is not searched for, because the root itself serves as the content scroll
            // view. This is the only step that can fail with ClassCastException regardless of the
            // layout's children.
            NestedScrollView contentScrollView = (NestedScrollView) rootView;

            // The icons are checked after the root cast. So if the root has the wrong class, a
            // missing icon is never reported; the cast fails first.
            id = R.id.item_icon_constellation_ch;
            AppCompatImageView itemIconConstellationCh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIconConstellationCh == null) {
                break missingId;
            }

            id = R.id.item_icon_constellation_health;
            AppCompatImageView itemIconConstellationHealth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIconConstellationHealth == null) {
                break missingId;
            }

            id = R.id.item_icon_constellation_job;
            AppCompatImageView itemIconConstellationJob = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIconConstellationJob == null) {
                break missingId;
            }

            id = R.id.item_icon_constellation_love;
            AppCompatImageView itemIconConstellationLove = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIconConstellationLove == null) {
                break missingId;
            }

            id = R.id.item_icon_constellation_money;
            AppCompatImageView itemIconConstellationMoney = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIconConstellationMoney == null) {
                break missingId;
            }

            // The final required lookup; only when it succeeds is every local non-null and the
            // holder built.
            id = R.id.large_banner_layout;
            FrameLayout largeBannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (largeBannerLayout == null) {
                break missingId;
            }

            // Casts rootView a second time for the root field; both casts return the same object,
            // so getRoot() and contentScrollView are identical.
            return new FragmentConstellationPageTrendLayoutBinding((NestedScrollView) rootView,
                    constellationChTrendCard, constellationChTrendCatalog, constellationChTrendChart,
                    constellationChTrendScroll, constellationChTrendTitle, constellationChYAxis,
                    constellationHealthTrendCard, constellationHealthTrendCatalog,
                    constellationHealthTrendChart, constellationHealthTrendScroll,
                    constellationHealthTrendTitle, constellationHealthYAxis, constellationJobTrendCard,
                    constellationJobTrendCatalog, constellationJobTrendChart,
                    constellationJobTrendScroll, constellationJobTrendTitle, constellationJobYAxis,
                    constellationLoveTrendCard, constellationLoveTrendCatalog, constellationLoveTrendChart,
                    constellationLoveTrendScroll, constellationLoveTrendTitle, constellationLoveYAxis,
                    constellationMoneyTrendCard, constellationMoneyTrendCatalog,
                    constellationMoneyTrendChart, constellationMoneyTrendScroll,
                    constellationMoneyTrendTitle, constellationMoneyYAxis, contentScrollView,
                    itemIconConstellationCh, itemIconConstellationHealth, itemIconConstellationJob,
                    itemIconConstellationLove, itemIconConstellationMoney, largeBannerLayout);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a missing
        // money y-axis gives a message ending in ":id/constellation_money_y_axis", prefixed by the
        // app package. If id were not a valid resource, this call would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException, so callers catching it see
        // the same exception type for every one of the required ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
