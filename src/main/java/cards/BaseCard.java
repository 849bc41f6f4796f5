/*
 * Base of the scene cards. Subclasses supply the four abstract hooks, and setContentView records
 * the layout root. attach and detach toggle attached and call onAttach or onDetach only when the
 * state really changes.
 */
package cards;

import android.view.View;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

/**
 * A card or page of the scene screens (alerts, JMA reports, volcano list, radar and JMA maps): it
 * inflates its own layout into the container it is given and shows it through setContentView. The
 * host attaches and detaches it, hands it the city index to show and the theme's text colour.
 */
public abstract class BaseCard {
    public View contentView;
    /** True between attach() and detach(); the cards ignore taps and back presses while false. */
    public boolean attached;

    public abstract void onAttach();

    public abstract void onDetach();

    /** Shows the data of the city with this index. */
    public abstract void updateData(int index);

    /** Restyles the card's texts for the theme's colour. */
    public abstract void applyTextColor(int color);

    /** The card's layout root; a _HelperRootView root keeps a reference to its card. */
    public final void setContentView(View view) {
        contentView = view;
        if (view instanceof _HelperRootView) {
            ((_HelperRootView) view).rootListener = this;
        }
    }

    public final void attach() {
        // Guarded, so a second attach without a detach never runs onAttach twice; the flag is set
        // first, so onAttach already sees attached as true.
        if (!attached) {
            attached = true;
            onAttach();
        }
    }

    public final void detach() {
        // Also idempotent; attached is already false when onDetach runs.
        if (attached) {
            attached = false;
            onDetach();
        }
    }
}
