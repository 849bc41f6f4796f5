/*
 * Reaches the trend view through the activity's binding and starts its animator only when
 * keyPoints has entries; with an empty list the click does nothing.
 */
package solar;

import android.view.View;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;

/**
 * A tap on the sun page's path replays the sun's movement along the arc, once the arc has points.
 */
public final class SunPathClickListener implements View.OnClickListener {
    public final SunInfoActivity activity;

    public SunPathClickListener(SunInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SunRiseAndSetTrendView path = activity.binding.includeInfoLayout.sunMovePathView;
        if (!path.keyPoints.isEmpty()) {
            path.animator.start();
        }
    }
}
