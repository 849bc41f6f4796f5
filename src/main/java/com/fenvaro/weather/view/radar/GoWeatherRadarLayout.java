/*
 * Embeds a weather radar web page in a FrameLayout and manages its loading, error state, layer
 * choice and display units. loadRadarAt creates or reattaches the GoWeatherRadarView, checks the
 * network, starts LoadTimeoutTimer and asks the view to load a coordinate. RadarPageListener then
 * handles the result: on failure it calls showLoadFailed, and on success it reveals the controls
 * and pushes unit settings into the page through javascript: URLs. The timer and listener share
 * the loading and pageFinished flags, so a timeout shows failure only if the page has not reported
 * back. selectLayer highlights a layer button, stores the layer name and has RadarJsBridge switch
 * the layer inside the page.
 */
package com.fenvaro.weather.view.radar;

import app.base.ClickActionListener;
import app.dispatch.ActionClickListener;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickDispatcher2;
import app.dispatch.ClickDispatcher3;
import app.dispatch.ClickDispatcher4;
import app.dispatch.ClickListener;
import app.dispatch.DelayedActionRunnable2;
import app.dispatch.MainClickListener;
import app.dispatch.SecondaryClickListener;
import app.dispatch.SettingsClickListener;
import app.dispatch.SwitchClickListener;
import app.dispatch.SwitchClickListener2;
import app.dispatch.UiClickDispatcher;
import app.dispatch.UiTaskRunnable;
import app.util2.ThreadPools;
import app.util2.WeatherSettings;
import radar.dialog.RadarListener;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.databinding.LayoutGoWeatherRadarBinding;
import com.google.android.gms.internal.play_billing.z_2;

import java.util.Locale;

import weather.radar.R;

public class GoWeatherRadarLayout extends FrameLayout {
    /**
     * Computed once from the default locale at construction; it only decides whether the collapsed
     * layer arrow is drawn unrotated (RTL) or turned 180 degrees (LTR).
     */
    public final boolean isRtl;
    public static final int DEFAULT_LAYER = 0;

    public final Handler handler = new Handler();
    public final LayoutGoWeatherRadarBinding binding;
    /**
     * -1 marks "no location". loadRadarAt skips loading only when both coordinates are -1, so (-1,
     * 10.5) still loads.
     */
    public double latitude = -1, longitude = -1;
    public GoWeatherRadarView radarView;
    public boolean layerMenuOpen = false;
    /**
     * loading is true from the start of a load until onPageFinished. pageFinished is reset at each
     * load start and read by the timeout timer to decide whether to report failure.
     */
    public boolean loading = false, pageFinished = false;
    public boolean enabled = true;
    public final LoadTimeoutTimer loadTimer;
    public final RadarPageListener pageFinishListener;
    public final RadarJsBridge jsBridge;
    public final DelayedActionRunnable2 refreshAction;

    public GoWeatherRadarLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // These inner-class instances capture this layout, so they are created before inflation
        // and before selectLayer can reach jsBridge.
        this.loadTimer = new LoadTimeoutTimer();
        this.pageFinishListener = new RadarPageListener();
        this.jsBridge = new RadarJsBridge();
        this.refreshAction = new DelayedActionRunnable2(this, 2);
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // Holds the main-thread executor taken from the ThreadPools singleton.
        prefs = ThreadPools.getInstance().mainExecutor;
        //创建动态view
        View layoutView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_go_weather_radar, this, false);
        addView(layoutView);
        binding = LayoutGoWeatherRadarBinding.bind(layoutView);
        // getLayoutTransition is dereferenced directly, so both menu containers must have a
        // LayoutTransition in the layout. Turning off parent-hierarchy animation keeps menu
        // changes from animating the ancestors as well.
        binding.mainMapMenu.getLayoutTransition().setAnimateParentHierarchy(false);
        binding.mainMapMenuParent.getLayoutTransition().setAnimateParentHierarchy(false);

        // Only a non-empty string returned for "radar_path" is parsed into a Uri and shown in
        // mainRadarImage. The default "" leaves the image untouched.
        String path = z_2.v(WeatherSettings.appContext, "radar_path", "");
        if (!TextUtils.isEmpty(path)) {
            Uri uri = Uri.parse(path);
            binding.mainRadarImage.setImageURI(uri);
        }
        //设置点击事件
        initClickListeners();
        // Here the index equals the stored start layer, so selectLayer only updates the visuals
        // and returns before calling jsBridge.onLayerChanged. That matters because radarView is
        // still null at this point.
        int selectedLayer = WeatherSettings.layoutIndexOf(WeatherSettings.getStartLayer());
        selectLayer(selectedLayer);
        // When the "layer_showed" flag is true, the button shows the current layer icon upright.
        // Otherwise it shows a double arrow rotated 180 degrees in LTR and left at 0 in RTL.
        if (z_2.w(WeatherSettings.appContext, "layer_showed", false)) {
            binding.btnLayer.setImageResource(getLayerIconRes(selectedLayer));
            binding.btnLayer.setRotation(0);
        } else {
            binding.btnLayer.setImageResource(R.drawable.ic_round_double_arrow_24);
            if (isRtl) {
                binding.btnLayer.setRotation(0);
            } else {
                binding.btnLayer.setRotation(180);
            }
        }
    }

    /**
     * Index order is temperature, wind, rain, snow, humidity, clouds, pressure (0 to 6). This
     * matches the child order selectLayer highlights in layerCard. Any other value, such as -1,
     * falls back to the double-arrow drawable.
     */
    public static int getLayerIconRes(int layer) {
        switch (layer) {
            case 0:
                return R.mipmap.ic_cloud_temp;
            case 1:
                return R.mipmap.ic_cloud_wind;
            case 2:
                return R.mipmap.ic_cloud_rain;
            case 3:
                return R.mipmap.ic_cloud_snow;
            case 4:
                return R.mipmap.ic_cloud_hum;
            case 5:
                return R.mipmap.ic_cloud_clouds;
            case 6:
                return R.mipmap.ic_cloud_pressure;
            default:
                return R.drawable.ic_round_double_arrow_24;
        }
    }

    /**
     * Creates the web view only once. It is inserted at index 0 so it sits beneath the other
     * children of mainMapLayout, and it gets a transparent background. The progress bar shows
     * unless the view is both visible and already loading, and pageFinishListener is attached so
     * load results reach RadarPageListener.
     */
    public final void ensureRadarView() {
        if (radarView == null) {
            radarView = new GoWeatherRadarView(getContext(), null, 0);
            ViewParent parent = radarView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(radarView);
            }
            radarView.setBackgroundColor(0);
            binding.mainMapLayout.addView(radarView, 0);
            if (radarView.getVisibility() != VISIBLE || !loading) {
                binding.radarPb.setVisibility(VISIBLE);
            }
            radarView.setOnPageFinishedListeners(pageFinishListener);
        }
    }

    /**
     * Restores the map controls after the layer card is closed: the card hides, and zoom and
     * my-location buttons become visible again.
     */
    public final void resetMapControls() {
        binding.layerCard.setVisibility(GONE);
        binding.mapZoomCard.setVisibility(VISIBLE);
        binding.btnLocationMy.setVisibility(View.VISIBLE);
    }

    /**
     * Clears both the spinner and every error view. loadRadarAt calls this first and then decides
     * separately whether to show the spinner again.
     */
    public final void hideLoadingState() {
        binding.radarPb.setVisibility(GONE);
        binding.tvLoadFailed.setVisibility(GONE);
        binding.ivLoadedError.setVisibility(GONE);
        binding.bgLoadedError.setVisibility(GONE);
    }

    /**
     * The coordinates are stored even when loading is skipped. If radarView exists but was
     * detached, it is put back at index 0 instead of creating a second view.
     */
    public final void loadRadarAt(double radarLat, double radarLon) {
        latitude = radarLat;
        longitude = radarLon;
        if (radarLat != -1 || radarLon != -1) {
            if (radarView != null) {
                if (radarView.getParent() == null) {
                    binding.mainMapLayout.addView(radarView, 0);
                }
            } else {
                ensureRadarView();
            }

            // Offline is detected before the timer starts, so this path shows the failure screen
            // without setting loading or starting a timeout.
            if (!GoWeatherRadarView.isNetworkAvailable(getContext())) {
                showLoadFailed();
                return;
            }

            hideLoadingState();
            // After a failed load, showLoadFailed has left radarView INVISIBLE, so this condition
            // brings the spinner back for the retry.
            if (radarView.getVisibility() != VISIBLE || !loading) {
                binding.radarPb.setVisibility(VISIBLE);
            }
            // Flags are reset and the timer is restarted (cancel then start) before the page
            // request. This way a result from an earlier load cannot suppress the new 20-second
            // timeout.
            loading = true;
            pageFinished = false;
            loadTimer.cancel();
            loadTimer.start();
            radarView.loadLocation(radarLat, radarLon);
        }
    }

    /**
     * Shared failure path for offline starts, page errors and timeouts. It detaches
     * mainRadarImage, hides map controls and spinner, and shows the error image, background and
     * text.
     */
    public final void showLoadFailed() {
        ViewParent parent = binding.mainRadarImage.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(binding.mainRadarImage);
        }
        binding.mapZoomCard.setVisibility(GONE);
        binding.btnLayer.setVisibility(GONE);
        binding.btnLocationMy.setVisibility(GONE);
        binding.radarPb.setVisibility(GONE);
        binding.ivLoadedError.setVisibility(VISIBLE);
        binding.bgLoadedError.setVisibility(VISIBLE);
        binding.tvLoadFailed.setVisibility(VISIBLE);
        String failedMessage = getResources().getString(R.string.co_update_radar_map_failed);
        // When the network is down, the message becomes the no-network text, a full-width comma
        // and a newline, followed by the generic radar failure text.
        if (!GoWeatherRadarView.isNetworkAvailable(getContext())) {
            failedMessage = getResources().getString(R.string.fenvaro_no_network) + "，\n"
                    + getResources().getString(R.string.co_update_radar_map_failed);
        }
        binding.tvLoadFailed.setText(failedMessage);
        // INVISIBLE rather than GONE keeps the web view's layout space while the error overlay is
        // shown.
        if (radarView != null) {
            radarView.setVisibility(INVISIBLE);
        }
    }

    public final ThreadPools.MainThreadExecutor prefs;

    /**
     * Wires the settings, retry, zoom, location, layer toggle and each layer button. btnAlert is
     * not set here and gets its listener through setAlertButtonClickListener.
     */
    private void initClickListeners() {
        binding.btnSettings.setOnClickListener(new MainClickListener(15, this));
        binding.ivLoadedError.setOnClickListener(new SecondaryClickListener(15, this));
        binding.btnZoomOut.setOnClickListener(new UiClickDispatcher(18, this));
        binding.btnZoomIn.setOnClickListener(new ClickDispatcher4(14, this));
        binding.btnLocationMy.setOnClickListener(new ActionClickListener(16, this));
        binding.btnLayer.setOnClickListener(new SwitchClickListener(12, this));
        binding.btnTemp.setOnClickListener(new ClickActionListener(12, this));
        binding.btnWind.setOnClickListener(new SettingsClickListener(12, this));
        binding.btnRain.setOnClickListener(new ClickDispatcher(13, this));
        binding.btnSnow.setOnClickListener(new SwitchClickListener2(9, this));
        binding.btnHum.setOnClickListener(new ClickDispatcher2(13, this));
        binding.btnCloud.setOnClickListener(new ClickListener(11, this));
        binding.btnPressure.setOnClickListener(new ClickDispatcher3(11, this));
    }

    /**
     * Does nothing until radarView exists. It also references page globals such as setting_obj,
     * redrawUnit and changeHourSetting, so it is run from onPageFinished after a successful load.
     */
    public final void applyUnitSettings() {
        WebView webView = radarView;
        if (webView != null) {
            String temperatureUnit;
            int temperatureUnitSetting = WeatherSettings.getTemperatureUnit();
            // Any temperature setting other than 0 yields Fahrenheit ("f").
            if (temperatureUnitSetting == 0) {
                temperatureUnit = "c";
            } else {
                temperatureUnit = "f";
            }
            String snowUnit = "";
            String rainUnit;
            int rainfallSetting = WeatherSettings.getRainfallUnit();
            // Rainfall settings 0 and 1 give rain "mm" and snow "cm", and 2 gives "in" for both.
            // Any other value copies the still-empty snowUnit, so both become "".
            if (rainfallSetting == 0 || rainfallSetting == 1) {
                rainUnit = "mm";
                snowUnit = "cm";
            } else if (rainfallSetting == 2) {
                rainUnit = snowUnit = "in";
            } else {
                rainUnit = snowUnit;
            }
            String pressureUnit;
            int pressureSetting = WeatherSettings.getPressureUnit();
            // Unmapped pressure, wind and visibility settings produce an empty unit string rather
            // than an error.
            switch (pressureSetting) {
                case 0:
                    pressureUnit = "hpa";
                    break;
                case 1:
                    pressureUnit = "inhg";
                    break;
                case 2:
                    pressureUnit = "mmhg";
                    break;
                default:
                    pressureUnit = "";
                    break;
            }
            String windUnit;
            int windSetting = WeatherSettings.getWindUnit();
            switch (windSetting) {
                case 0:
                    windUnit = "kmh";
                    break;
                case 1:
                    windUnit = "mph";
                    break;
                case 2:
                    windUnit = "ms";
                    break;
                case 3:
                    windUnit = "kt";
                    break;
                case 4:
                    windUnit = "bft";
                    break;
                default:
                    windUnit = "";
                    break;
            }
            String heightUnit = z_2.v(WeatherSettings.appContext, "go_height", "m");

            int visibilitySetting = WeatherSettings.getVisibilityUnit();
            String distanceUnit = "";
            if (visibilitySetting == 0) {
                distanceUnit = "km";
            } else if (visibilitySetting == 1) {
                distanceUnit = "mi";
            }

            String timeUnit = WeatherSettings.is24HourFormat() ? "24h" : "12h";
            // Assigns every unit key of the page's setting_obj in a single comma expression.
            // Humidity, clouds and language are fixed values, and the timezone comes from the
            // page's own get_client_timezone().
            String script = "javascript:(function(){ \t\t\tsetting_obj['unit-temp-layout'] = '" + temperatureUnit + "'," +
                    "\n\t\t\tsetting_obj['unit-rain-layout'] = '" + rainUnit + "'," +
                    "\n\t\t\tsetting_obj['unit-snow-layout'] = '" + snowUnit + "'," +
                    "\n\t\t\tsetting_obj['unit-wind-layout'] = '" + windUnit + "'," +
                    "\n\t\t\tsetting_obj['unit-pressure-layout'] = '" + pressureUnit + "'," +
                    "\n\t\t\tsetting_obj['unit-humidity-layout'] = 'percent'," +
                    "\n\t\t\tsetting_obj['unit-clouds-layout'] = 'mm'," +
                    "\n\t\t\tsetting_obj['unit-height-layout'] = '" + heightUnit + "'," +
                    "\n\t\t\tsetting_obj['unit-distance-layout'] = '" + distanceUnit + "'," +
                    "\n\t\t\tsetting_obj['unit-time-layout'] = '" + timeUnit + "'," +
                    "\n\t\t\tsetting_obj['unit-timezone-layout'] = get_client_timezone()," +
                    "\n\t\t\tsetting_obj['unit-language-layout'] = 'en';" +
                    "\n})();";
            Log.d("RadarWebView", "renewRadarUnit: \n" + script);
            // Order matters: units are written into setting_obj first, then redrawUnit and
            // changeHourSetting run. The last script reads setting_obj to choose which unit legend
            // to show.
            webView.loadUrl(script);
            webView.loadUrl("javascript:redrawUnit();");
            webView.loadUrl("javascript:changeHourSetting();");
            String startLayout = WeatherSettings.getStartLayer();
            // Hides every .unit element, then shows only those under #unit-<layer> whose data-unit
            // equals setting_obj['unit-<layer>'], calling change_setting_action for each. For
            // example, with start layer "rain-layout" and rainfall setting 2, only elements
            // carrying data-unit 'in' are shown.
            webView.loadUrl("javascript:(function(){ $('.unit').hide();\n" +
                    "\t\t\tvar cur_layout_id = '" + startLayout + "';\n" +
                    "console.log('cur_layout_id ' + cur_layout_id );" +
                    "\t\t\tvar unit_id = \"#unit-\" + cur_layout_id + ' > .unit';\n" +
                    "console.log('unit_id ' + unit_id );" +
                    "\t\t\t$(unit_id).each(function(){\n" +
                    "\t\t\t\tvar cur_unit = $(this).attr('data-unit');\n" +
                    "console.log('cur_unit ' + cur_unit );" +
                    "\t\t\t\tif(cur_unit == setting_obj['unit-' + cur_layout_id]){\n" +
                    "\t\t\t\t\t$(this).show();\n" +
                    "\t\t\t\t\tchange_setting_action();\n" +
                    "\t\t\t\t}\n\t\t\t});\n})();");
        }
    }

    public ViewGroup getLayoutBanner() {
        return binding.radarBannerLayout;
    }

    /**
     * Returns null until the first load has created the view.
     */
    public GoWeatherRadarView getRadarWebView() {
        return radarView;
    }

    /**
     * Gives a load 20,050 ms to report back and logs every second. onPageFinished cancels it on
     * success or failure.
     */
    private class LoadTimeoutTimer extends CountDownTimer {
        public LoadTimeoutTimer() {
            super(20050, 1000);
        }

        @Override
        public final void onFinish() {
            // If the page already reported back, a late finish is ignored. Otherwise the timeout
            // counts as a failed load.
            if (pageFinished) return;
            showLoadFailed();
            Log.d("GoWeatherRadarLayout", "加载雷达图超时");
        }

        @Override
        public final void onTick(long l) {
            // Integer division floors the remaining time, so 19,050 ms logs as 19 s.
            Log.d("GoWeatherRadarLayout", "加载雷达图:" + l / 1000 + "s   " + pageFinished + "     ");
        }
    }

    /**
     * Every child of layerCard is cast to AppCompatTextView, and child i is highlighted when i
     * equals layer. Icon and highlight update even when the layer is unchanged.
     */
    public final void selectLayer(int layer) {
        int currentLayer = WeatherSettings.layoutIndexOf(WeatherSettings.getStartLayer());
        for (int i = 0; i < binding.layerCard.getChildCount(); i++) {
            AppCompatTextView layerView = (AppCompatTextView) binding.layerCard.getChildAt(i);
            if (layer == i) {
                layerView.setBackgroundResource(R.drawable.background_rect_round_item_layer_selected);
            } else {
                layerView.setBackgroundResource(R.drawable.background_rect_round_item_radar);
            }
        }
        binding.btnLayer.setImageResource(getLayerIconRes(layer));
        if (z_2.w(WeatherSettings.appContext, "layer_showed", false)) {
            binding.btnLayer.setRotation(0f);
        }
        // Selecting the already-stored layer stops here, so no page script runs and nothing is
        // written.
        if (layer == currentLayer) {
            return;
        }
        // The name is stored before onLayerChanged because that method takes no argument and
        // builds its scripts from WeatherSettings.getStartLayer(). That path dereferences
        // radarView, so a changed layer requires the view to exist.
        String layerValue = WeatherSettings.layoutNameForIndex(layer);
        z_2.E(WeatherSettings.appContext, "go_layer", layerValue);
        jsBridge.onLayerChanged();
    }

    /**
     * Closes the layer menu if it was open, turning the arrow back to 180 degrees. It then
     * reselects the stored start layer, which only refreshes highlight and icon because
     * selectLayer returns early for an unchanged index.
     */
    public final void resetLayer() {
        if (layerMenuOpen) {
            layerMenuOpen = false;
            binding.btnLayer.setRotation(180);
        }
        resetMapControls();
        int defaultIndex = WeatherSettings.layoutIndexOf(WeatherSettings.getStartLayer());
        selectLayer(defaultIndex);
    }

    public void setBannerMarginTop(int margin) {
        // The cast requires radarBannerLayout to sit inside a LinearLayout, otherwise a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) binding.radarBannerLayout.getLayoutParams();
        bannerParams.topMargin = margin;
        binding.radarBannerLayout.setLayoutParams(bannerParams);
    }

    public void setAlertButtonClickListener(OnClickListener listener) {
        binding.btnAlert.setOnClickListener(listener);
    }

    public void setMenuMarginTop(int margin) {
        // LayoutParams here resolves to FrameLayout.LayoutParams, so mainMapMenu's parent must be
        // a FrameLayout.
        LayoutParams menuParams = (LayoutParams) binding.mainMapMenu.getLayoutParams();
        menuParams.topMargin = margin;
        binding.mainMapMenu.setLayoutParams(menuParams);
    }

    public final class RadarPageListener implements GoWeatherRadarView.PageFinishedListener {
        public final GoWeatherRadarLayout layout = GoWeatherRadarLayout.this;

        @Override
        public final void onPageFinished(boolean fail) {
            Log.d("GoWeatherRadarLayout", "onPageFinish: " + fail);
            pageFinished = true;
            if (fail) {
                showLoadFailed();
            } else {
                // On success the controls hidden by a prior failure come back, and radarView is
                // made visible again. Units are applied now that the page scripts exist, and the
                // map background is made transparent.
                hideLoadingState();
                binding.mapZoomCard.setVisibility(VISIBLE);
                binding.btnLayer.setVisibility(VISIBLE);
                binding.btnLocationMy.setVisibility(VISIBLE);
                radarView.setVisibility(VISIBLE);
                applyUnitSettings();
                binding.mainMapLayout.setBackgroundColor(0);
                // A UiTaskRunnable built with 8 and this layout is posted to run 500 ms after a
                // successful load.
                GoWeatherRadarLayout.this.postDelayed(new UiTaskRunnable(8, GoWeatherRadarLayout.this), 500);
            }
            loading = false;
            loadTimer.cancel();
        }
    }

    public class RadarJsBridge implements RadarListener {
        public final GoWeatherRadarLayout outer = GoWeatherRadarLayout.this;

        @Override
        public final void onLayerChanged() {
            // Assumes radarView is non-null. The changeLayer call and the legend script both run
            // on it.
            WebView webView = radarView;
            Log.d("RadarWebView", "changeLayer: \njavascript:changeLayer('" + "rain-layout" + "','none');");
            // Switches the page to the stored start layer, then reruns the same unit-legend script
            // as applyUnitSettings so the legend follows the new layer.
            webView.loadUrl("javascript:changeLayer('" + WeatherSettings.getStartLayer() + "','none');");
            String startLayout = WeatherSettings.getStartLayer();
            webView.loadUrl("javascript:(function(){ $('.unit').hide();\n" +
                    "\t\t\tvar cur_layout_id = '" + startLayout + "';\n" +
                    "console.log('cur_layout_id ' + cur_layout_id );" +
                    "\t\t\tvar unit_id = \"#unit-\" + cur_layout_id + ' > .unit';\n" +
                    "console.log('unit_id ' + unit_id );" +
                    "\t\t\t$(unit_id).each(function(){\n" +
                    "\t\t\t\tvar cur_unit = $(this).attr('data-unit');\n" +
                    "console.log('cur_unit ' + cur_unit );" +
                    "\t\t\t\tif(cur_unit == setting_obj['unit-' + cur_layout_id]){\n" +
                    "\t\t\t\t\t$(this).show();\n" +
                    "\t\t\t\t\tchange_setting_action();\n" +
                    "\t\t\t\t}\n\t\t\t});\n})();");
        }

        // Intentionally does nothing.
        public final void onRefresh() {
        }

        /** A unit chosen in the settings dialog is pushed into the page at once. */
        @Override
        public final void onSettingsChanged() {
            applyUnitSettings();
        }
    }

    public interface OnRadarMapListener {
    }

    public interface OnSettingsChangeListener {
    }

    public void setOnSettingsChangeListener(OnSettingsChangeListener listener) {
    }

    public void setOnRadarMapListener(OnRadarMapListener radarMapListener) {
    }
}
