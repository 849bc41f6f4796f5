/*
 * A plain View that hands its window-insets handling to an AdLoadCallback built with 2 and this
 * view; how the insets are applied is decided there.
 */
package com.fenvaro.weather.view.widget;

import app.dispatch.AdLoadCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public class NavigationBarAdapterHeightView extends View {
    public static final int defaultHeight;

    static {
        defaultHeight = 0;
    }

    public NavigationBarAdapterHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new AdLoadCallback(2, this));
    }
}
