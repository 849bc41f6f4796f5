/*
 * A VideoView with only the two-argument constructor that layout inflation uses; it adds no
 * behaviour.
 */
package com.fenvaro.jpweatherinfo.videoreport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view of the weather video report card.
 */
public class WeatherVideoView extends VideoView {
    public WeatherVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
