/*
 * Binds the views of the fragment_datasource_hourly_detail layout to typed fields, so calling code
 * can reach them without repeated lookups. Callers either call inflate, which builds the view tree
 * from the layout and passes it to bind, or call bind directly on a tree that already exists. bind
 * looks up every required child by id in a fixed order and hands them all to the private
 * constructor, so an instance exists only when every view was found. The object holds no other
 * state, and each field is final and set once.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Implements ViewBinding so getRoot can hand the top of the tree to a fragment or activity;
 * instances are built only through bind.
 */
public final class FragmentDatasourceDailyDetailBinding implements ViewBinding {

    /**
     * This is the same object as nestedScrollView, because bind passes the cast root for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Text views named open_weather, weather_bit and world_weather_online sit alongside three
     * groups of views with the prefixes ow, wb and wwo.
     */
    @NonNull
    public final AppCompatTextView openWeather;

    /**
     * Start of the ow group: card, description text, constraint layout, list and radio button. The
     * wb and wwo groups below repeat the same five view types.
     */
    @NonNull
    public final CardView owCard;

    @NonNull
    public final AppCompatTextView owDescTv;

    @NonNull
    public final ConstraintLayout owLayout;

    @NonNull
    public final RecyclerView owList;

    @NonNull
    public final AppCompatRadioButton owRb;

    @NonNull
    public final CardView wbCard;

    @NonNull
    public final AppCompatTextView wbDescTv;

    @NonNull
    public final ConstraintLayout wbLayout;

    @NonNull
    public final RecyclerView wbList;

    @NonNull
    public final AppCompatRadioButton wbRb;

    @NonNull
    public final AppCompatTextView weatherBit;

    @NonNull
    public final AppCompatTextView worldWeatherOnline;

    @NonNull
    public final CardView wwoCard;

    @NonNull
    public final AppCompatTextView wwoDescTv;

    @NonNull
    public final ConstraintLayout wwoLayout;

    @NonNull
    public final RecyclerView wwoList;

    @NonNull
    public final AppCompatRadioButton wwoRb;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, which is
     * what lets each field keep its NonNull mark.
     */
    private FragmentDatasourceDailyDetailBinding(@NonNull NestedScrollView rootView,
                                                 @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView openWeather,
                                                 @NonNull CardView owCard, @NonNull AppCompatTextView owDescTv,
                                                 @NonNull ConstraintLayout owLayout, @NonNull RecyclerView owList,
                                                 @NonNull AppCompatRadioButton owRb, @NonNull CardView wbCard,
                                                 @NonNull AppCompatTextView wbDescTv, @NonNull ConstraintLayout wbLayout,
                                                 @NonNull RecyclerView wbList, @NonNull AppCompatRadioButton wbRb,
                                                 @NonNull AppCompatTextView weatherBit, @NonNull AppCompatTextView worldWeatherOnline,
                                                 @NonNull CardView wwoCard, @NonNull AppCompatTextView wwoDescTv,
                                                 @NonNull ConstraintLayout wwoLayout, @NonNull RecyclerView wwoList,
                                                 @NonNull AppCompatRadioButton wwoRb) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.openWeather = openWeather;
        this.owCard = owCard;
        this.owDescTv = owDescTv;
        this.owLayout = owLayout;
        this.owList = owList;
        this.owRb = owRb;
        this.wbCard = wbCard;
        this.wbDescTv = wbDescTv;
        this.wbLayout = wbLayout;
        this.wbList = wbList;
        this.wbRb = wbRb;
        this.weatherBit = weatherBit;
        this.worldWeatherOnline = worldWeatherOnline;
        this.wwoCard = wwoCard;
        this.wwoDescTv = wwoDescTv;
        this.wwoLayout = wwoLayout;
        this.wwoList = wwoList;
        this.wwoRb = wwoRb;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the scroll view that bind cast from the inflated root, so it is the same object
        // as nestedScrollView.
        return rootView;
    }

    @NonNull
    public static FragmentDatasourceDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDatasourceDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attachToParent is true. The parent only supplies layout
        // params, and the addView call below does the attaching, so bind still receives the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_datasource_daily_detail, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDatasourceDailyDetailBinding bind(@NonNull View rootView) {
        // The layout's root must be a NestedScrollView; any other root type fails here with
        // ClassCastException before any child lookup runs.
        NestedScrollView nestedScrollView = (NestedScrollView) rootView;

        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the throw below; completing the block is the only path to a result.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null, so only the first
            // missing id is reported. For example, if ow_card is absent, id still holds
            // R.id.ow_card when the break happens, and that name appears in the message. A view
            // that is found but has another class fails its cast with ClassCastException instead.
            id = R.id.open_weather;
            AppCompatTextView openWeather = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (openWeather == null) {
                break missingId;
            }

            id = R.id.ow_card;
            CardView owCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (owCard == null) {
                break missingId;
            }

            id = R.id.ow_desc_tv;
            AppCompatTextView owDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (owDescTv == null) {
                break missingId;
            }

            id = R.id.ow_layout;
            ConstraintLayout owLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (owLayout == null) {
                break missingId;
            }

            id = R.id.ow_list;
            RecyclerView owList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (owList == null) {
                break missingId;
            }

            id = R.id.ow_rb;
            AppCompatRadioButton owRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (owRb == null) {
                break missingId;
            }

            id = R.id.wb_card;
            CardView wbCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (wbCard == null) {
                break missingId;
            }

            id = R.id.wb_desc_tv;
            AppCompatTextView wbDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (wbDescTv == null) {
                break missingId;
            }

            id = R.id.wb_layout;
            ConstraintLayout wbLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (wbLayout == null) {
                break missingId;
            }

            id = R.id.wb_list;
            RecyclerView wbList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (wbList == null) {
                break missingId;
            }

            id = R.id.wb_rb;
            AppCompatRadioButton wbRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (wbRb == null) {
                break missingId;
            }

            id = R.id.weather_bit;
            AppCompatTextView weatherBit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (weatherBit == null) {
                break missingId;
            }

            id = R.id.world_weather_online;
            AppCompatTextView worldWeatherOnline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (worldWeatherOnline == null) {
                break missingId;
            }

            id = R.id.wwo_card;
            CardView wwoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (wwoCard == null) {
                break missingId;
            }

            id = R.id.wwo_desc_tv;
            AppCompatTextView wwoDescTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (wwoDescTv == null) {
                break missingId;
            }

            id = R.id.wwo_layout;
            ConstraintLayout wwoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (wwoLayout == null) {
                break missingId;
            }

            id = R.id.wwo_list;
            RecyclerView wwoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (wwoList == null) {
                break missingId;
            }

            id = R.id.wwo_rb;
            AppCompatRadioButton wwoRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (wwoRb == null) {
                break missingId;
            }

            // The root is passed twice: once as the private root and once as the public
            // nestedScrollView field.
            return new FragmentDatasourceDailyDetailBinding(nestedScrollView,
                    nestedScrollView, openWeather, owCard, owDescTv, owLayout, owList, owRb, wbCard,
                    wbDescTv, wbLayout, wbList, wbRb, weatherBit, worldWeatherOnline, wwoCard,
                    wwoDescTv, wwoLayout, wwoList, wwoRb);
        }
        // Turns the numeric id left over from the failed lookup into its resource name, so the
        // error names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as a NullPointerException carrying that name, never as a
        // null field on a returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
