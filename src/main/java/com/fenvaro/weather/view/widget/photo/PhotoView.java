/*
 * Adds no behaviour to AppCompatImageView. The attribute constructor lets layouts inflate it.
 */
package com.fenvaro.weather.view.widget.photo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the astronomy picture page; the page loads the day's picture into it with Glide.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
