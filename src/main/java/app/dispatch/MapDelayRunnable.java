/*
 * Dispatches on taskId to one of five actions on target. It can fetch horoscope data for a
 * constellation screen, tint the setting window's outside area, pass a refresh layout to
 * SmartRefreshLayout.b, dismiss the AQI map holder's setting dialog, or check the in-app update
 * state for the main activity. Any other id does nothing.
 */
package app.dispatch;

import android.graphics.Color;

import com.fenvaro.air.ui.AqiMapHolder;
import com.fenvaro.weather.base.databinding.ActivitySettingWindowBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.ui.main.ActivityWeatherMain;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.Objects;

import app.util2.ThreadPools;
import net.fenvaro.android.xmlparser.update.UpdateManager;
import promotion.PromotionHelper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one of several unrelated actions chosen by taskId. Each case casts target to a different
 * type, so the id and the target type must match. The libraries' own tasks (resource manager
 * warm-up) run inside the libraries.
 */
final public class MapDelayRunnable implements Runnable {
    public final int taskId;
    public final Object target;


    public MapDelayRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }


    public final void run() {
        Object obj = this.target;

        switch(this.taskId){

            case 0:
                String str = ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE;
                ActivityConstellationBase thiz =  (ActivityConstellationBase)obj;
                // The base URL can be replaced through the system property, and currentMonth is
                // appended to it.
                String url = System.getProperty("horoscope.free.url", "http://api.jugemkey.jp/api/horoscope/free/") + thiz.currentMonth;
                OkHttpClient client = new OkHttpClient();
                FormBody formBody = (new FormBody.Builder()).build();
                // The request is a POST with an empty form body and a JSON content-type header.
                Request request = (new Request.Builder()).addHeader("content-type", "application/json").url(url).post(formBody).build();


                try {
                    // execute blocks until the response arrives, so case 0 must not run on
                    // Android's main thread.
                    Response response = client.newCall(request).execute();
                    ResponseBody responseBody = response.body();
                    final String res = Objects.requireNonNull(responseBody).string();
                    // The shared list is cleared and then refilled with whatever parseHoroscope
                    // returns for the response text.
                    ActivityConstellationBase.constellationBeanList.clear();
                    ActivityConstellationBase.constellationBeanList.addAll(ActivityConstellationBase.parseHoroscope(res));
                    // nearMonthEnd decides the next step: near month end a background task runs on
                    // the fixed pool, otherwise a UI-thread action runs.
                    if (thiz.nearMonthEnd) {
                        ThreadPools pools = ThreadPools.getInstance();
                        pools.fixedExecutor.execute(new BackgroundRunnable(0, thiz));
                    } else {


                        thiz.runOnUiThread(new DelayedActionRunnable(0, thiz));
                    }
                }
                catch(IOException e){
                    e.printStackTrace();
                    // On a network failure, a different runnable is posted to the UI thread.
                    thiz.runOnUiThread(new DelayedActionRunnable2(thiz, 0));
                }
                return;

            case 1:
                int requestCode = ActivitySettingWindowBase.REQUEST_CODE;
                ActivitySettingWindowBinding settingBinding = (ActivitySettingWindowBinding)((ActivitySettingWindowBase)obj).viewBinding;
                // The outside area is tinted translucent black.
                settingBinding.settingOutside.setBackgroundColor(Color.parseColor("#37000000"));
                return;

            case 2:
                SmartRefreshLayout.b((SmartRefreshLayout) obj);
                return;

            case 3:
                AqiMapHolder mHolder = (AqiMapHolder) obj;
                androidx.appcompat.app.AlertDialog dialog = mHolder.settingDialog;
                // No dialog means nothing to dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;

            case 4:
                UpdateManager manager = PromotionHelper.updateManager;
                // No update check runs until PromotionHelper.updateManager is set.
                if (manager != null) {
                    manager.checkInAppUpdateState((ActivityWeatherMain) obj);
                }
                return;

        }


    }
}
