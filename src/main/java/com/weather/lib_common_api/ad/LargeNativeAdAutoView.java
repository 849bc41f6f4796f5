/*
 * Ad view that starts a native ad load when attached to a window and calls releaseAd when
 * detached. Loading is skipped on short screens or when WeatherSettings reports VIP or Pro. The
 * inherited isLoading and loadedAd fields keep repeated attaches from starting duplicate requests.
 * A MergedCallback built around this view is passed as the load callback.
 */
package com.weather.lib_common_api.ad;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.appcompat.app.MergedCallback;

import java.util.Map;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import adview.ResolveVipContinuation;

import app.util2.WeatherSettings;

import app.livedata.AdLoadHolder;

public class LargeNativeAdAutoView extends ResolveVipContinuation {

    public Map<Integer, Integer> textIdColorMap;
    public Map<Integer,Integer> bgIdColorMap;

    public LargeNativeAdAutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        /*屏幕高度不足时不显示广告*/
        if(Resources.getSystem().getDisplayMetrics().heightPixels<1850){
            return;
        }

        if(WeatherSettings.isVip() || WeatherSettings.isWeatherPro()) {
            return;
        }
        /*开始加载广告*/
        if(!isLoading){
            if (loadedAd == null) {
                // These flags are set before the request starts, so an attach during a pending
                // load finds isLoading true and issues no second request.
                isLoading = true;
                loadFailed = false;
                Application application = (Application) getContext().getApplicationContext();
                AdLoadHolder<AdsHelper, Application> holder = AdsHelper.holder;
                AdsHelper.Companion.getInstance(application).loadNativeAd(getContext(),this, 1,false,
                        new MergedCallback(5,this));
            }
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseAd();
    }

    public void setBgIdAndColorMap( Map<Integer,Integer> bgIdColorMap){
        this.bgIdColorMap=bgIdColorMap;
    }

    public void setTextIdAndColorMap(Map<Integer, Integer> textIdColorMap) {
        this.textIdColorMap = textIdColorMap;
    }
}
