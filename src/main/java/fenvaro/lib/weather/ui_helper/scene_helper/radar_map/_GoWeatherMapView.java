/*
 * Radar map card: a WebView showing the radar site's map page beneath native buttons whose
 * listeners are wired in the constructor, including seven weather-layer buttons. loadMap starts a
 * load and a 15-second reload timer, and PageLoadClient reacts when the page finishes. The page's
 * probe then calls checkPageSucceed or checkPageFailed, which post the task that settles
 * loadingState. Every state change goes through updateVisibility, which maps loadingState and
 * settingsOpen onto the thumbnail, progress bar, button row, settings panel and refresh group. The
 * chosen layer is kept in shared preferences and pushed into the page by applyLayer, which also
 * marks the active type button.
 */
package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

import fenvaro.lib.weather.ui_helper.databinding.BaseViewGoWeatherMapWidgetsBinding;

import config.AppConfig;

import java.util.Locale;

import radar.map.web.CloseSettingsClickListener;
import radar.map.web.MapAnimatorUpdateListener;
import radar.map.web.ProgressBarAttachListener;
import radar.map.web.LocateClickListener;
import radar.map.web.LocateLongClickListener;
import radar.map.web.RefreshClickListener2;
import radar.map.web.ZoomInClickListener;
import radar.map.web.ZoomOutClickListener;
import radar.map.web.TempLayoutClickListener;
import radar.map.web.WindLayoutClickListener;
import radar.map.web.RainLayoutClickListener;
import radar.map.web.SnowLayoutClickListener;
import radar.map.web.HumidityTypeClickListener;
import radar.map.web.CloudTypeClickListener;
import radar.map.web.PressureTypeClickListener;
import radar.map.web.TypeButtonClickListener;

import weather.radar.R;

public class _GoWeatherMapView extends ConstraintLayout {
    public final BaseViewGoWeatherMapWidgetsBinding binding;

    /**
     * Not created here; loadMap, applyLayer and the hide methods need it set, and among this
     * class's methods only loadMap checks it for null.
     */
    public TouchInterceptWebView webView;
    /**
     * Must be non-empty for loadMap to run, but appears only in its log line; the URL itself comes
     * from radarHost and the coordinates.
     */
    public String mapUrl;
    /**
     * Layer last pushed into the page; it starts null, so the first applyLayer call runs in full.
     */
    public String currentLayer;
    /**
     * Inserted as text into the lat and lng query parameters, unchanged.
     */
    public String latitude, longitude;
    /**
     * Wanted visibility of the fullscreen button, kept so exitFullscreen can reapply it.
     */
    public boolean fullscreenButtonVisible = true;

    /**
     * True from loadMap until the next finish of a page other than about:blank; it decides whether
     * onPageFinished or onReceivedError settles the load.
     */
    public boolean loadPending = false;
    /**
     * One instance of each task, so removeCallbacks cancels exactly the copy posted earlier.
     */
    public final LoadMapRunnable loadMapTask = new LoadMapRunnable(this);
    public final SettledStateRunnable settledTask = new SettledStateRunnable(this);
    public final BlankPageRunnable blankTask = new BlankPageRunnable(this);

    // 1 = loading, 2 = failed, 3 = loaded
    public int loadingState = 0;
    /**
     * Once loaded, chooses between the button row and the settings panel.
     */
    public boolean settingsOpen = false;

    /**
     * Non-null only while fullscreen; with originalIndex and originalLayoutParams it records where
     * to put this view back.
     */
    public ViewGroup fullscreenParent;
    public int originalIndex;
    public ViewGroup.LayoutParams originalLayoutParams;
    /**
     * Last listener given for the fullscreen button, reinstalled by exitFullscreen.
     */
    public OnClickListener fullscreenClickListener;
    public final ValueAnimator progressAnimator;

    /**
     * Inflates the layout into this view, hides all state-driven parts because state 0 matches no
     * visible case, and wires each button; the webView is not created here.
     */
    public _GoWeatherMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewGoWeatherMapWidgetsBinding.inflate(
                LayoutInflater.from(getContext()), this, true);

        updateVisibility();

        binding.baseRadarMapBtnLocate.setOnClickListener(new LocateClickListener(this));

        binding.baseRadarMapBtnLocate.setOnLongClickListener(new LocateLongClickListener(this));

        binding.baseRadarMapBtnRefresh.setOnClickListener(new RefreshClickListener2(this));

        binding.baseRadarMapBtnZoomIn.setOnClickListener(new ZoomInClickListener(this));

        binding.baseRadarMapBtnZoomOut.setOnClickListener(new ZoomOutClickListener(this));

        // The seven type buttons share one item layout; icon and label are set here, and
        // applyLayer toggles each one's background view.
        binding.baseRadarMapBtnTypeTemp.baseRadarMapTypeIvIcon.setImageResource(R.drawable._base_radar_type_temp);
        binding.baseRadarMapBtnTypeWind.baseRadarMapTypeIvIcon.setImageResource(R.drawable._base_radar_type_wind);
        binding.baseRadarMapBtnTypeRain.baseRadarMapTypeIvIcon.setImageResource(R.drawable._base_radar_type_rain);
        binding.baseRadarMapBtnTypeSnow.baseRadarMapTypeIvIcon.setImageResource(R.drawable._base_radar_type_snow);
        binding.baseRadarMapBtnTypeHum.baseRadarMapTypeIvIcon.setImageResource(R.drawable._base_radar_type_hum);
        binding.baseRadarMapBtnTypeCloud.baseRadarMapTypeIvIcon.setImageResource(R.drawable._base_radar_type_clouds);
        binding.baseRadarMapBtnTypePressure.baseRadarMapTypeIvIcon.setImageResource(R.drawable._base_radar_type_pressure);

        binding.baseRadarMapBtnTypeTemp.baseRadarMapTypeTvType.setText(R.string.Accu_Temperature);
        binding.baseRadarMapBtnTypeWind.baseRadarMapTypeTvType.setText(R.string.Wech_wind);
        binding.baseRadarMapBtnTypeRain.baseRadarMapTypeTvType.setText(R.string.Accu_Rain);
        binding.baseRadarMapBtnTypeSnow.baseRadarMapTypeTvType.setText(R.string.Accu_Snow);
        binding.baseRadarMapBtnTypeHum.baseRadarMapTypeTvType.setText(R.string.Accu_Bullet_RelativeHumidity);
        binding.baseRadarMapBtnTypeCloud.baseRadarMapTypeTvType.setText(R.string.Accu_CloudCover);
        binding.baseRadarMapBtnTypePressure.baseRadarMapTypeTvType.setText(R.string.Accu_Pressure);

        binding.baseRadarMapBtnTypeTemp.getRoot().setOnClickListener(new TempLayoutClickListener(this));

        binding.baseRadarMapBtnTypeWind.getRoot().setOnClickListener(new WindLayoutClickListener(this));

        binding.baseRadarMapBtnTypeRain.getRoot().setOnClickListener(new RainLayoutClickListener(this));

        binding.baseRadarMapBtnTypeSnow.getRoot().setOnClickListener(new SnowLayoutClickListener(this));

        binding.baseRadarMapBtnTypeHum.getRoot().setOnClickListener(new HumidityTypeClickListener(this));

        binding.baseRadarMapBtnTypeCloud.getRoot().setOnClickListener(new CloudTypeClickListener(this));

        binding.baseRadarMapBtnTypePressure.getRoot().setOnClickListener(new PressureTypeClickListener(this));

        binding.baseRadarMapBtnType.setOnClickListener(new TypeButtonClickListener(this));

        binding.baseRadarMapBtnCloseSettings.setOnClickListener(new CloseSettingsClickListener(this));

        // Endless linear sweep from 0 to 1 every 1500 ms; its update listener and the progress
        // bar's attach listener are given this view.
        progressAnimator = ValueAnimator.ofFloat(0, 1f);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(1500);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(new MapAnimatorUpdateListener(this));
        binding.baseRadarMapProgressBar.addOnAttachStateChangeListener(new ProgressBarAttachListener(this));
    }

    /**
     * apply() writes to disk in the background but updates the in-memory values at once, so
     * getSaveType called right after sees the new layer.
     */
    private static void setSaveType(String type) {
        final SharedPreferences sp = AppConfig.preferences;
        sp.edit().putString("_GoWeatherMapView_layer", type).apply();
    }

    /**
     * Defaults to temp-layout when nothing has been stored.
     */
    private static String getSaveType() {
        final SharedPreferences sp = AppConfig.preferences;
        return sp.getString("_GoWeatherMapView_layer", "temp-layout");
    }

    // Stores the chosen layer and shows it on the given view.
    public static void selectLayer(_GoWeatherMapView view, String type) {
        // applyLayer then does work only if this layer differs from currentLayer, and needs
        // view.webView set.
        setSaveType(type);
        view.applyLayer();
    }

    /**
     * Called by the probe script through window.android on a background thread, so it only posts
     * work to this view's UI thread.
     */
    @JavascriptInterface
    public void checkPageFailed() {
        // Cancels the 1-second fallback and runs blankTask now instead of waiting.
        removeCallbacks(blankTask);
        post(blankTask);
    }

    @JavascriptInterface
    public void checkPageSucceed() {
        // Cancels the 1-second fallback so a success is not overwritten by the failed state.
        removeCallbacks(blankTask);
        post(settledTask);
    }

    /**
     * Shows the thumbnail in states 1 and 2, the progress bar only in 1 and the refresh group only
     * in 2; state 3 shows the button row or the settings panel according to settingsOpen, and
     * state 0 hides all five.
     */
    public final void updateVisibility() {
        Log.d("_GoWeatherMapView", "_GoWeatherMapCardHelper.loadingCallback:loading=" + loadingState + ", settings=" + settingsOpen);
        int state = loadingState;
        binding.baseRadarMapIvThumb.setVisibility(state != 1 && state != 2 ? View.GONE : View.VISIBLE);
        binding.baseRadarMapDivBtn.setVisibility(loadingState == 3 && !settingsOpen ? View.VISIBLE : View.GONE);
        binding.baseRadarMapDivSettings.setVisibility(loadingState == 3 && settingsOpen ? View.VISIBLE : View.GONE);
        binding.baseRadarMapProgressBar.setVisibility(loadingState == 1 ? View.VISIBLE : View.GONE);
        binding.baseRadarMapGroupRefresh.setVisibility(loadingState != 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * The radar site: the GoWeatherRadarHost setting (UI helper preferences), by default the
     * public site; a run points it at a server of its own.
     */
    public static String radarHost() {
        return AppConfig.preferences.getString("GoWeatherRadarHost", "https://goweatherradar.com");
    }

    /**
     * Does nothing until webView and mapUrl are set; otherwise it enters the loading state and
     * loads the map page for the saved layer.
     */
    public final void loadMap() {
        if (webView != null && !TextUtils.isEmpty(mapUrl)) {
            loadPending = true;
            loadingState = 1;
            updateVisibility();
            // The stored layer loses its "-layout" suffix to form the overlay parameter, so
            // "rain-layout" becomes overlay=rain.
            // The radar site is a setting (GoWeatherRadarHost), so a run can point the page at a
            // server of its own.
            String template = radarHost() + "/radar-map?lat=%s&lng=%s&zoom=11&overlay="
                    + getSaveType().replace("-layout", "");
            // Example: lat 51.5 and lng -0.12 with wind-layout saved give
            // <host>/radar-map?lat=51.5&lng=-0.12&zoom=11&overlay=wind.
            String url = String.format(Locale.US, template, latitude, longitude);
            Log.d("_GoWeatherMapView", "_GoWeatherMapView.loadUrl:" + mapUrl + ", " + url);
            webView.loadUrl(url);
            // Load again if the page has not finished in time
            removeCallbacks(loadMapTask);
            // Removing first keeps a single timer; each time it fires it reloads and rearms, every
            // 15 s, until onPageFinished cancels it.
            postDelayed(loadMapTask, 15000L);
        }
    }

    /**
     * Requires webView to be set; because currentLayer survives reloads, a reload with an
     * unchanged layer skips these scripts and takes its layer from loadMap's overlay parameter.
     */
    public final void applyLayer() {
        String saveType = getSaveType();
        if (!saveType.equals(currentLayer)) {
            currentLayer = saveType;
            webView.loadUrl("javascript:changeLayer('" + saveType + "','none');");
            // Hides every unit label, then under #unit-<layer> shows the one whose data-unit
            // equals setting_obj['unit-<layer>'] and calls change_setting_action; for example,
            // wind-layout with 'mph' stored shows the mph label.
            String script = "javascript:(function(){ $('.unit').hide();var cur_layout_id = '"
                    + saveType
                    + "';console.log('cur_layout_id ' + cur_layout_id );var unit_id = \"#unit-\" + cur_layout_id + ' > .unit';console.log('unit_id ' + unit_id );$(unit_id).each(function(){var cur_unit = $(this).attr('data-unit');console.log('cur_unit ' + cur_unit );if(cur_unit == setting_obj['unit-' + cur_layout_id]){$(this).show();change_setting_action();}});})();";
            webView.loadUrl(script);
            // All seven highlights are cleared first, so exactly one is visible after the switch
            // below.
            binding.baseRadarMapBtnTypeTemp.baseRadarMapTypeIvBg.setVisibility(View.GONE);
            binding.baseRadarMapBtnTypeWind.baseRadarMapTypeIvBg.setVisibility(View.GONE);
            binding.baseRadarMapBtnTypeRain.baseRadarMapTypeIvBg.setVisibility(View.GONE);
            binding.baseRadarMapBtnTypeSnow.baseRadarMapTypeIvBg.setVisibility(View.GONE);
            binding.baseRadarMapBtnTypeHum.baseRadarMapTypeIvBg.setVisibility(View.GONE);
            binding.baseRadarMapBtnTypeCloud.baseRadarMapTypeIvBg.setVisibility(View.GONE);
            binding.baseRadarMapBtnTypePressure.baseRadarMapTypeIvBg.setVisibility(View.GONE);
            switch (saveType) {
                case "wind-layout":
                    binding.baseRadarMapBtnTypeWind.baseRadarMapTypeIvBg.setVisibility(View.VISIBLE);
                    binding.baseRadarMapBtnType.setImageResource(R.drawable._base_radar_type_wind);
                    break;
                case "rain-layout":
                    binding.baseRadarMapBtnTypeRain.baseRadarMapTypeIvBg.setVisibility(View.VISIBLE);
                    binding.baseRadarMapBtnType.setImageResource(R.drawable._base_radar_type_rain);
                    break;
                case "snow-layout":
                    binding.baseRadarMapBtnTypeSnow.baseRadarMapTypeIvBg.setVisibility(View.VISIBLE);
                    binding.baseRadarMapBtnType.setImageResource(R.drawable._base_radar_type_snow);
                    break;
                case "humidity-layout":
                    binding.baseRadarMapBtnTypeHum.baseRadarMapTypeIvBg.setVisibility(View.VISIBLE);
                    binding.baseRadarMapBtnType.setImageResource(R.drawable._base_radar_type_hum);
                    break;
                case "clouds-layout":
                    binding.baseRadarMapBtnTypeCloud.baseRadarMapTypeIvBg.setVisibility(View.VISIBLE);
                    binding.baseRadarMapBtnType.setImageResource(R.drawable._base_radar_type_clouds);
                    break;
                case "pressure-layout":
                    binding.baseRadarMapBtnTypePressure.baseRadarMapTypeIvBg.setVisibility(View.VISIBLE);
                    binding.baseRadarMapBtnType.setImageResource(R.drawable._base_radar_type_pressure);
                    break;
                default:
                    // "temp-layout" and any unknown value
                    binding.baseRadarMapBtnTypeTemp.baseRadarMapTypeIvBg.setVisibility(View.VISIBLE);
                    binding.baseRadarMapBtnType.setImageResource(R.drawable._base_radar_type_temp);
                    break;
            }
        }
    }

    // Moves this view back into the parent it had before going fullscreen.
    public final void exitFullscreen() {
        // Not fullscreen, so there is nothing to restore.
        if (fullscreenParent == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        // The wanted visibility is applied here because setFullscreenVisible leaves the button
        // alone while fullscreen.
        binding.baseRadarMapBtnFullscreen.setVisibility(fullscreenButtonVisible ? View.VISIBLE : View.GONE);
        // Reinserts at the recorded index with the recorded layout params, so siblings keep their
        // order.
        fullscreenParent.addView(this, originalIndex, originalLayoutParams);
        binding.baseRadarMapBtnFullscreen.setOnClickListener(fullscreenClickListener);
        binding.baseRadarMapBtnFullscreen.setImageResource(R.drawable._base_radar_function_fullscreen);
        // Clearing these ends the fullscreen state that the two setters check.
        fullscreenParent = null;
        originalIndex = -1;
        originalLayoutParams = null;
    }

    /**
     * Always stores the listener but installs it only outside fullscreen; exitFullscreen installs
     * it on return.
     */
    public void setFullscreenFunction(View.OnClickListener listener) {
        fullscreenClickListener = listener;
        if (fullscreenParent == null) {
            binding.baseRadarMapBtnFullscreen.setOnClickListener(listener);
        }
    }

    /**
     * Stored always, applied only when not fullscreen, like setFullscreenFunction.
     */
    public void setFullscreenVisible(boolean visible) {
        this.fullscreenButtonVisible = visible;
        if (fullscreenParent == null) {
            binding.baseRadarMapBtnFullscreen.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The script logs the id to the page console, then hides that element; if no element has the
     * id, the error stays inside the page and later scripts still run.
     */
    public final void hideElementById(String id) {
        String script = "javascript:(function(){ console.log('hide:" + id + "');document.getElementById('" + id
                + "').style.display='" + "none" + "';})();";
        webView.loadUrl(script);
    }

    /**
     * Hides every element carrying the class; with no match the page is unchanged.
     */
    public final void hideElementsByClass(String className) {
        String script = "javascript:(function(){ console.log('hide:" + className
                + "');var ele = document.getElementsByClassName('" + className
                + "');for (i = 0; i < ele.length; i++) {ele[i].style.display='" + "none" + "';}})();";
        webView.loadUrl(script);
    }
}
