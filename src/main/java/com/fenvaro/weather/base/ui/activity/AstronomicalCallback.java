/*
 * OkHttp callback for the astronomy request, invoked on a background thread. On failure it shows
 * the updating-failed message on the main thread. On a response it parses the body with Gson into
 * ApodInfo, stores the result in the activity's static cache, and posts it for display. Parsing or
 * reading errors show the same failure message. With a null body nothing changes on screen.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dispatch.DelayedTaskRunnable2;

import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.main.data.ApodInfo;

import weather.radar.R;

public final class AstronomicalCallback implements Callback {
    /**
     * The activity whose views are updated and whose runOnUiThread is used for every view change.
     */
    public final ActivityTodayAstronomicalBase base;

    public AstronomicalCallback(ActivityTodayAstronomicalBase activity) {
        this.base = activity;
    }

    /**
     * A network failure is logged and shows the update-failed message in place of progress.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        ActivityTodayAstronomicalBase base = this.base;
        // Views may only be touched on the main thread
        base.runOnUiThread(() -> {
            ((ActivityTodayAstronomicalBinding) base.viewBinding).errorTextTv
                    .setText(base.getString(R.string.updating_failed));
            ((ActivityTodayAstronomicalBinding) base.viewBinding).loadingErrorLayout.setVisibility(View.VISIBLE);
            ((ActivityTodayAstronomicalBinding) base.viewBinding).loadingPb.setVisibility(View.GONE);
        });
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ActivityTodayAstronomicalBase base = this.base;
        // When the body is null no branch runs, so the progress bar stays as it was.
        ResponseBody body = response.body();
        if (body != null) {
            try {
                // body.string() reads the whole body. A read error or malformed JSON throws and
                // ends in the catch below.
                ApodInfo info = new Gson().fromJson(body.string(), ApodInfo.class);
                // The cache is assigned before the null check, so a null parse result also
                // replaces any earlier cached item.
                ActivityTodayAstronomicalBase.cachedAstronomicalData = info;
                if (info != null) {
                    // Shown through the same runnable as the cached path in loadAstronomicalData.
                    base.runOnUiThread(new DelayedTaskRunnable2(base, 0, info));
                }
            } catch (Exception e) {
                e.printStackTrace();

                // Views may only be touched on the main thread
                base.runOnUiThread(() -> {
                    ((ActivityTodayAstronomicalBinding) base.viewBinding).errorTextTv
                            .setText(base.getString(R.string.updating_failed));
                    ((ActivityTodayAstronomicalBinding) base.viewBinding).loadingErrorLayout.setVisibility(View.VISIBLE);
                    ((ActivityTodayAstronomicalBinding) base.viewBinding).loadingPb.setVisibility(View.GONE);
                });
            }
        }
    }
}
