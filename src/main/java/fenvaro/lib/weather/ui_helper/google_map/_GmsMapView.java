/*
 * A ConstraintLayout that builds its children in code: a MapView stretched over the whole area,
 * with an indeterminate ProgressBar centered above it because it is added second. It exposes both
 * views and a lifecycle helper, which a host must drive so the MapView receives its lifecycle
 * calls. setProgressBarDark switches the spinner tint between white and a fixed color.
 */
package fenvaro.lib.weather.ui_helper.google_map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

public class _GmsMapView extends ConstraintLayout {
    public final ProgressBar progressBar;
    public final MapView mapView;
    /**
     * Field initializers run before the constructor body, so mapView is still null when the helper
     * is built; this works because the helper reads owner.mapView only when a lifecycle callback
     * fires.
     */
    public final MapViewLifecycleHelper lifecycle = new MapViewLifecycleHelper(this);

    public _GmsMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(getContext());
        {
            // Fill the parent: all four edges constrained to the parent (id 0)
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
            // A size of 0 means match constraints, so with all four edges tied to the parent the
            // map fills the layout.
            layoutParams.width = 0;
            layoutParams.height = 0;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            addView(mapView, layoutParams);
        }
        progressBar = new ProgressBar(getContext());
        {
            progressBar.setIndeterminate(true);
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
            // Centered in the parent, 64dp square
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
            // 64dp is converted to pixels for the current screen; at density 2.0 that is 128 px.
            // Opposite edges pulling equally toward the parent center the view.
            layoutParams.width = layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            // Added after the map, so it draws on top of it.
            addView(progressBar, layoutParams);
        }
    }

    public void setProgressBarDark(boolean dark) {
        // true picks the fixed ARGB color; false returns to white, the tint set in the
        // constructor.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(dark ? 0xFFFF8A00 : Color.WHITE));
    }
}
