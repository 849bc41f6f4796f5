/*
 * Observes a Boolean ad-visibility value and shows or hides the activity's banner through its ad
 * manager.
 */
package weather.main.support;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.ui.main.ActivityWeatherMain;

import ads.AdsHolder;

/**
 * 广告显示状态观察器
 * 主活动支持类
 * 提供主要的活动支持功能
 */
public final class ThemeChangeObserver implements Observer {

    public final ActivityWeatherMain activity;

    /**
     * 构造函数
     * @param activity 主天气活动实例
     */
    public ThemeChangeObserver(ActivityWeatherMain activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(Object o) {
        boolean adVisible = (boolean) o;
        // Acts only on a change from the last applied state, which activity.adVisible records, so
        // repeated equal values do nothing.
        if (activity.adVisible != adVisible) {
            if (adVisible) {
                activity.adManager.show(activity.bannerLayout);
            } else {
                AdsHolder adsHolder = activity.adManager;
                adsHolder.hide(activity, activity.bannerLayout);
            }
            activity.adVisible = adVisible;
        }
    }
}
