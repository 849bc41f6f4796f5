/*
 * Two separate callbacks, so a listener can tell a layer change from a unit change.
 */
package radar.dialog;

/**
 * Told by the radar settings dialog when the layer or a unit setting has been changed and saved.
 */
public interface RadarListener {
    void onLayerChanged();

    void onSettingsChanged();
}
