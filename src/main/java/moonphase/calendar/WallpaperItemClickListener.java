/*
 * Handles an item pick in a popup by opening the system live wallpaper flow for
 * _BaseWallpaperService. It first closes the popup and sets suppressed on the AdsHelper promotion
 * manager for the application. It then tries three intents in turn, falling back on each
 * ActivityNotFoundException and showing an "ERROR" toast when none resolves. The first two intents
 * use startActivityForResult with request code 10001.
 */
package moonphase.calendar;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.l0_2;

import app.livedata.AdLoadHolder;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.wallpaper.base._BaseWallpaperService;

public final class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
    public final MoonPhaseActivity activity;
    public final l0_2 popup;

    public WallpaperItemClickListener(final MoonPhaseActivity activity, final l0_2 popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final MoonPhaseActivity activity = this.activity;
        this.popup.dismiss();
        // Any Throwable is printed and ignored, so the wallpaper launch goes ahead even if the ads
        // manager fails.
        try {
            final Application application = activity.getApplication();
            final AdLoadHolder<AdsHelper, Application> holder = AdsHelper.instanceHolder;
            AdsHelper.PromotionAdsManagerHolder.getInstance(application).suppressed = true;
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            final ComponentName comp = new ComponentName(activity, _BaseWallpaperService.class);
            // Preferred path: the change-live-wallpaper action with this app's service named as
            // the component.
            final Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", comp);
            activity.startActivityForResult(intent, 10001);
        }
        catch (ActivityNotFoundException ex) {
            try {
                // Fallback: the generic live wallpaper chooser, with no component named.
                activity.startActivityForResult(new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER"), 10001);
            }
            catch (ActivityNotFoundException ex2) {
                try {
                    // Last resort, started without a result, so no 10001 callback follows from
                    // this path.
                    final Intent intent2 = new Intent();
                    intent2.setAction("com.bn.nook.CHANGE_WALLPAPER");
                    activity.startActivity(intent2);
                }
                catch (ActivityNotFoundException ex3) {
                    Toast.makeText(activity, "ERROR", 0).show();
                }
            }
        }
    }
}
