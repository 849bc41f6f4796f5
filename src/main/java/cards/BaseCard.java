package cards;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;

/**
 * One scene of the ui helper: a card of the main feed or a full page. It inflates its layout into a
 * host layout and binds itself to a lifecycle; views.RadarViewController creates it and passes the
 * screen's events on to it.
 */
public abstract class BaseCard {

    /** The scene was placed on its screen. */
    public abstract void onAttach();

    /** The screen lets the scene go. */
    public abstract void onDetach();

    /** The scene shows the city with this id. */
    public abstract void updateData(int cityId);

    /** The screen's text colour for the scene's secondary texts. */
    public abstract void applyTextColor(int color);

    /**
     * The root of the scene's layout; it carries this scene, so the host layout leads back to it.
     */
    public final void setContentView(_HelperRootView root) {
        root.rootListener = this;
    }
}
