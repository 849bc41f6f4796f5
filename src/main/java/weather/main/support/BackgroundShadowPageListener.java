/*
 * Interpolates the main screen's background shadow between the cached values of adjacent city
 * pages while the pager scrolls, and passes the result to the activity.
 */
package weather.main.support;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.ui.main.ActivityWeatherMain;

/**
 * 背景阴影页面监听器
 * 主活动支持类
 * 提供主要的活动支持功能
 */
public final class BackgroundShadowPageListener extends ViewPager2.OnPageChangeCallback {

    public final ActivityWeatherMain activity;

    /**
     * 构造函数
     * @param activity 主天气活动实例
     */
    public BackgroundShadowPageListener(ActivityWeatherMain activity) {
        this.activity = activity;
    }

    /**
     * 页面滚动回调方法
     * 当页面滚动时，计算并更新背景阴影的透明度
     *
     * @param position             当前页面位置
     * @param positionOffset       滚动偏移量
     * @param positionOffsetPixels 滚动偏移像素
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.i("BackgroundShadow", "position = " + position + ", positionOffset = " + positionOffset);
        float curShadow = ShadowHelper.getShadowForPosition(position);
        float nextShadow = ShadowHelper.getShadowForPosition(position + 1);
        // Linear blend: with curShadow 0.2, nextShadow 0.6 and positionOffset 0.25, the shadow is
        // 0.2 + 0.4 × 0.25 = 0.3. On the last page, the next value is 0.
        float shadow = curShadow + (nextShadow - curShadow) * positionOffset;
        activity.setBackgroundShadow(shadow, false);
    }
}
