/*
 * Draws on a GoogleMap and uses the _GmsMapView for screen density and the loading spinner. It
 * keeps its own map from position to Marker, so addMarker leaves at most one marker per position.
 * Marker icons are bitmaps drawn on each call: a filled circle sized to the label, with the label
 * centred in black. Circles go straight onto the map and are not tracked, so only clearMarkers,
 * which clears the whole map, removes them.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import java.util.HashMap;

/**
 * Draws on the map of a _GmsMapView: labelled round markers (one per position) and shaded circles.
 * The view's loading spinner goes away once the map has loaded.
 */
public final class MapController {
    public final _GmsMapView mapView;
    public final GoogleMap map;
    /** The markers added, by (latitude, longitude). */
    public final HashMap<Pair<Double, Double>, Marker> markers = new HashMap<>();

    public MapController(_GmsMapView mapView, GoogleMap map) {
        this.mapView = mapView;
        this.map = map;
        map.setOnMapLoadedCallback(() -> mapView.progressBar.setVisibility(View.GONE));
    }

    /**
     * A round marker of the colour with the label in it; the first tag (if any) is the marker's tag.
     * A marker already at that position is replaced.
     */
    public Marker addMarker(double latitude, double longitude, int color, String label, String title, String snippet, Object[] tags) {
        // Removing first keeps the HashMap and the map in step; otherwise a replaced marker would
        // stay on the map with no reference left to remove it.
        removeMarker(latitude, longitude);
        Marker marker = map.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(title)
                .snippet(snippet)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(labelBitmap(color, label))));
        if (marker != null) {
            // tags must not be null; an empty array leaves the tag null, and tags after the first
            // are ignored.
            marker.setTag(tags.length > 0 ? tags[0] : null);
            // Pair keys compare boxed Doubles with equals, so removal needs exactly the same
            // coordinates; 48.1 and 48.10000001 are different markers.
            markers.put(new Pair<>(latitude, longitude), marker);
        }
        return marker;
    }

    public void removeMarker(double latitude, double longitude) {
        // Removing a position that has no marker does nothing.
        Marker marker = markers.remove(new Pair<>(latitude, longitude));
        if (marker != null) {
            marker.remove();
        }
    }

    public void addCircle(double latitude, double longitude, int strokeColor, int fillColor, double radius) {
        map.addCircle(new CircleOptions()
                .center(new LatLng(latitude, longitude))
                .radius(radius)
                .strokeColor(strokeColor)
                .strokeWidth(mapView.getResources().getDisplayMetrics().density)
                .fillColor(fillColor));
    }

    public void clearMarkers() {
        // clear also removes the circles and anything else on the map, not only the tracked
        // markers.
        map.clear();
        markers.clear();
    }

    private Bitmap labelBitmap(int color, String label) {
        float density = mapView.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // The bitmap is a square whose side is the label width plus 12 dp, truncated to int; a 20
        // px label at density 2 gives 20 + 24 = 44 px.
        int size = (int) (paint.measureText(label) + 12 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.BLACK);
        // Ascent is negative and descent positive, so subtracting their average centres the text
        // vertically; ascent -20 and descent 6 put the baseline 7 px below the middle.
        canvas.drawText(label, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }
}
