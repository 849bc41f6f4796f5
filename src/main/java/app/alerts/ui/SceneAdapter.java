/*
 * Concrete EarthquakeAdapter that holds its scene, which the row click listener reads through a
 * cast.
 */
package app.alerts.ui;

import android.content.Context;

public final class SceneAdapter extends EarthquakeAdapter {

    public final EarthquakeMapScene scene;

    public SceneAdapter(EarthquakeMapScene scene, Context context) {
        super(context);
        this.scene = scene;
    }
}
