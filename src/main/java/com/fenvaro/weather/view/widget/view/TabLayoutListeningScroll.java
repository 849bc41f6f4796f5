/*
 * Material TabLayout subclass whose final onScrollChanged override passes the scroll offsets
 * straight to TabLayout, so subclasses cannot replace it.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutListeningScroll extends TabLayout {

    public TabLayoutListeningScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
    }

    public interface OnScrollChangedListener {
    }

}
