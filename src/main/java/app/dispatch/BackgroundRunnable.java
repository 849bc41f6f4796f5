/*
 * Runs one of four background jobs against a target object, with the mode fixed at construction
 * selecting both the job and the target's type. Mode 0 fetches horoscope data over HTTP, stores it
 * in the constellation activity's static lists, and posts a success or failure runnable back to
 * the UI thread. Mode 1 scrolls a location list to its end, and mode 4 swaps a radar progress bar
 * for its web view. Any other mode caps the height of a launch screen's terms view. The target is
 * cast without checks, so the mode and the target type must match.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.databinding.BaseLayoutHolderMainRadarBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

import app.main.base.MainRadarHolder;
import text.StringFormatUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import weather.radar.R;

public final class BackgroundRunnable implements Runnable {
    public static final int MODE_HOROSCOPE = 0;
    public final int mode;
    public final Object target;
    public BackgroundRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case MODE_HOROSCOPE:
                ActivityConstellationBase baseActivity = (ActivityConstellationBase) target;
                // The base URL can be overridden through the horoscope.free.url system property.
                // The default ends with a slash, so the next-month string becomes the last path
                // segment.
                String urlStr = StringFormatUtil.concat(System.getProperty("horoscope.free.url", "http://api.jugemkey.jp/api/horoscope/free/"), baseActivity.getNextMonthString());
                OkHttpClient httpCli = new OkHttpClient();
                FormBody formBody = new FormBody.Builder().build();
                Request req = new Request.Builder().addHeader("content-type", "application/json").url(urlStr).post(formBody).build();
                try {
                    // execute() blocks until the response arrives, so this mode must run off the
                    // main thread, where Android rejects network calls. Reading the body with
                    // string() can also throw IOException, which takes the failure path. A null
                    // body throws NullPointerException instead, which this catch does not handle.
                    ResponseBody responseBody = httpCli.newCall(req).execute().body();
                    Objects.requireNonNull(responseBody);
                    ArrayList list = ActivityConstellationBase.parseHoroscope(responseBody.string());
                    CopyOnWriteArrayList copyOnWriteArrayList = ActivityConstellationBase.constellationNextMonthBeanList;
                    // The next-month list is cleared and refilled, so it holds only this run's
                    // results, while constellationBeanList keeps growing with each run.
                    copyOnWriteArrayList.clear();
                    copyOnWriteArrayList.addAll(list);
                    ActivityConstellationBase.constellationBeanList.addAll(list);
                    baseActivity.runOnUiThread(new DelayedActionRunnable(0, baseActivity));
                } catch (IOException e) {
                    e.printStackTrace();
                    baseActivity.runOnUiThread(new UiTaskRunnable(0, baseActivity));
                }
                break;

            case 1:
                ActivityWeatherManageBase activity = (ActivityWeatherManageBase) target;
                // With an empty adapter the target position is -1, and any error from the scroll
                // is printed and ignored.
                try {
                    ((ActivityWeatherManageBaseBinding) activity.viewBinding).locationSwipeRecycler.smoothScrollToPosition(activity.adapter.items.size() - 1);
                } catch (Throwable el) {
                    el.printStackTrace();
                }
                break;

            case 4:
                MainRadarHolder radarHolder = (MainRadarHolder) target;
                radarHolder.pendingShow = true;
                ((BaseLayoutHolderMainRadarBinding) radarHolder.binding).radarPb.setVisibility(View.GONE);
                ((BaseLayoutHolderMainRadarBinding) radarHolder.binding).radarPb.setVisibility(View.GONE);
                ((BaseLayoutHolderMainRadarBinding) radarHolder.binding).webViewParent.setVisibility(View.VISIBLE);
                break;

            default:
                AbstractLaunchActivity abstractLaunchActivity = (AbstractLaunchActivity) target;
                // getHeight() is 0 until the view has been laid out, so nothing changes before
                // layout, and the view is only ever shrunk. For example, a 900 px view with a 600
                // px limit is set to 600, while a 400 px view is left alone.
                int dimensionPixelSize = abstractLaunchActivity.getResources().getDimensionPixelSize(R.dimen.promotion_term_of_service_height);
                // Cap the terms view at the configured height
                if (abstractLaunchActivity.termsScrollView.getHeight() > dimensionPixelSize) {
                    ViewGroup.LayoutParams layoutParams = abstractLaunchActivity.termsScrollView.getLayoutParams();
                    layoutParams.height = dimensionPixelSize;
                    abstractLaunchActivity.termsScrollView.setLayoutParams(layoutParams);
                }
                break;
        }
    }
}
