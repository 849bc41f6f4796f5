/*
 * Inflates the typhoon layout into this LinearLayout and puts a UnitMapWebView, driven by a
 * PageLoadWebViewClient, as the only child of divTyphoonRoot. Load results go to a LoadingHider
 * holding this page. If creation throws, webView is null and callers must check it.
 */
package com.fenvaro.jpweatherinfo.japan.typhoon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fenvaro.jpweatherinfo.databinding.BaseCpTyphoonPageBinding;

import typhoon.LoadingHider;

import app.webview2.PageLoadWebViewClient;
import app.webview2.UnitMapWebView;

public class CpJpTyPhoonPage extends LinearLayout {
    public final UnitMapWebView webView;
    /**
     * Runs right after super(), so binding is ready for the constructor body.
     */
    public final BaseCpTyphoonPageBinding binding = BaseCpTyphoonPageBinding.inflate(LayoutInflater.from(getContext()),this,true);

    public CpJpTyPhoonPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        UnitMapWebView webView1;
        try{
            webView1 = new UnitMapWebView(getContext());
            webView1.setWebViewClient(new PageLoadWebViewClient(webView1));
        }catch (Throwable throwable){
            webView1 = null;
            throwable.printStackTrace();
        }
        webView = webView1;
        if (webView!=null){
            // Removes the layout's existing children so only the web view remains.
            binding.divTyphoonRoot.removeAllViews();
            binding.divTyphoonRoot.addView(webView);
            webView.setIOnLoadResultListener(new LoadingHider(this));
        }
    }
}
