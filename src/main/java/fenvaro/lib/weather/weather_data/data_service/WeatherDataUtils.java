package fenvaro.lib.weather.weather_data.data_service;

import app.model2.Expirable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 天气数据工具类 - 封装列表合并、缓存路径等通用工具方法
 */
public final class WeatherDataUtils {

    /**
     * 合并两个列表：b 中时间落在 a 的时间范围之外的元素追加到 a，并按时间升序排列。
     *
     * @param a 来源1 可为 null
     * @param b 来源2 可为 null
     * @return 合并排序后的列表；若 a 为空返回 b，b 为空返回排序后的 a
     */
    public static <T extends Expirable> ArrayList<T> merge(ArrayList<T> a, ArrayList<T> b) {
        // a 为空时直接返回 b
        if (a == null || a.isEmpty()) {
            // b is returned unsorted and may be null.
            return b;
        }
        // a is sorted in place, so the caller's list is changed and returned.
        Collections.sort(a, new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return Long.compare(o1.getUpdateTime(), o2.getUpdateTime());
            }
        });

        // 只在 b 非空时才执行合并和重排
        if (b != null && !b.isEmpty()) {
            // Items of b are kept only when they fall outside a's span. For example, with a
            // covering 10 to 20, b items at 5 and 25 are added, but 15 is dropped even if a has
            // nothing at 15.
            long firstA = a.get(0).getUpdateTime();
            long lastA = a.get(a.size() - 1).getUpdateTime();
            for (T hf : b) {
                long t = hf.getUpdateTime();
                if (t < firstA || t > lastA) {
                    a.add(hf);
                }
            }
            Collections.sort(a, new Comparator<T>() {
                @Override
                public int compare(T o1, T o2) {
                    return Long.compare(o1.getUpdateTime(), o2.getUpdateTime());
                }
            });
        }
        return a;
    }

    /**
     * 构建缓存目录路径。
     *
     * @param cityKey 城市 key
     * @param subDir  子目录名（如 "AccuWeather"）
     * @return 缓存目录路径
     */
    public static String buildCachePath(String cityKey, String subDir) {
        // The layout is cacheDir/WeatherDataDownload/city-<key>/<subDir>. Providers that share a
        // subDir share files.
        return fenvaro.lib.weather.weather_data.WeatherDataSupport.application.getCacheDir().getAbsolutePath() + "/WeatherDataDownload/city-"
                + cityKey + "/" + subDir;
    }
}
