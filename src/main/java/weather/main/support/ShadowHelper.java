/*
 * Looks up a cached background shadow value for a pager position through the city at that index.
 */
package weather.main.support;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 阴影助手
 * 主活动支持类
 * 提供主要的活动支持功能
 */
public final class ShadowHelper {
    public static final HashMap<Integer, Float> shadowCache = new HashMap<Integer, Float>();

    /**
     * 获取位置对应的阴影值
     *
     * @param index 位置
     * @return 阴影值
     */
    public static float getShadowForPosition(int index) {
            // A fresh copy is taken on each call. Position 2 maps to the third city's cityId in
            // shadowCache, and an index past the list or a city with no cached value yields 0.
            ArrayList<WeatherDataManager> cityList =
                WeatherDataManager2.getCityListCopy();
            if (index < cityList.size()) {
                Float shadow = shadowCache.get(cityList.get(index).settings.cityId);
                return shadow != null ? shadow : 0.0f;
            } else {
                return 0.0f;
            }

    }
}
