package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.databinding.BaseLayoutHolderMainRadarBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.view.mars.MarsView;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout.RadarPageListener;

import app.main.base.MainRadarHolder;
import app.main.base.MainRadarHolder.RadarWebClient;
import app.text.Texts;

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

/**
 * The mode picks the action and the target type; the horoscope mode does blocking network I/O and
 * must run off the main thread.
 */
public final class BackgroundRunnable implements Runnable {
    public static final int MODE_HOROSCOPE = 0;
    public static final int MODE_MARS_SPLASH = 3;
    public static final int MODE_RADAR_PAGE = 5;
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
                String urlStr = Texts.concat(System.getProperty("horoscope.free.url", "http://api.jugemkey.jp/api/horoscope/free/"), baseActivity.getNextMonthString());
                OkHttpClient httpCli = new OkHttpClient();
                FormBody formBody = new FormBody.Builder().build();
                Request req = new Request.Builder().addHeader("content-type", "application/json").url(urlStr).post(formBody).build();
                try {
                    // execute() blocks until the response arrives; a null body fails the null
                    // check below with an exception that the IOException handler does not catch.
                    ResponseBody responseBody = httpCli.newCall(req).execute().body();
                    Objects.requireNonNull(responseBody);
                    ArrayList list = ActivityConstellationBase.parseHoroscope(responseBody.string());
                    CopyOnWriteArrayList copyOnWriteArrayList = ActivityConstellationBase.constellationNextMonthBeanList;
                    // The next-month list is cleared and refilled, while the main list only grows,
                    // so repeated loads add duplicates to it.
                    copyOnWriteArrayList.clear();
                    copyOnWriteArrayList.addAll(list);
                    ActivityConstellationBase.constellationBeanList.addAll(list);
                    // UI updates go back to the main thread for both success and failure.
                    baseActivity.runOnUiThread(new DelayedActionRunnable(0, baseActivity));
                } catch (IOException e) {
                    e.printStackTrace();
                    baseActivity.runOnUiThread(new UiTaskRunnable(0, baseActivity));
                }
                break;

            case 1:
                ActivityWeatherManageBase activity = (ActivityWeatherManageBase) target;
                try {
                    ((ActivityWeatherManageBaseBinding) activity.binding).locationSwipeRecycler.i0(activity.adapter.data.size() - 1);
                } catch (Throwable el) {
                    el.printStackTrace();
                }
                break;

            case 2:
                androidx.fragment.app.s0_2.c(4, (ArrayList) target);
                break;

            case MODE_MARS_SPLASH:
                MarsView.runDeferredAction((MarsView) target);
                break;

            case 4:
                MainRadarHolder radarHolder = ((MainRadarHolder$RadarWebClient) target).this$0;
                // Marked loaded before the views change so later checks see the page as ready.
                radarHolder.pageLoaded = true;
                ((BaseLayoutHolderMainRadarBinding) radarHolder.binding).radarPb.setVisibility(View.GONE);
                ((BaseLayoutHolderMainRadarBinding) radarHolder.binding).radarPb.setVisibility(View.GONE);
                ((BaseLayoutHolderMainRadarBinding) radarHolder.binding).webViewParent.setVisibility(View.VISIBLE);
                break;

            case MODE_RADAR_PAGE:
                GoWeatherRadarLayout layout = ((GoWeatherRadarLayout$RadarPageListener) target).this$0;
                layout.loading = false;
                // Stopping the load timer keeps its timeout from firing after the page has loaded.
                layout.loadTimer.cancel();
                layout.hideLoadingState();
                layout.binding.mapZoomCard.setVisibility(View.VISIBLE);
                layout.binding.btnLayer.setVisibility(View.VISIBLE);
                layout.binding.btnLocationMy.setVisibility(View.VISIBLE);
                layout.radarView.setVisibility(View.VISIBLE);
                layout.applyUnitSettings();
                // The map background becomes transparent now that the radar view is showing.
                layout.binding.mainMapLayout.setBackgroundColor(0);
                // The follow-up action runs 500 ms later on the layout's handler.
                layout.postDelayed(new UiTaskRunnable(8, layout), 500L);
                layout.binding.mapZoomCard.setVisibility(View.VISIBLE);
                layout.binding.btnLayer.setVisibility(View.VISIBLE);
                layout.binding.btnLocationMy.setVisibility(View.VISIBLE);
                layout.radarView.setVisibility(View.VISIBLE);
                break;

            default:
                AbstractLaunchActivity abstractLaunchActivity = (AbstractLaunchActivity) target;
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
