/*
 * Wraps one radar web view in a reference fixed at construction.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar;

public final class RadarViewRef {
    public final _RadarWebView owner;

    public RadarViewRef(_RadarWebView view) {
        this.owner = view;
    }

}
