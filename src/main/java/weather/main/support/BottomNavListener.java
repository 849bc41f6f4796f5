/*
 * Maps the three bottom navigation items to fragment positions 0, 1 and 2 on the main weather
 * activity.
 */
package weather.main.support;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.google.android.material.navigation.NavigationBarView;

import weather.radar.R;

/**
 * 底部导航监听器
 * 主活动支持类
 * 提供主要的活动支持功能
 */
public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {

    public final ActivityWeatherMain activity;

    public BottomNavListener(ActivityWeatherMain activity) {
        this.activity = activity;
    }

    /**
     * 底部导航项选择处理
     * 当用户选择不同的底部导航项时调用此方法
     *
     * @param menuItem 被选中的菜单项
     * @return 如果选择被处理则返回true，否则返回false
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.item_nav_current) {
            activity.setCurrentFragmentPosition(0);
        } else if (itemId == R.id.item_nav_hourly) {
            activity.setCurrentFragmentPosition(1);
        } else if (itemId == R.id.item_nav_daily) {
            activity.setCurrentFragmentPosition(2);
        }
        // True for every item, including unmatched ids, so the bar always marks the tapped item as
        // selected.
        return true;
    }
}
