/*
 * A ConstraintLayout that takes over every ACTION_UP for itself and leaves all other touch events
 * to ConstraintLayout's default interception; the RadarTouchListener overload stores nothing.
 */
package com.fenvaro.weather.view.radar.windy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RadarConstraintLayout extends ConstraintLayout {
    public RadarConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public interface RadarTouchListener{
    }
    public void setOnTouchListener(RadarTouchListener radarTouchListener){

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Keep the up event from reaching the children
        if (action==MotionEvent.ACTION_UP){
            // Returning true sends the children ACTION_CANCEL and routes this lift to the layout's
            // own onTouchEvent instead.
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
