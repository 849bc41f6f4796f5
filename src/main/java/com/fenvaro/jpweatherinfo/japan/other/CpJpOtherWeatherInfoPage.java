/*
 * Inflates the other-weather layout into this LinearLayout and places a JmaWebView, driven by a
 * JmaWebViewClient, as the only child of divWebviewRoot. Load results go to a WeatherPageCallback
 * holding this page. If building the web view throws, webView stays null and the layout shows
 * without it.
 */
package com.fenvaro.jpweatherinfo.japan.other;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fenvaro.jpweatherinfo.databinding.BaseCpOtherWeatherInfoPageBinding;

import weather.webview.JmaWebView;
import weather.webview.JmaWebViewClient;
import weather.webview.WeatherPageCallback;

public class CpJpOtherWeatherInfoPage extends LinearLayout {
    public final JmaWebView webView;
    /**
     * Instance initializers run after super(context, attrs), so getContext() is set here and
     * binding exists before the constructor body uses it.
     */
    public final BaseCpOtherWeatherInfoPageBinding binding = BaseCpOtherWeatherInfoPageBinding.inflate(LayoutInflater.from(getContext()),this,true);

    public CpJpOtherWeatherInfoPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        JmaWebView webView1;
        try{
            webView1 = new JmaWebView(getContext());
            new Handler(Looper.getMainLooper());
            webView1.setWebViewClient(new JmaWebViewClient(webView1));
        }catch (Throwable throwable){
            webView1 = null;
            throwable.printStackTrace();
        }
        webView = webView1;

        if (webView!=null){
            // Clears the container so the web view ends up as its sole child.
            binding.divWebviewRoot.removeAllViews();
            binding.divWebviewRoot.addView(webView);
            webView.setIOnLoadResultListener(new WeatherPageCallback(this));
        }
    }
}
