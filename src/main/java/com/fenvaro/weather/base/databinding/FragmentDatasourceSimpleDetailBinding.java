/*
 * Holds direct references to the views of the fragment_datasource_simple_detail layout, so callers
 * can reach them without looking each ID up again. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated root to
 * bind directly. bind resolves thirty-three child IDs one after another beneath a NestedScrollView
 * root and passes every result to the private constructor, so a binding exists only once every
 * view has been found. The first missing ID stops the walk and raises a NullPointerException
 * naming that resource.
 */
package com.fenvaro.weather.base.databinding;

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

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

/**
 * Binding for a layout whose root is a NestedScrollView, made of three parallel groups of ten
 * views prefixed ow, wb and wwo, plus three standalone text views. Every field is final and set
 * once in the constructor, so an instance never changes which views it points to and stays tied to
 * the view tree passed to bind.
 */
public final class FragmentDatasourceSimpleDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it receives to NestedScrollView,
     * so this is the same object the caller passed in or that inflate produced.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both; it is
     * public where rootView is private, giving callers typed access to the scroll container.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * openWeather, weatherBit and worldWeatherOnline are the only text views outside the three
     * prefixed groups; since the fields follow the alphabetical order of their names, weatherBit
     * and worldWeatherOnline sit between the wb and wwo groups rather than next to openWeather.
     */
    @NonNull
    public final AppCompatTextView openWeather;

    /**
     * First of the ten ow views: a card, a ConstraintLayout, a LottieAnimationView icon, a radio
     * button, and text views for description, temperature and title/value pairs for feel-like and
     * humidity. The wb and wwo groups repeat this exact set of suffixes and types.
     */
    @NonNull
    public final CardView owCard;

    @NonNull
    public final AppCompatTextView owDescTv;

    @NonNull
    public final AppCompatTextView owFeellikeTitle;

    @NonNull
    public final AppCompatTextView owFeellikeValue;

    @NonNull
    public final AppCompatTextView owHumTitle;

    @NonNull
    public final AppCompatTextView owHumValue;

    @NonNull
    public final LottieAnimationView owIcon;

    @NonNull
    public final ConstraintLayout owLayout;

    @NonNull
    public final AppCompatRadioButton owRb;

    @NonNull
    public final AppCompatTextView owTempTv;

    /**
     * Start of the wb group, which mirrors the ow group member for member; bind looks its IDs up
     * only after all ten ow IDs were found.
     */
    @NonNull
    public final CardView wbCard;

    @NonNull
    public final AppCompatTextView wbDescTv;

    @NonNull
    public final AppCompatTextView wbFeellikeTitle;

    @NonNull
    public final AppCompatTextView wbFeellikeValue;

    @NonNull
    public final AppCompatTextView wbHumTitle;

    @NonNull
    public final AppCompatTextView wbHumValue;

    @NonNull
    public final LottieAnimationView wbIcon;

    @NonNull
    public final ConstraintLayout wbLayout;

    @NonNull
    public final AppCompatRadioButton wbRb;

    @NonNull
    public final AppCompatTextView wbTempTv;

    @NonNull
    public final AppCompatTextView weatherBit;

    @NonNull
    public final AppCompatTextView worldWeatherOnline;

    /**
     * Start of the wwo group, again the same ten suffixes; bind looks these up last, after the two
     * standalone labels weather_bit and world_weather_online.
     */
    @NonNull
    public final CardView wwoCard;

    @NonNull
    public final AppCompatTextView wwoDescTv;

    @NonNull
    public final AppCompatTextView wwoFeellikeTitle;

    @NonNull
    public final AppCompatTextView wwoFeellikeValue;

    @NonNull
    public final AppCompatTextView wwoHumTitle;

    @NonNull
    public final AppCompatTextView wwoHumValue;

    @NonNull
    public final LottieAnimationView wwoIcon;

    @NonNull
    public final ConstraintLayout wwoLayout;

    @NonNull
    public final AppCompatRadioButton wwoRb;

    @NonNull
    public final AppCompatTextView wwoTempTv;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed a
     * null check there. Parameters follow the same alphabetical order as the fields and many share
     * the type AppCompatTextView, so swapping two of them in either the signature or the call in
     * bind still compiles but leaves a field pointing at the wrong view.
     */
    private FragmentDatasourceSimpleDetailBinding(@NonNull NestedScrollView rootView,
                                                  @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView openWeather,
                                                  @NonNull CardView owCard, @NonNull AppCompatTextView owDescTv,
                                                  @NonNull AppCompatTextView owFeellikeTitle, @NonNull AppCompatTextView owFeellikeValue,
                                                  @NonNull AppCompatTextView owHumTitle, @NonNull AppCompatTextView owHumValue,
                                                  @NonNull LottieAnimationView owIcon, @NonNull ConstraintLayout owLayout,
                                                  @NonNull AppCompatRadioButton owRb, @NonNull AppCompatTextView owTempTv,
                                                  @NonNull CardView wbCard, @NonNull AppCompatTextView wbDescTv,
                                                  @NonNull AppCompatTextView wbFeellikeTitle, @NonNull AppCompatTextView wbFeellikeValue,
                                                  @NonNull AppCompatTextView wbHumTitle, @NonNull AppCompatTextView wbHumValue,
                                                  @NonNull LottieAnimationView wbIcon, @NonNull ConstraintLayout wbLayout,
                                                  @NonNull AppCompatRadioButton wbRb, @NonNull AppCompatTextView wbTempTv,
                                                  @NonNull AppCompatTextView weatherBit,
                                                  @NonNull AppCompatTextView worldWeatherOnline, @NonNull CardView wwoCard,
                                                  @NonNull AppCompatTextView wwoDescTv,
                                                  @NonNull AppCompatTextView wwoFeellikeTitle,
                                                  @NonNull AppCompatTextView wwoFeellikeValue,
                                                  @NonNull AppCompatTextView wwoHumTitle, @NonNull AppCompatTextView wwoHumValue,
                                                  @NonNull LottieAnimationView wwoIcon, @NonNull ConstraintLayout wwoLayout,
                                                  @NonNull AppCompatRadioButton wwoRb, @NonNull AppCompatTextView wwoTempTv) {
        // Plain assignments with no checks of their own; the @NonNull promise on each field rests
        // entirely on bind having rejected nulls before calling here.
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.openWeather = openWeather;
        this.owCard = owCard;
        this.owDescTv = owDescTv;
        this.owFeellikeTitle = owFeellikeTitle;
        this.owFeellikeValue = owFeellikeValue;
        this.owHumTitle = owHumTitle;
        this.owHumValue = owHumValue;
        this.owIcon = owIcon;
        this.owLayout = owLayout;
        this.owRb = owRb;
        this.owTempTv = owTempTv;
        this.wbCard = wbCard;
        this.wbDescTv = wbDescTv;
        this.wbFeellikeTitle = wbFeellikeTitle;
        this.wbFeellikeValue = wbFeellikeValue;
        this.wbHumTitle = wbHumTitle;
        this.wbHumValue = wbHumValue;
        this.wbIcon = wbIcon;
        this.wbLayout = wbLayout;
        this.wbRb = wbRb;
        this.wbTempTv = wbTempTv;
        this.weatherBit = weatherBit;
        this.worldWeatherOnline = worldWeatherOnline;
        this.wwoCard = wwoCard;
        this.wwoDescTv = wwoDescTv;
        this.wwoFeellikeTitle = wwoFeellikeTitle;
        this.wwoFeellikeValue = wwoFeellikeValue;
        this.wwoHumTitle = wwoHumTitle;
        this.wwoHumValue = wwoHumValue;
        this.wwoIcon = wwoIcon;
        this.wwoLayout = wwoLayout;
        this.wwoRb = wwoRb;
        this.wwoTempTv = wwoTempTv;
    }

    /**
     * Implements ViewBinding.getRoot with a narrower return type, so callers get the
     * NestedScrollView without a cast; every other field lives beneath this view.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and no attachment; with a null parent the
     * inflater has no container to build layout params from, so the root's layout_ attributes are
     * not applied until the caller adds the view somewhere.
     */
    @NonNull
    public static FragmentDatasourceSimpleDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. parent, when given, supplies layout params for
     * the root; when attachToParent is true, parent must be non-null because the method calls
     * parent.addView on it. Example: inflate(inflater, container, false) gives a detached root
     * sized for container and leaves attaching it to the caller.
     */
    @NonNull
    public static FragmentDatasourceSimpleDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false so that inflate returns the layout root itself;
        // with true, LayoutInflater would return parent instead, and bind would be handed the
        // container rather than the NestedScrollView.
        View root = inflater.inflate(R.layout.fragment_datasource_simple_detail, parent, false);
        // Attachment is done here by hand after inflation, so the true and false cases both give
        // bind the same root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so a layout missing any required ID fails here
        // with the same exception bind throws.
        return bind(root);
    }

    /**
     * Resolves each required child ID beneath rootView in a fixed order and builds the binding
     * only if every lookup succeeds. Each lookup sits inside the null check of the one before it,
     * so the constructor is reached only through thirty-three non-null results, while a single
     * null drops out of all enclosing blocks to the error code at the end. rootView must be a
     * NestedScrollView, whether it came from inflate or was inflated elsewhere.
     */
    @NonNull
    public static FragmentDatasourceSimpleDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup being tried; it is assigned before each findChildViewById
        // call so that, when control falls out of the nested blocks, it still names the view that
        // was missing.
        int id;
        {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view error; the local is the same object
            // as rootView.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;
            id = R.id.open_weather;
            // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null
            // when no such view exists; the result is assigned straight to the declared type, so a
            // view with the right ID but an incompatible class fails with a cast error, not a
            // null.
            AppCompatTextView openWeather = ViewBindings.findChildViewById(rootView, id);
            if (openWeather != null) {
                id = R.id.ow_card;
                CardView owCard = ViewBindings.findChildViewById(rootView, id);
                if (owCard != null) {
                    id = R.id.ow_desc_tv;
                    AppCompatTextView owDescTv = ViewBindings.findChildViewById(rootView, id);
                    if (owDescTv != null) {
                        id = R.id.ow_feellike_title;
                        AppCompatTextView owFeellikeTitle = ViewBindings.findChildViewById(rootView, id);
                        if (owFeellikeTitle != null) {
                            id = R.id.ow_feellike_value;
                            AppCompatTextView owFeellikeValue = ViewBindings.findChildViewById(rootView, id);
                            if (owFeellikeValue != null) {
                                id = R.id.ow_hum_title;
                                AppCompatTextView owHumTitle = ViewBindings.findChildViewById(rootView, id);
                                if (owHumTitle != null) {
                                    id = R.id.ow_hum_value;
                                    AppCompatTextView owHumValue = ViewBindings.findChildViewById(rootView, id);
                                    if (owHumValue != null) {
                                        id = R.id.ow_icon;
                                        LottieAnimationView owIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (owIcon != null) {
                                            id = R.id.ow_layout;
                                            ConstraintLayout owLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (owLayout != null) {
                                                id = R.id.ow_rb;
                                                AppCompatRadioButton owRb = ViewBindings.findChildViewById(rootView, id);
                                                if (owRb != null) {
                                                    id = R.id.ow_temp_tv;
                                                    AppCompatTextView owTempTv = ViewBindings.findChildViewById(rootView, id);
                                                    if (owTempTv != null) {
                                                        // The wb group begins only after all ten ow views
                                                        // were found, so a layout missing both an ow view
                                                        // and a wb view reports the ow one.
                                                        id = R.id.wb_card;
                                                        CardView wbCard = ViewBindings.findChildViewById(rootView, id);
                                                        if (wbCard != null) {
                                                            id = R.id.wb_desc_tv;
                                                            AppCompatTextView wbDescTv = ViewBindings.findChildViewById(rootView, id);
                                                            if (wbDescTv != null) {
                                                                id = R.id.wb_feellike_title;
                                                                AppCompatTextView wbFeellikeTitle = ViewBindings.findChildViewById(rootView, id);
                                                                if (wbFeellikeTitle != null) {
                                                                    id = R.id.wb_feellike_value;
                                                                    AppCompatTextView wbFeellikeValue = ViewBindings.findChildViewById(rootView, id);
                                                                    if (wbFeellikeValue != null) {
                                                                        id = R.id.wb_hum_title;
                                                                        AppCompatTextView wbHumTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (wbHumTitle != null) {
                                                                            id = R.id.wb_hum_value;
                                                                            AppCompatTextView wbHumValue = ViewBindings.findChildViewById(rootView, id);
                                                                            if (wbHumValue != null) {
                                                                                id = R.id.wb_icon;
                                                                                LottieAnimationView wbIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (wbIcon != null) {
                                                                                    id = R.id.wb_layout;
                                                                                    ConstraintLayout wbLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (wbLayout != null) {
                                                                                        id = R.id.wb_rb;
                                                                                        AppCompatRadioButton wbRb = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (wbRb != null) {
                                                                                            id = R.id.wb_temp_tv;
                                                                                            AppCompatTextView wbTempTv = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (wbTempTv != null) {
                                                                                                // The two standalone labels are checked between the
                                                                                                // wb and wwo groups, matching the alphabetical order
                                                                                                // of their IDs.
                                                                                                id = R.id.weather_bit;
                                                                                                AppCompatTextView weatherBit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (weatherBit != null) {
                                                                                                    id = R.id.world_weather_online;
                                                                                                    AppCompatTextView worldWeatherOnline = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (worldWeatherOnline != null) {
                                                                                                        // Last group, wwo; wwo_temp_tv is the final lookup,
                                                                                                        // so its absence is reported only when everything
                                                                                                        // else is present.
                                                                                                        id = R.id.wwo_card;
                                                                                                        CardView wwoCard = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (wwoCard != null) {
                                                                                                            id = R.id.wwo_desc_tv;
                                                                                                            AppCompatTextView wwoDescTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (wwoDescTv != null) {
                                                                                                                id = R.id.wwo_feellike_title;
                                                                                                                AppCompatTextView wwoFeellikeTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (wwoFeellikeTitle != null) {
                                                                                                                    id = R.id.wwo_feellike_value;
                                                                                                                    AppCompatTextView wwoFeellikeValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (wwoFeellikeValue != null) {
                                                                                                                        id = R.id.wwo_hum_title;
                                                                                                                        AppCompatTextView wwoHumTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (wwoHumTitle != null) {
                                                                                                                            id = R.id.wwo_hum_value;
                                                                                                                            AppCompatTextView wwoHumValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (wwoHumValue != null) {
                                                                                                                                id = R.id.wwo_icon;
                                                                                                                                LottieAnimationView wwoIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (wwoIcon != null) {
                                                                                                                                    id = R.id.wwo_layout;
                                                                                                                                    ConstraintLayout wwoLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (wwoLayout != null) {
                                                                                                                                        id = R.id.wwo_rb;
                                                                                                                                        AppCompatRadioButton wwoRb = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (wwoRb != null) {
                                                                                                                                            id = R.id.wwo_temp_tv;
                                                                                                                                            AppCompatTextView wwoTempTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (wwoTempTv != null) {
                                                                                                                                                // Reached only when all thirty-three lookups
                                                                                                                                                // returned views. rootView is cast again for the
                                                                                                                                                // first argument and the earlier local
                                                                                                                                                // nestedScrollView is passed second, so both fields
                                                                                                                                                // hold the same object; argument order must match
                                                                                                                                                // the constructor's parameter list exactly.
                                                                                                                                                return new FragmentDatasourceSimpleDetailBinding((NestedScrollView) rootView,
                                                                                                                                                        nestedScrollView, openWeather, owCard, owDescTv, owFeellikeTitle,
                                                                                                                                                        owFeellikeValue, owHumTitle, owHumValue, owIcon, owLayout, owRb,
                                                                                                                                                        owTempTv, wbCard, wbDescTv, wbFeellikeTitle, wbFeellikeValue,
                                                                                                                                                        wbHumTitle, wbHumValue, wbIcon, wbLayout, wbRb, wbTempTv,
                                                                                                                                                        weatherBit, worldWeatherOnline, wwoCard, wwoDescTv,
                                                                                                                                                        wwoFeellikeTitle, wwoFeellikeValue, wwoHumTitle, wwoHumValue,
                                                                                                                                                        wwoIcon, wwoLayout, wwoRb, wwoTempTv);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever nested block found a null, with id still holding
        // that lookup's ID. Example: if the layout lacks wb_icon, the walk stops after
        // wb_hum_value succeeds, id equals R.id.wb_icon, getResourceName turns it into the full
        // resource name ending in id/wb_icon, and none of the later wb or wwo views are checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed message, so the exception names exactly one
        // missing view, the first in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
