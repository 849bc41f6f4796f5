/*
 * A WebView with JavaScript, DOM storage and database storage enabled and zoom allowed, which
 * hands navigation and console output to EarthWebViewClient and EarthWebChromeClient. On each
 * touch-down it tells its ancestors whether they may take over the gesture, based on whether the
 * direct parent is a ViewPager, ViewPager2 or RecyclerView.
 */
package com.fenvaro.weather.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class EarthWebView extends WebView {

    @Keep
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public EarthWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets page script open windows without a user gesture; where they open is decided by the
        // chrome client.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        setWebViewClient(new EarthWebViewClient());
        setWebChromeClient(new EarthWebChromeClient());
    }
    public EarthWebView(Context context, AttributeSet attrs) {
        // Two-argument constructor used by layout inflation; defStyle 0 means no default style
        // attribute is applied.
        this(context,attrs,0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Done only on ACTION_DOWN, because a disallow request lasts for one gesture and the
        // parent resets it at the next down.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent viewParent = getParent();
            // Example: under a ViewPager the flag is false, so the pager can still intercept a
            // horizontal swipe to change page; under a FrameLayout it is true, so no ancestor
            // intercepts this gesture.
            boolean disallowIntercept = !((viewParent instanceof ViewPager)
                    || (viewParent instanceof ViewPager2)
                    || (viewParent instanceof RecyclerView));
            requestDisallowInterceptTouchEvent(disallowIntercept);
        }
        return super.onTouchEvent(ev);
    }
}
