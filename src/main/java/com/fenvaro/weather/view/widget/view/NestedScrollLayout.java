/*
 * A scroll view that copies each new vertical scroll offset into a static field on the settings
 * activity base class once any listener object is set. The Callback interface has no methods, so
 * the listener is never called. It only acts as an on switch.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherSettingsBase;

public class NestedScrollLayout extends NestedScrollView {


    public Callback scrollListener;

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null){
            // a registered listener means the settings screen keeps track of the vertical scroll offset
            ActivityWeatherSettingsBase.scrollPosition = t;
        }
    }

    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setOnScrollChangedListener(Callback listener){
        scrollListener = listener;
    }

    public interface Callback {
    }
}
