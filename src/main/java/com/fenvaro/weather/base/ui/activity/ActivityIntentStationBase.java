/*
 * An invisible routing screen that runs everything in onCreate. It first records whether the
 * launch asked for a shortcut or the manage screen, then checks ActivityCollector for a live
 * instance of the main screen. If one exists, it trims the other screens, brings the main screen
 * to the front and posts SwitchRunnable2 after 500 ms. Otherwise it forwards the incoming extras
 * to the launcher screen and finishes at once. Subclasses name the three target screen classes.
 */
package com.fenvaro.weather.base.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.dispatch.SwitchRunnable2;
import app.util2.WeatherSettings;
import util.ActivityCollector;
import shortcut.ShortcutState;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断是否是从快捷方式启动的应用，
 * 再转到已打开的主界面或启动页
 */
public abstract class ActivityIntentStationBase extends Activity {
    public static final int DEFAULT_ARG = 0;

    @Override
    public final void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        Window window = getWindow();
        // The window is pinned to the top-left corner at 1x1 pixel, so the routing screen is
        // effectively not visible while it redirects.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = DEFAULT_ARG; // 新位置X坐标
        lp.y = DEFAULT_ARG; // 新位置Y坐标
        lp.height = 1; // 高度
        lp.width = 1; // 宽度
        window.setAttributes(lp);

        boolean shortcutCome = getIntent().getBooleanExtra("shortcut_come", false);
        boolean toManagerActivity = getIntent().getBooleanExtra("to_manager_activity", false);

        if ((shortcutCome) || (toManagerActivity)) {
            // This is a static flag overwritten on every launch, so a normal launch clears a value
            // left by an earlier shortcut launch.
            ShortcutState.launchedFromShortcut = true;
        } else {
            ShortcutState.launchedFromShortcut = false;
        }

        boolean hasInstance = false;
        ActivityCollector.getInstance();
        Class<? extends Activity> mainClass = getMainClass();
        for (Activity activity : ActivityCollector.activities) {
            // Only an exact class match counts; a subclass of the main screen is not treated as an
            // instance.
            if (activity.getClass().equals(mainClass)) {
                hasInstance = true;
                break;
            }
        }

        if (hasInstance) {
            AdsHelper adsManager = AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance());
            // Resets the ads helper's loaded flag before the main screen is shown again.
            adsManager.hasLoadedAd = false;

            if (!WeatherSettings.hasSavedCities()) {
                // With no saved cities, the manage screen is kept open as well as the main one.
                List<Class> exceptMainClasses = new ArrayList<>();
                exceptMainClasses.add(getMainClass());
                exceptMainClasses.add(getManageClass());
                ActivityCollector.getInstance();
                // Walks from the end, so the indexes still point at unvisited entries if finishing
                // removes items from the list.
                for (int i = ActivityCollector.activities.size() - 1; i >= 0; i--) {
                    Activity activity = ActivityCollector.activities.get(i);
                    if (!exceptMainClasses.contains(activity.getClass())) {
                        activity.finish();
                    }
                }
            } else {
                ActivityCollector.getInstance();
                ActivityCollector.finishAllExcept(getMainClass());
            }

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(getApplicationContext().getPackageName(), getMainClass().getName()));
            intent.setAction(Intent.ACTION_MAIN);
            // Uses the same action and flags as a home-screen launch, aimed explicitly at the main
            // class.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
            // Turning off the transition keeps the hand-off invisible.
            overridePendingTransition(0, 0);

            // This screen is not finished here; the follow-up is posted 500 ms later through
            // SwitchRunnable2.
            new Handler().postDelayed(new SwitchRunnable2(1, this), 500);
        } else {
            Intent intent = new Intent(this, getLauncherClass());
            // Every incoming extra, including the shortcut flags, is passed on to the launcher
            // screen.
            intent.putExtras(getIntent());
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Started when no instance of the main screen is alive.
     */
    public abstract Class<? extends Activity> getLauncherClass();

    /**
     * The class that is searched for in ActivityCollector and brought to the front when an
     * instance is present.
     */
    public abstract Class<? extends Activity> getMainClass();

    /**
     * Kept open alongside the main screen when no cities are saved.
     */
    public abstract Class<? extends Activity> getManageClass();

}
