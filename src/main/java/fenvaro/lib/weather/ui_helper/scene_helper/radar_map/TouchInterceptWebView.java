/*
 * WebView that, at the start of each touch gesture, stops its ancestors from intercepting the rest
 * of that gesture when it sits anywhere inside a ViewPager or ViewPager2, so drags reach the map
 * page instead of paging.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager2.widget.ViewPager2;

public final class TouchInterceptWebView extends WebView {
    public TouchInterceptWebView(Context context) {
        super(context);
    }

    /**
     * Walks up the parent chain, returning true at the first pager, or false once a parent is not
     * a ViewGroup, as at the view root or when detached.
     */
    public static boolean isInsideScrollingParent(View view) {
        final ViewParent parent = view.getParent();
        if (parent instanceof ViewPager ||
                parent instanceof ViewPager2) {
            return true;
        }
        if (parent instanceof ViewGroup) {
            return isInsideScrollingParent((View) parent);
        } else {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Outside a pager this passes false and leaves interception allowed; Android
                // clears the flag when the gesture ends, so it is set afresh on each down event.
                requestDisallowInterceptTouchEvent(isInsideScrollingParent(TouchInterceptWebView.this));
                break;
        }
        return super.onTouchEvent(event);
    }
}
