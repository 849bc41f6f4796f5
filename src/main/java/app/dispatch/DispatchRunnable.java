/*
 * Runs one of several deferred actions chosen by the type given at construction, casting the
 * target to the class each case expects. Case 0 refreshes the constellation pager fragments and
 * case 4 refreshes a ConstellationHolder. Case 1 advances the location activity, case 5 copies a
 * stored VIP flag into VipStatus, and case 6 snapshots the radar view to a cached PNG. Types 2 and
 * 3 have no case and, like any other unlisted value, fall to the default, which caps the header
 * wind text width.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import app.holder.ConstellationHolder;
import app.holder.MainHeaderHolder;
import app.util2.NightUtils;
import app.util2.WeatherSettings;
import app.billing.VipPrefs;
import countdown.VipStatus;

import com.fenvaro.weather.ApplicationWeather;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;
import com.fenvaro.weather.databinding.LayoutMainHolderHeader2Binding;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import display.DensityUtils;

import java.io.File;
import java.io.FileOutputStream;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ((ActivityConstellationBase.ActivityHolder) target).activity.pagerAdapter.refreshFragments();
                break;

            case 1:
                String action = ActivityLocationBase.ACTION_NEXT;
                ActivityLocationBase locationActivity = (ActivityLocationBase) target;
                locationActivity.actionStart(2);
                (new Handler()).postDelayed(new SwitchRunnable2(2, locationActivity), 500L);
                break;

            case 4:
                ((ConstellationHolder) target).refreshView();
                break;

            case 5:
                // If "isVipNow" was never stored, it reads as false.
                boolean isVip = VipPrefs.instance.getPrefs().getBoolean("isVipNow", false);
                VipStatus.update((ApplicationWeather) target, isVip);
                break;

            case 6:
                layoutPic((GoWeatherRadarLayout) target);
                break;

            default:
                MainHeaderHolder holder = (MainHeaderHolder) target;
                View itemView = holder.itemView;
                // In RTL the width is the view's right edge minus 20 dp. In LTR it is the screen
                // width minus its left edge minus 20 dp; for example, a 1080 px screen, left 300
                // and 20 dp = 60 px give 720. Before layout, left and right read 0.
                if (NightUtils.isRtl(itemView.getContext())) {
                    ((LayoutMainHolderHeader2Binding) holder.binding).mainHeaderWind.setMaxWidth((int) (float) (((LayoutMainHolderHeader2Binding) holder.binding).mainHeaderWind.getRight() - DensityUtils.dpToPx(20.0F)));
                } else {
                    ((LayoutMainHolderHeader2Binding) holder.binding).mainHeaderWind.setMaxWidth((int) (float) (DensityUtils.screenWidth(itemView.getContext()) - ((LayoutMainHolderHeader2Binding) holder.binding).mainHeaderWind.getLeft() - DensityUtils.dpToPx(20.0F)));
                }
        }

    }

    /**
     * Captures the radar view into a bitmap and writes it as a PNG in the app cache. If a content
     * URI is obtained, its string goes to z_2.E under "radar_path". A null view, a zero-sized
     * view, a null context or any exception means nothing reaches z_2.E.
     */
    private static void layoutPic(GoWeatherRadarLayout owner) {
        View radarView = owner.radarView;
        if (radarView != null) {
            Uri uri = null;
            Bitmap bitmap;
            // A view not yet measured has zero width or height and yields no bitmap, so nothing is
            // saved.
            if (radarView.getWidth() > 0 && radarView.getHeight() > 0) {
                // The cache is built and copied, then freed right after the copy so it does not
                // linger on the view.
                radarView.setDrawingCacheEnabled(true);
                radarView.buildDrawingCache();
                bitmap = Bitmap.createBitmap(radarView.getDrawingCache(), 0, 0, radarView.getWidth(), radarView.getHeight());
                radarView.draw(new Canvas(bitmap));
                radarView.setDrawingCacheEnabled(false);
                radarView.destroyDrawingCache();
            } else {
                bitmap = null;
            }

            Context context = owner.getContext();
            String RADAR_PIC = "WEATHER_RADAR_IMAGE.png";
            if (context != null && bitmap != null && !TextUtils.isEmpty(RADAR_PIC)) {
                FileOutputStream fos = null;
                String RADAR_PIC_FOLDER = "/WeatherCache/";
                try {
                    // Full path: cacheDir/WeatherCache/WEATHER_RADAR_IMAGE.png. mkdir creates only
                    // that last folder.
                    String cacheDir = context.getCacheDir() + RADAR_PIC_FOLDER + RADAR_PIC;
                    File dir = new File(context.getCacheDir() + RADAR_PIC_FOLDER);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }

                    File file = new File(cacheDir);
                    // An older snapshot is deleted so each run leaves exactly one current file.
                    boolean success = file.exists();
                    if (success) {
                        file.delete();
                    }

                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    Log.i("FileSave", "saveDrawableToFile " + RADAR_PIC + " success, save path is " + cacheDir);
                    // Uses the package name as the FileProvider authority. If it cannot map the
                    // file, the exception is caught below and uri stays null.
                    uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
                } catch (Exception e) {
                    Log.e("FileSave", "saveDrawableToFile: " + RADAR_PIC + " , error", e);
                } finally {
                    // The stream is closed on both paths, and close failures are only logged.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                            Log.e("FileSave", "saveDrawableToFile, close error", e);
                        }
                    }
                }
            }

            if (uri != null) {
                String radarPath = uri.toString();
                com.google.android.gms.internal.play_billing.z_2.E(WeatherSettings.appContext, "radar_path", radarPath);
            }
        }

    }
}
