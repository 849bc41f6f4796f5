/*
 * When run, passes the stored cityId to every listener currently in
 * CityListenerRegistry.listeners; the current city id it reads is not used.
 */
package weather.main.support;

import com.fenvaro.weather.ui.main.ActivityWeatherMain;

import java.util.Iterator;

import listener.CityChangeListener;
import listener.CityListenerRegistry;

/**
 * 刷新监听器任务
 * 主活动支持类
 * 提供主要的活动支持功能
 */
public final class RefreshListenersTask implements Runnable {

    /**
     * 城市id
     */
    public final int cityId;

    /**
     * 构造函数
     *
     * @param cityId 城市ID
     */
    public RefreshListenersTask(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public void run() {
        int currentCityId = ActivityWeatherMain.currentCityId;
        Iterator<CityChangeListener> it = CityListenerRegistry.listeners.iterator();
        while (it.hasNext()) {
            // Listeners are called in the registry's iteration order, each with the id captured at
            // construction.
            it.next().onCityChanged(cityId);
        }
    }
}
